package unnamed;

import java.io.IOException;

/**
 * The track of an ad that opens a chat: its header.
 */
public final class MessageResponse extends Message2<MessageResponse> {
    public HeaderProto header;

    public MessageResponse() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // super counts the unknown fields, and the header is added on top of that.
        int messageSize = super.getSerializedSize();
        if (header != null) {
            messageSize += CodedOutput.computeMessageSize(1, header);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public MessageResponse mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2 = 10.
                case 10:
                    // A second field 1 merges into the header already held instead of replacing
                    // it.
                    if (this.header == null) {
                        this.header = new HeaderProto();
                    }
                    input.readMessage(this.header);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public MessageResponse clear() {
        header = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
