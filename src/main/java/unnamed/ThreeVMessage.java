package unnamed;

import java.io.IOException;

/**
 * The track of a video ad: its header.
 */
public final class ThreeVMessage extends Message2<ThreeVMessage> {
    public HeaderProto header;

    public ThreeVMessage() {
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
        int messageSize = super.getSerializedSize();
        if (header != null) {
            messageSize += CodedOutput.computeMessageSize(1, header);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public ThreeVMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a repeated field 1 merges into the header
                // already held instead of replacing it.
                case 10:
                    if (this.header == null) {
                        this.header = new HeaderProto();
                    }
                    input.readMessage(this.header);
                    break;
                default:
                    // Other tags are kept as unknown fields; a false result ends the read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ThreeVMessage clear() {
        header = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
