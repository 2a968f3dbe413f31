package unnamed;

import java.io.IOException;

/**
 * A string wrapped in a message: field 1, written once set.
 */
public final class StringValue extends Message2<StringValue> {
    public int hasBits;
    public String value;

    public StringValue() {
        clear();
    }

    /**
     * Marks the field present, so even "" gets written.
     */
    public StringValue setValue(String val) {
        value = val;
        hasBits |= 1;
        return this;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Presence is bit 1 of hasBits, not the value's content, so a value set through setValue
        // is always written.
        if ((hasBits & 1) != 0) {
            output.writeString(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((hasBits & 1) != 0) {
            size += CodedOutput.computeStringSize(1, value);
        }
        return size;
    }

    @Override
    public StringValue mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 10) {
                if (!storeUnknownField(input, tag)) {
                    break;
                }
            } else {
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); reading it also marks the
                // field present.
                value = input.readString();
                hasBits |= 1;
            }
        }
        return this;
    }

    public StringValue clear() {
        hasBits = 0;
        // Cleared with the bit off, so writeTo skips the field until setValue or mergeFrom sets
        // it.
        value = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
