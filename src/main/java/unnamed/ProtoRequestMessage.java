/*
 * Message in protocol buffer wire format with twelve numbered fields. Ten scalar fields mark their
 * presence with bits in bitField0, while geo and extra count as present when non-null. writeTo and
 * computeSize walk the same fields in field-number order and then hand off to the superclass, so
 * the reported size matches the bytes written. mergeFrom reads tags until 0, overwriting scalars
 * and merging into the nested messages, and clear restores the defaults.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRequestMessage extends Message2<ProtoRequestMessage> {
    /**
     * Presence bits: 1 deviceModel, 2 osVersion, 4 appVersion, 8 carrier, 16 locale, 32 platform,
     * 64 bundleId, 128 sdkVersion, 256 country, 512 region. Assigning a field without setting its
     * bit leaves it out of writeTo and computeSize.
     */
    public int bitField0;
    public String deviceModel;
    public String osVersion;
    public String appVersion;
    public String carrier;
    public String locale;
    public int platform;
    public DeviceInfo geo;
    public String bundleId;
    public String sdkVersion;
    public String country;
    public String region;
    public ProtoExtraMessage extra;

    public ProtoRequestMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, deviceModel);
        }
        if ((bitField0 & 2) != 0) {
            output.writeString(2, osVersion);
        }
        if ((bitField0 & 4) != 0) {
            output.writeString(3, appVersion);
        }
        if ((bitField0 & 8) != 0) {
            output.writeString(4, carrier);
        }
        if ((bitField0 & 16) != 0) {
            output.writeString(5, locale);
        }
        if ((bitField0 & 32) != 0) {
            output.writeInt32(6, platform);
        }
        // geo, field 7, has no bit. It is written whenever it is non-null, between platform and
        // bundleId, to keep field-number order.
        DeviceInfo someMessage = geo;
        if (someMessage != null) {
            output.writeMessage(7, someMessage);
        }
        if ((bitField0 & 64) != 0) {
            output.writeString(8, bundleId);
        }
        if ((bitField0 & 128) != 0) {
            output.writeString(9, sdkVersion);
        }
        if ((bitField0 & 256) != 0) {
            output.writeString(10, country);
        }
        if ((bitField0 & 512) != 0) {
            output.writeString(11, region);
        }
        ProtoExtraMessage extra = this.extra;
        if (extra != null) {
            output.writeMessage(12, extra);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        int size = super.computeSize();
        if ((bitField0 & 1) != 0) {
            size += CodedOutput.computeStringSize(1, deviceModel);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutput.computeStringSize(2, osVersion);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutput.computeStringSize(3, appVersion);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutput.computeStringSize(4, carrier);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutput.computeStringSize(5, locale);
        }
        if ((bitField0 & 32) != 0) {
            size += CodedOutput.computeInt32Size(6, platform);
        }
        DeviceInfo someMessage = geo;
        if (someMessage != null) {
            size += CodedOutput.computeMessageSize(7, someMessage);
        }
        if ((bitField0 & 64) != 0) {
            size += CodedOutput.computeStringSize(8, bundleId);
        }
        if ((bitField0 & 128) != 0) {
            size += CodedOutput.computeStringSize(9, sdkVersion);
        }
        if ((bitField0 & 256) != 0) {
            size += CodedOutput.computeStringSize(10, country);
        }
        if ((bitField0 & 512) != 0) {
            size += CodedOutput.computeStringSize(11, region);
        }
        ProtoExtraMessage extra = this.extra;
        // Must stay in step with writeTo: a field added to one needs the same condition in the
        // other.
        return extra != null ? size + CodedOutput.computeMessageSize(12, extra) : size;
    }

    @Override
    public ProtoRequestMessage mergeFrom(CodedInput input) {
        while (true) {
            // Each tag is the field number times 8 plus the wire type. For example, 10 is field 1
            // length-delimited, 48 is field 6 as a varint (6 × 8 + 0) and 98 is field 12. Tag 0
            // ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    deviceModel = input.readString();
                    bitField0 |= 1;
                    break;
                case 18:
                    osVersion = input.readString();
                    bitField0 |= 2;
                    break;
                case 26:
                    appVersion = input.readString();
                    bitField0 |= 4;
                    break;
                case 34:
                    carrier = input.readString();
                    bitField0 |= 8;
                    break;
                case 42:
                    locale = input.readString();
                    bitField0 |= 16;
                    break;
                case 48:
                    int value = input.readInt32();
                    // Only platform values 0, 1 and 2 are kept. Any other value, such as 5, is
                    // read and dropped: platform and bit 32 stay as they were, and the value is
                    // not stored as an unknown field.
                    if (value == 0 || value == 1 || value == 2) {
                        platform = value;
                        bitField0 |= 32;
                        break;
                    } else {
                        continue;
                    }
                case 58:
                    // A repeated geo or extra field merges into the existing object rather than
                    // replacing it.
                    if (geo == null) {
                        geo = new DeviceInfo();
                    }
                    input.readMessage(geo);
                    break;
                case 66:
                    bundleId = input.readString();
                    bitField0 |= 64;
                    break;
                case 74:
                    sdkVersion = input.readString();
                    bitField0 |= 128;
                    break;
                case 82:
                    country = input.readString();
                    bitField0 |= 256;
                    break;
                case 90:
                    region = input.readString();
                    bitField0 |= 512;
                    break;
                case 98:
                    if (extra == null) {
                        extra = new ProtoExtraMessage();
                    }
                    input.readMessage(extra);
                    break;
                default:
                    // Unrecognized tags go to storeUnknownField, and parsing stops early when it
                    // returns false.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public ProtoRequestMessage clear() {
        // Strings reset to the empty string and nested messages to null, so after clear the
        // getters return empty strings for unset fields.
        bitField0 = 0;
        deviceModel = "";
        osVersion = "";
        appVersion = "";
        carrier = "";
        locale = "";
        platform = 0;
        geo = null;
        bundleId = "";
        sdkVersion = "";
        country = "";
        region = "";
        extra = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCountry() {
        return country;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getPlatform() {
        return platform;
    }

    public String getLocale() {
        return locale;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Only region and country offer presence checks; the other getters cannot tell an unset field
     * from one set to an empty string or 0.
     */
    public boolean hasRegion() {
        return (bitField0 & 512) != 0;
    }

    public boolean hasCountry() {
        return (bitField0 & 256) != 0;
    }
}
