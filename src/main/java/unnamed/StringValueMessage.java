/*
 * Holds a message with two optional name strings and a pair of string fields, 3 and 4, that share
 * one slot, oneofValue, with oneofCase telling which is set (0 for neither). Reading sets a field
 * and its presence bit or case. Writing and sizing emit the flagged names, then whichever of
 * fields 3 and 4 the case names, then the base class's part. The getters for fields 3 and 4 return
 * an empty string unless the case matches.
 */
package unnamed;

import java.io.IOException;

public final class StringValueMessage extends Message2<StringValueMessage> {
    /**
     * A value of 3 or 4 picks which field oneofValue holds; any other value means neither is
     * written.
     */
    public int oneofCase = 0;
    public Object oneofValue;

    public StringValueMessage() {
        clear();
    }

    /**
     * This method and computeSerializedSize() must test the same presence bits and oneof cases, or
     * the computed size will not match the bytes written.
     */
    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ((this.presenceBits & 0x00000001) != 0) {
            output.writeString(1, this.firstName);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            output.writeString(2, this.lastName);
        }
        if (this.oneofCase == 3) {
            // The cast relies on oneofValue holding a String whenever the case is 3 or 4, as
            // mergeFrom keeps it.
            output.writeString(3, (String) this.oneofValue);
        }
        if (this.oneofCase == 4) {
            output.writeString(4, (String) this.oneofValue);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        size += super.computeSerializedSize();
        if ((this.presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeStringSize(1, this.firstName);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeStringSize(2, this.lastName);
        }
        if (this.oneofCase == 3) {
            size += CodedOutput.computeStringSize(3, (String) this.oneofValue);
        }
        if (this.oneofCase == 4) {
            size += CodedOutput.computeStringSize(4, (String) this.oneofValue);
        }
        return size;
    }

    @Override
    public StringValueMessage mergeFrom(final CodedInput input) {
        while (true) {
            final int tag = input.readTag();
            // Tags are the field number times eight plus wire type 2 for strings, so 10, 18, 26
            // and 34 are fields 1 to 4.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.firstName = input.readString();
                    this.presenceBits |= 0x00000001;
                    continue;
                }
                case 18: {
                    this.lastName = input.readString();
                    this.presenceBits |= 0x00000002;
                    continue;
                }
                case 26: {
                    // Fields 3 and 4 replace each other: input with field 3 and then field 4 ends
                    // with case 4 and the field 4 string.
                    this.oneofValue = input.readString();
                    this.oneofCase = 3;
                    continue;
                }
                case 34: {
                    this.oneofValue = input.readString();
                    this.oneofCase = 4;
                    continue;
                }
                default: {
                    // Unmatched tags go to storeUnknownField; a false result stops merging.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public StringValueMessage clear() {
        this.presenceBits = 0;
        this.firstName = "";
        this.lastName = "";
        this.clearOneof();
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Resets only the shared slot, leaving both names and their bits untouched.
     */
    public StringValueMessage clearOneof() {
        this.oneofCase = 0;
        this.oneofValue = null;
        return this;
    }

    public String getStringValue() {
        String value = "";
        if (this.oneofCase == 3) {
            value = (String) this.oneofValue;
        }
        return value;
    }

    public String getAltValue() {
        String value = "";
        if (this.oneofCase == 4) {
            value = (String) this.oneofValue;
        }
        return value;
    }

    public int presenceBits;
    public String firstName;
    public String lastName;

    public String getFirstName() {
        return this.firstName;
    }
}
