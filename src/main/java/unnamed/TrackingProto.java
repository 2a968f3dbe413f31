package unnamed;

import java.io.IOException;

/**
 * A bool wrapped in a message: field 1, written once set.
 */
public final class TrackingProto extends Message2<TrackingProto> {
    public int hasBits;
    public boolean value;

    public TrackingProto() {
        clear();
    }

    /**
     * Marks the field present, so even false gets written.
     */
    public TrackingProto setValue(boolean val) {
        value = val;
        hasBits |= 1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Presence comes from hasBits, not the value, so a false that was set is written and an
        // unset one is not.
        if ((hasBits & 1) != 0) {
            output.writeBool(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        // Must test the same bit as writeTo, or the size would disagree with the bytes written.
        if ((hasBits & 1) != 0) {
            size += CodedOutput.computeBoolSize(1, value);
        }
        return size;
    }

    @Override
    public TrackingProto mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 8) {
                if (!storeUnknownField(input, tag)) {
                    break;
                }
            } else {
                value = input.readBool();
                hasBits |= 1;
            }
        }
        return this;
    }

    public TrackingProto clear() {
        hasBits = 0;
        value = false;
        unknownFields = null;
        // -1 marks the size as not yet computed.
        cachedSize = -1;
        return this;
    }
}
