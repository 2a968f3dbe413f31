/*
 * Two-field protocol-buffer message: an enum mode as field 1 and a boolean flag as field 2. Each
 * field is written and sized only when its bit in bitField is set; mergeFrom reads them and clear
 * resets them.
 */
package unnamed;

import java.io.IOException;

@SuppressWarnings("SimplifiableIfStatement")
public final class EnumFlagMessage extends Message2<EnumFlagMessage> {

    public int mode; // enum: [0, 1, 2]
    public boolean flag;

    public EnumFlagMessage() {
        clear();
    }

    /**
     * Presence bits: 0x0001 for mode and 0x0002 for flag. Assigning either field directly without
     * setting its bit leaves it out of writeTo and computeSize.
     */
    public int bitField;

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        if ((bitField & 0x0001) != 0) {
            output.writeInt32(1, mode);
        }
        if ((bitField & 0x0002) != 0) {
            output.writeBool(2, flag);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        int size = super.computeSize();
        if ((bitField & 0x0001) != 0) {
            size += CodedOutput.computeInt32Size(1, mode);
        }
        if ((bitField & 0x0002) != 0) {
            size += CodedOutput.computeBoolSize(2, flag);
        }
        return size;
    }

    @Override
    public EnumFlagMessage mergeFrom(CodedInput input) {
        // Tags are fieldNumber << 3 | wireType, so 8 is field 1 and 16 is field 2, both varint.
        // Tag 0 ends parsing, and so does an unknown tag that storeUnknownField declines to keep.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    int value = input.readEnum();
                    // Only 0, 1 and 2 are accepted; any other value is consumed and ignored,
                    // leaving mode and its bit as they were.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            mode = value;
                            bitField |= 0x0001;
                            break;
                    }
                    break;
                }
                case 16: {
                    flag = input.readBool();
                    bitField |= 0x0002;
                    break;
                }
            }
        }
    }

    public EnumFlagMessage clear() {
        // With the bits cleared, a cleared message writes no fields of its own, even though mode
        // and flag hold 0 and false.
        bitField = 0;
        mode = 0;
        flag = false;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
