/*
 * Protocol-buffer style message holding a string name in field 1 and an enum kind in field 2.
 * Presence of each is tracked in bitField: bit 1 for name and bit 2 for kind. writeTo and
 * computeSize emit only the fields whose bits are set, then the superclass's unknown fields.
 * mergeFrom keeps reading tags until the end of input or until an unknown field cannot be stored.
 */
package unnamed;

import java.io.IOException;

public final class NameKindMessage extends Message2<NameKindMessage> {

    public int bitField;

    public String name;

    public int kind;

    {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((bitField & 1) != 0) {
            output.writeString(1, name);
        }
        if ((bitField & 2) != 0) {
            output.writeEnum(2, kind);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        int size = super.computeSize();
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeStringSize(1, name);
        }
        if ((bitField & 2) != 0) {
            size += CodedOutput.computeEnumSize(2, kind);
        }

        return size;
    }

    @Override
    public NameKindMessage mergeFrom(CodedInput input) {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; tag 16 is field 2 as a varint.
                case 10:
                    name = input.readString();
                    bitField |= 1;

                    break;
                case 16: {
                    int value = input.readEnum();
                    // Only kinds 0 to 4 are accepted; other values are skipped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            kind = value;
                            bitField |= 2;
                            break;
                    }
                    // An out-of-range kind leaves kind and bit 2 as they were. For example,
                    // reading 3 and then 7 keeps 3.
                    break;
                }
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public NameKindMessage clear() {
        bitField = 0;
        // clear sets name to an empty string rather than null and clears both presence bits.
        name = "";
        kind = 0;
        unknownFields = null;
        cachedSize = -1;

        return this;
    }

    public int getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }
}
