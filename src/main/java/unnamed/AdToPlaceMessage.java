package unnamed;

import java.io.IOException;

/**
 * The track of an ad that opens a place: its header.
 */
public final class AdToPlaceMessage extends Message2<AdToPlaceMessage> {
    /**
     * Null means the header is absent, and writeTo then writes nothing for field 1.
     */
    public HeaderProto header;

    public AdToPlaceMessage() {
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
    public AdToPlaceMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). A repeated header merges into
                // the one already read.
                case 10:
                    if (this.header == null) {
                        this.header = new HeaderProto();
                    }
                    input.readMessage(this.header);
                    break;
                default:
                    // When storeUnknownField returns false, parsing stops and keeps what was read
                    // so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdToPlaceMessage clear() {
        header = null;
        unknownFields = null;
        // -1 marks the size as not yet computed.
        cachedSize = -1;
        return this;
    }
}
