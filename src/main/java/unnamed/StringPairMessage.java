/*
 * Protocol-buffer message with two string fields that mergeFrom fills; each field is written and
 * sized only when its presence bit is set, and getName returns the first.
 */
package unnamed;

import java.io.IOException;

@SuppressWarnings({"unused", "WeakerAccess", "SimplifiableIfStatement"})
public final class StringPairMessage extends Message2<StringPairMessage> {

    public String getName() {
        return first;
    }

    public String first;
    public String second;

    public StringPairMessage() {
        clear();
    }

    // Bit 0x0001 marks first and 0x0002 marks second; assigning either string directly without
    // setting its bit keeps it out of the output.
    public int bitField;

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((bitField & 0x0001) != 0) {
            output.writeString(1, first);
        }
        if ((bitField & 0x0002) != 0) {
            output.writeString(2, second);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        int size = super.computeSize();
        if ((bitField & 0x0001) != 0) {
            size += CodedOutput.computeStringSize(1, first);
        }
        if ((bitField & 0x0002) != 0) {
            size += CodedOutput.computeStringSize(2, second);
        }
        return size;
    }

    @Override
    public StringPairMessage mergeFrom(CodedInput input) {
        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (fieldNumber << 3 | 2).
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
                case 10: {
                    first = input.readString();
                    bitField |= 0x0001;
                    break;
                }
                case 18: {
                    second = input.readString();
                    bitField |= 0x0002;
                    break;
                }
            }
        }
    }

    public StringPairMessage clear() {
        bitField = 0;
        // The strings are reset to empty rather than null, but with the bits cleared neither is
        // written until it is set again.
        first = "";
        second = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
