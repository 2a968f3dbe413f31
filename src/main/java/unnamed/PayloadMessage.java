/*
 * Protocol-buffer message with one optional embedded message in field 1, tag 10. writeTo and
 * getSerializedSize include it only when it is non-null, together with whatever the superclass
 * contributes. mergeFrom merges repeated occurrences into one instance and passes other tags to
 * storeUnknownField until tag 0 or a false return.
 */
package unnamed;

import java.io.IOException;

public final class PayloadMessage extends Message2<PayloadMessage> {
    public HeaderProto payload;

    public PayloadMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        HeaderProto header = this.payload;
        if (header != null) {
            output.writeMessage(1, header);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        HeaderProto header = this.payload;
        return header != null ? size + CodedOutput.computeMessageSize(1, header) : size;
    }

    public PayloadMessage clear() {
        this.payload = null;
        this.unknownFields = null;
        // Resetting to -1 drops any cached size along with the cleared payload and unknown fields.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public PayloadMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.payload == null) {
                        this.payload = new HeaderProto();
                    }
                    input.readMessage(this.payload);
                }
            } else {
                return this;
            }
        }
    }
}
