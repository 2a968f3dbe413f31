/*
 * Wraps one optional nested Item under field number 1 in protobuf wire format. A null item means
 * absent, so writeTo and getSerializedSize skip it and mergeFrom creates it on first sight.
 */
package unnamed;

import java.io.IOException;

public final class SingleFieldMessage extends Message2<SingleFieldMessage> {

    public Item item;

    public SingleFieldMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (this.item != null) {
            output.writeMessage(1, this.item);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.item != null) {
            size += CodedOutput.computeMessageSize(1, this.item);
        }
        return size;
    }

    @Override
    public SingleFieldMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type. A repeated
                // field merges into the existing Item.
                case 10:
                    if (this.item == null) {
                        this.item = new Item();
                    }
                    input.readMessage(this.item);
                    break;
                default:
                    // Unknown tags go to the base class, and a false result stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Resets the item, the unknown fields and cachedSize to -1; the constructor relies on this for
     * its starting state.
     */
    public SingleFieldMessage clear() {
        this.item = null;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
