/*
 * Protobuf message with one optional double field numbered 1, tracked by bit 1 of hasBits;
 * writeTo, getSerializedSize and mergeFrom all key on that bit, and clear resets it.
 */
package unnamed;

import java.io.IOException;

public final class ProtoDoubleMessage extends Message2<ProtoDoubleMessage> {
    public int hasBits;
    public double value;

    public ProtoDoubleMessage() {
        clear();
    }

    public ProtoDoubleMessage setValue(double val) {
        value = val;
        // Setting the bit makes even 0.0 serialize; presence, not value, decides output.
        hasBits |= 1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((hasBits & 1) != 0) {
            output.writeDouble(1, value);
        }
        // Field 1 goes out before the superclass's writeTo output.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        // Must match writeTo's condition, or the computed size disagrees with the bytes written.
        if ((hasBits & 1) != 0) {
            size += CodedOutput.computeDoubleSize(1, value);
        }
        return size;
    }

    @Override
    public ProtoDoubleMessage mergeFrom(CodedInput input) {
        while (true) {
            // Tag 9 is field 1 (1 << 3) with wire type 1, the 64-bit kind a double uses. Any other
            // tag goes to storeUnknownField.
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 9) {
                // Reading stops when storeUnknownField returns false.
                if (!storeUnknownField(input, tag)) {
                    break;
                }
            } else {
                value = input.readDouble();
                hasBits |= 1;
            }
        }
        return this;
    }

    public ProtoDoubleMessage clear() {
        hasBits = 0;
        value = 0.0;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
