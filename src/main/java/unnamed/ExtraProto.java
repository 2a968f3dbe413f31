package unnamed;

import java.io.IOException;

/**
 * An int32 wrapped in a message: field 1, written once set.
 */
public final class ExtraProto extends Message2<ExtraProto> {
    /**
     * Bit 1 records whether value was set or read, independent of the value itself.
     */
    public int hasBits;
    public int value;

    public ExtraProto() {
        clear();
    }

    /**
     * Marks the field present, so even 0 gets written.
     */
    public ExtraProto setValue(int val) {
        value = val;
        // Without this bit a value of 0 would not be written.
        hasBits |= 1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((hasBits & 1) != 0) {
            // Field 1 as a varint; on reading, its tag is 8, i.e. (1 << 3) | 0.
            output.writeInt32(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((hasBits & 1) != 0) {
            size += CodedOutput.computeInt32Size(1, value);
        }
        return size;
    }

    @Override
    public ExtraProto mergeFrom(CodedInput input) {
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
                value = input.readInt32();
                hasBits |= 1;
            }
        }
        return this;
    }

    public ExtraProto clear() {
        hasBits = 0;
        value = 0;
        unknownFields = null;
        // -1 means the size has not been computed yet.
        cachedSize = -1;
        return this;
    }
}
