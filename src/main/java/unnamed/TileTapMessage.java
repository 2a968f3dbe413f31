package unnamed;

import java.io.IOException;

/**
 * Whether a story ad's tile was tapped and opened.
 */
public final class TileTapMessage extends Message2<TileTapMessage> {
    public TrackingProto tapped;
    public TrackingProto opened;

    public TileTapMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // A null message is left out; a present but empty one is still written, as a zero-length
        // entry.
        if (tapped != null) {
            output.writeMessage(1, tapped);
        }
        if (opened != null) {
            output.writeMessage(2, opened);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (tapped != null) {
            messageSize += CodedOutput.computeMessageSize(1, tapped);
        }
        if (opened != null) {
            messageSize += CodedOutput.computeMessageSize(2, opened);
        }
        // The computed size is also stored in cachedSize; clear resets it to -1.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public TileTapMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 field 2, both length-delimited (field << 3 | 2).
                case 10:
                    // A field seen again merges into the message already held rather than
                    // replacing it.
                    if (this.tapped == null) {
                        this.tapped = new TrackingProto();
                    }
                    input.readMessage(this.tapped);
                    break;
                case 18:
                    if (this.opened == null) {
                        this.opened = new TrackingProto();
                    }
                    input.readMessage(this.opened);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TileTapMessage clear() {
        tapped = null;
        opened = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
