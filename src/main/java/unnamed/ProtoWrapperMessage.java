/*
 * Single-field message that wraps an optional Extras2 payload as field 1. writeTo emits the
 * payload only when it is non-null and then calls the superclass, and computeSize adds that same
 * field's size to the superclass total, so the two agree.
 */
package unnamed;

import java.io.IOException;

public final class ProtoWrapperMessage extends Message2<ProtoWrapperMessage> {
    public Extras2 payload;

    public ProtoWrapperMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        Extras2 payload = this.payload;
        if (payload != null) {
            output.writeMessage(1, payload);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        int size = super.computeSize();
        Extras2 payload = this.payload;
        // A null payload adds nothing, matching the skip in writeTo.
        return payload != null ? size + CodedOutput.computeMessageSize(1, payload) : size;
    }

    /**
     * Tag 10 is field 1, length-delimited. Any other tag is passed to storeUnknownField, and
     * parsing stops if that returns false.
     */
    @Override
    public ProtoWrapperMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // A repeated field 1 merges into the existing payload instead of replacing it.
                if (payload == null) {
                    payload = new Extras2();
                }
                input.readMessage(payload);
            }
        }
    }

    public ProtoWrapperMessage clear() {
        // Resetting to null means the next writeTo emits nothing for field 1 until a payload is
        // set again.
        payload = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
