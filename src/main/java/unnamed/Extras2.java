package unnamed;

import java.io.IOException;

/**
 * An int64 wrapped in a message: field 1, written once set.
 */
public final class Extras2 extends Message2<Extras2> {
    /**
     * Bit 1 records whether value was set or read, independent of the value itself.
     */
    public int hasBits;
    public long value;

    public Extras2() {
        clear();
    }

    /**
     * Marks the field present, so even 0L gets written.
     */
    public Extras2 setValue(long val) {
        value = val;
        // Without this bit a value of 0L would not be written.
        hasBits |= 1;
        return this;
    }

    public long getLongValue() {
        return value;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((hasBits & 1) != 0) {
            // Field 1 as an int64 varint; its tag when read is 8, i.e. (1 << 3) | 0.
            output.writeInt64(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((hasBits & 1) != 0) {
            size += CodedOutput.computeInt64Size(1, value);
        }
        return size;
    }

    @Override
    public Extras2 mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 8) {
                // Other tags are kept so writeTo can put them back; false ends reading.
                if (!storeUnknownField(input, tag)) {
                    break;
                }
            } else {
                value = input.readInt64();
                hasBits |= 1;
            }
        }
        return this;
    }

    public Extras2 clear() {
        hasBits = 0;
        value = 0L;
        unknownFields = null;
        // -1 means the size has not been computed yet.
        cachedSize = -1;
        return this;
    }
}
