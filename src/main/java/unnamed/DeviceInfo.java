/*
 * Message with seven optional fields whose presence is tracked as bits in presenceMask. writeTo
 * and computeSize include only the fields whose bit is set, then add the base class part.
 * mergeFrom sets a field's bit each time it reads that field. clear resets every field and the
 * mask, and the constructor calls it.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfo extends Message2<DeviceInfo> {
	/**
	 * The bit values 1, 2, 4, 8, 16, 32 and 64 mark name, payload, locale, region, version,
	 * platform and enabled, which use field numbers 1 to 7.
	 */
	public int presenceMask;
	public String name;
	public byte[] payload;
	public String locale;
	public String region;
	public String version;
	public String platform;
	public boolean enabled;

	public DeviceInfo() {
		clear();
	}

	@Override
	public void writeTo(CodedOutput output) throws IOException {
		// Presence is decided by the bit, not by the value: a field still at its default is
		// written if its bit is set, and a changed field is skipped if its bit is clear.
		if ((presenceMask & 1) != 0) {
			output.writeString(1, name);
		}
		if ((presenceMask & 2) != 0) {
			output.writeBytes(2, payload);
		}
		if ((presenceMask & 4) != 0) {
			output.writeString(3, locale);
		}
		if ((presenceMask & 8) != 0) {
			output.writeString(4, region);
		}
		if ((presenceMask & 16) != 0) {
			output.writeString(5, version);
		}
		if ((presenceMask & 32) != 0) {
			output.writeString(6, platform);
		}
		if ((presenceMask & 64) != 0) {
			output.writeBool(7, enabled);
		}
		super.writeTo(output);
	}

	@Override
	public int computeSize() {
		// Must test the same bits as writeTo so that the computed size matches what is written.
		int size = super.computeSize();
		if ((presenceMask & 1) != 0) {
			size += CodedOutput.computeStringSize(1, name);
		}
		if ((presenceMask & 2) != 0) {
			size += CodedOutput.computeBytesSize(2, payload);
		}
		if ((presenceMask & 4) != 0) {
			size += CodedOutput.computeStringSize(3, locale);
		}
		if ((presenceMask & 8) != 0) {
			size += CodedOutput.computeStringSize(4, region);
		}
		if ((presenceMask & 16) != 0) {
			size += CodedOutput.computeStringSize(5, version);
		}
		if ((presenceMask & 32) != 0) {
			size += CodedOutput.computeStringSize(6, platform);
		}
		if ((presenceMask & 64) != 0) {
			size += CodedOutput.computeBoolSize(7, enabled);
		}
		return size;
	}

	@Override
	public DeviceInfo mergeFrom(CodedInput input) {
		while (true) {
			// Each tag joins a field number and a wire type, e.g. 10 = 1*8+2 for length-delimited
			// field 1 and 56 = 7*8+0 for varint field 7. A tag of 0 ends the input.
			int tag = input.readTag();
			if (tag == 0) {
				return this;
			} else if (tag == 10) {
				name = input.readString();
				presenceMask |= 1;
			} else if (tag == 18) {
				payload = input.readBytes();
				presenceMask |= 2;
			} else if (tag == 26) {
				locale = input.readString();
				presenceMask |= 4;
			} else if (tag == 34) {
				region = input.readString();
				presenceMask |= 8;
			} else if (tag == 42) {
				version = input.readString();
				presenceMask |= 16;
			} else if (tag == 50) {
				platform = input.readString();
				presenceMask |= 32;
			} else if (tag != 56) {
				// Unrecognised tags go to the base class, and reading stops when it returns false.
				if (!storeUnknownField(input, tag)) {
					return this;
				}
			} else {
				enabled = input.readBool();
				presenceMask |= 64;
			}
		}
	}

	public DeviceInfo clear() {
		presenceMask = 0;
		name = "";
		payload = ByteUtil.EMPTY_BYTES;
		locale = "";
		region = "";
		version = "";
		platform = "";
		enabled = false;
		unknownFields = null;
		cachedSize = -1;
		return this;
	}

	public byte[] getPayload() {
		return payload;
	}

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getLocale() {
		return locale;
	}

	public String getPlatform() {
		return platform;
	}

	public String getRegion() {
		return region;
	}

	public String getVersion() {
		return version;
	}
}
