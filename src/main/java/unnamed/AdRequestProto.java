/*
 * Protocol-buffer message for an ad request, with scalar, string and bytes fields plus four nested
 * messages. The constructor runs clear to set defaults. mergeFrom parses wire data into the
 * fields, and computeSize and writeTo encode them under the same presence rules. A scalar field
 * counts as present only when its bit in bitField is set, while a nested message counts as present
 * whenever it is non-null. Assigning a scalar field directly without setting its bit therefore
 * leaves it out of the output.
 */
package unnamed;

import java.io.IOException;

public final class AdRequestProto extends Message2<AdRequestProto> {

    /**
     * Presence bits: 1 payload, 2 testFlag, 4 flagA, 8 flagB, 16 label, 32 levelA, 64 levelB, 128
     * flagC, 256 flagD. mergeFrom sets them, and writeTo and computeSize read them.
     */
    public int bitField;
    public byte[] payload;
    public boolean testFlag;
    public DeviceInfo deviceInfo;
    public SearchConfig appInfo;
    public boolean flagA;
    public boolean flagB;
    public String label;
    public Extras2 sectionA;
    public ExtraProto sectionB;
    public int levelA;
    public int levelB;
    public boolean flagC;
    public boolean flagD;

    public AdRequestProto() {
        clear();
    }

    public AdRequestProto clear() {
        bitField = 0;
        payload = ByteUtil.EMPTY_BYTES;
        testFlag = false;
        deviceInfo = null;
        appInfo = null;
        flagA = false;
        flagB = false;
        label = "";
        sectionA = null;
        sectionB = null;
        levelA = 0;
        levelB = 0;
        flagC = false;
        flagD = false;
        // Also resets what the Message2 base holds, so a cleared message carries no unknown fields
        // from earlier parsing.
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // Fields are written in ascending field-number order, each only when present. Unknown
        // fields kept by the base class are appended last by super.writeTo.
        if ((bitField & 1) != 0) {
            output.writeBytes(1, payload);
        }
        if ((bitField & 2) != 0) {
            output.writeBool(2, testFlag);
        }
        if (deviceInfo != null) {
            output.writeMessage(3, deviceInfo);
        }
        if (appInfo != null) {
            output.writeMessage(4, appInfo);
        }
        if ((bitField & 4) != 0) {
            output.writeBool(5, flagA);
        }
        if ((bitField & 8) != 0) {
            output.writeBool(6, flagB);
        }
        if ((bitField & 16) != 0) {
            output.writeString(7, label);
        }
        if (sectionA != null) {
            output.writeMessage(8, sectionA);
        }
        if (sectionB != null) {
            output.writeMessage(9, sectionB);
        }
        if ((bitField & 32) != 0) {
            output.writeInt32(10, levelA);
        }
        if ((bitField & 64) != 0) {
            output.writeInt32(11, levelB);
        }
        if ((bitField & 128) != 0) {
            output.writeBool(12, flagC);
        }
        if ((bitField & 256) != 0) {
            output.writeBool(13, flagD);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        // Starts from the base-class size and adds each present field under exactly the conditions
        // writeTo uses. Change the two methods together, or the reported size will not match the
        // bytes written.
        int size = super.computeSize();
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeBytesSize(1, payload);
        }
        if ((bitField & 2) != 0) {
            size += CodedOutput.computeBoolSize(2, testFlag);
        }
        if (deviceInfo != null) {
            size += CodedOutput.computeMessageSize(3, deviceInfo);
        }
        if (appInfo != null) {
            size += CodedOutput.computeMessageSize(4, appInfo);
        }
        if ((bitField & 4) != 0) {
            size += CodedOutput.computeBoolSize(5, flagA);
        }
        if ((bitField & 8) != 0) {
            size += CodedOutput.computeBoolSize(6, flagB);
        }
        if ((bitField & 16) != 0) {
            size += CodedOutput.computeStringSize(7, label);
        }
        if (sectionA != null) {
            size += CodedOutput.computeMessageSize(8, sectionA);
        }
        if (sectionB != null) {
            size += CodedOutput.computeMessageSize(9, sectionB);
        }
        if ((bitField & 32) != 0) {
            size += CodedOutput.computeInt32Size(10, levelA);
        }
        if ((bitField & 64) != 0) {
            size += CodedOutput.computeInt32Size(11, levelB);
        }
        if ((bitField & 128) != 0) {
            size += CodedOutput.computeBoolSize(12, flagC);
        }
        if ((bitField & 256) != 0) {
            size += CodedOutput.computeBoolSize(13, flagD);
        }
        return size;
    }

    @Override
    public AdRequestProto mergeFrom(CodedInput input) {
        while (true) {
            // Each tag is the field number shifted left by three, or-ed with the wire type. For
            // example, 10 is field 1 length-delimited, 16 is field 2 varint and 80 is field 10
            // varint. A tag of 0 means the input has no more data.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    payload = input.readBytes();
                    bitField |= 1;
                    break;
                }
                case 16: {
                    testFlag = input.readBool();
                    bitField |= 2;
                    break;
                }
                case 26: {
                    // A nested message already set is merged into rather than replaced, so a
                    // repeated occurrence of field 3 combines with the earlier one.
                    if (deviceInfo == null) {
                        deviceInfo = new DeviceInfo();
                    }
                    input.readMessage(deviceInfo);
                    break;
                }
                case 34: {
                    if (appInfo == null) {
                        appInfo = new SearchConfig();
                    }
                    input.readMessage(appInfo);
                    break;
                }
                case 40: {
                    flagA = input.readBool();
                    bitField |= 4;
                    break;
                }
                case 48: {
                    flagB = input.readBool();
                    bitField |= 8;
                    break;
                }
                case 58: {
                    label = input.readString();
                    bitField |= 16;
                    break;
                }
                case 66: {
                    if (sectionA == null) {
                        sectionA = new Extras2();
                    }
                    input.readMessage(sectionA);
                    break;
                }
                case 74: {
                    if (sectionB == null) {
                        sectionB = new ExtraProto();
                    }
                    input.readMessage(sectionB);
                    break;
                }
                case 80: {
                    // Only enum values 0 to 3 are kept. Any other value is read and dropped,
                    // leaving levelA and its presence bit unchanged.
                    int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.levelA = value;
                            bitField |= 32;
                            break;
                        default:
                    }
                    break;
                }
                case 88: {
                    // levelB accepts 0 to 2 only; other values are discarded the same way.
                    int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.levelB = value;
                            bitField |= 64;
                            break;
                        default:
                    }
                    break;
                }
                case 96: {
                    flagC = input.readBool();
                    bitField |= 128;
                    break;
                }
                case 104: {
                    flagD = input.readBool();
                    bitField |= 256;
                    break;
                }
                // Unknown tags go to storeUnknownField, and a false return ends the merge and
                // returns this.
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
