/*
 * Protocol-buffer message holding app, OS, device, geo and user details plus a string-to-string
 * map. The five string fields are tracked by presence bits: 1 appId, 2 sdkVersion, 4 osVersion, 8
 * bundleId, 16 countryCode. Message and map fields count as present when non-null. writeTo and
 * getSerializedSize test the same conditions in the same field order, so the computed size matches
 * the bytes written. mergeFrom reads tagged fields until tag 0, or until an unknown field cannot
 * be stored; clear resets every field to its default.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class AppInfo2 extends Message2<AppInfo2> {
    /**
     * A set bit makes the matching string serialized whatever it holds; a clear bit means it is
     * skipped in writeTo and getSerializedSize.
     */
    public int presenceBits;
    public DeviceInfo deviceInfo;
    public InfoMessage geoInfo;
    public InfoMessage userInfo;
    public String appId;
    public String sdkVersion;
    public String osVersion;
    public String bundleId;
    public String countryCode;
    /**
     * Null until a map entry is read; it is serialized under field 9 only when non-null.
     */
    public Map<String, String> extras;

    public AppInfo2() {
        // Construction goes through clear so a new message and a reused one start from the same
        // defaults.
        clear();
    }

    public String getAppId() {
        return this.appId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    /**
     * Writes fields 1 to 9 in number order, then lets the superclass append its own output.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.appId);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeString(2, this.sdkVersion);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeString(3, this.osVersion);
        }
        DeviceInfo device = this.deviceInfo;
        if (device != null) {
            output.writeMessage(4, device);
        }
        if ((this.presenceBits & 8) != 0) {
            output.writeString(5, this.bundleId);
        }
        if ((this.presenceBits & 16) != 0) {
            output.writeString(6, this.countryCode);
        }
        InfoMessage geo = this.geoInfo;
        if (geo != null) {
            output.writeMessage(7, geo);
        }
        InfoMessage user = this.userInfo;
        if (user != null) {
            output.writeMessage(8, user);
        }
        Map<String, String> map = this.extras;
        if (map != null) {
            // Map entries are written under field number 9.
            ProtoInternal.serializeMapField(output, map, 9, 9, 9);
        }
        super.writeTo(output);
    }

    /**
     * Starts from the superclass's size and adds each field under exactly the conditions writeTo
     * uses to write it.
     */
    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutput.computeStringSize(1, this.appId);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutput.computeStringSize(2, this.sdkVersion);
        }
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutput.computeStringSize(3, this.osVersion);
        }
        DeviceInfo device = this.deviceInfo;
        if (device != null) {
            size += CodedOutput.computeMessageSize(4, device);
        }
        if ((this.presenceBits & 8) != 0) {
            size += CodedOutput.computeStringSize(5, this.bundleId);
        }
        if ((this.presenceBits & 16) != 0) {
            size += CodedOutput.computeStringSize(6, this.countryCode);
        }
        InfoMessage geo = this.geoInfo;
        if (geo != null) {
            size += CodedOutput.computeMessageSize(7, geo);
        }
        InfoMessage user = this.userInfo;
        if (user != null) {
            size += CodedOutput.computeMessageSize(8, user);
        }
        Map<String, String> map = this.extras;
        return map != null ? size + ProtoInternal.computeMapFieldSize(map, 9, 9, 9) : size;
    }

    public AppInfo2 clear() {
        this.presenceBits = 0;
        this.appId = "";
        this.sdkVersion = "";
        this.osVersion = "";
        this.deviceInfo = null;
        this.bundleId = "";
        this.countryCode = "";
        this.geoInfo = null;
        this.userInfo = null;
        this.extras = null;
        this.unknownFields = null;
        // Setting -1 drops any size cached from the message's earlier contents.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each tag is fieldNumber << 3 | wireType. Tags 10, 18, 26, 42 and 50 are string fields 1, 2,
     * 3, 5 and 6; tags 34, 58 and 66 are embedded messages 4, 7 and 8; tag 74 is a map entry of
     * field 9. For example, tag 50 = 6 << 3 | 2 sets countryCode and bit 16.
     */
    @Override
    public AppInfo2 mergeFrom(CodedInput input) {
        MapCreator mapFactory = MapFactoryRegistry.get();
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input, and the message read so far is returned.
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            if (tag != 42) {
                                if (tag != 50) {
                                    if (tag != 58) {
                                        if (tag != 66) {
                                            if (tag != 74) {
                                                // Unrecognised tags are kept through
                                                // storeUnknownField; a false return stops parsing
                                                // and returns what has been read.
                                                if (!storeUnknownField(input, tag)) {
                                                    return this;
                                                }
                                            } else {
                                                // Each entry is merged into the existing map, and
                                                // the factory fetched before the loop is passed in
                                                // for building it.
                                                this.extras = ProtoInternal.mergeMapEntry(input, this.extras, mapFactory, 9, 9, null, 10, 18);
                                            }
                                        } else {
                                            // A repeated occurrence of an embedded message merges
                                            // into the same instance instead of replacing it.
                                            if (this.userInfo == null) {
                                                this.userInfo = new InfoMessage();
                                            }
                                            input.readMessage(this.userInfo);
                                        }
                                    } else {
                                        if (this.geoInfo == null) {
                                            this.geoInfo = new InfoMessage();
                                        }
                                        input.readMessage(this.geoInfo);
                                    }
                                } else {
                                    this.countryCode = input.readString();
                                    this.presenceBits |= 16;
                                }
                            } else {
                                this.bundleId = input.readString();
                                this.presenceBits |= 8;
                            }
                        } else {
                            if (this.deviceInfo == null) {
                                this.deviceInfo = new DeviceInfo();
                            }
                            input.readMessage(this.deviceInfo);
                        }
                    } else {
                        this.osVersion = input.readString();
                        this.presenceBits |= 4;
                    }
                } else {
                    this.sdkVersion = input.readString();
                    this.presenceBits |= 2;
                }
            } else {
                this.appId = input.readString();
                this.presenceBits |= 1;
            }
        }
    }

    /**
     * Presence is decided by the bit alone, not by the string's content.
     */
    public boolean hasCountryCode() {
        return (this.presenceBits & 16) != 0;
    }
}
