package unnamed;

import java.io.IOException;

/**
 * A viewer's report of an ad: whether there is one, the reason's code and the viewer's words.
 */
public final class AdMetadataMessage extends Message2<AdMetadataMessage> {
    public TrackingProto enabled;
    public int reason;
    public StringValue message;

    public AdMetadataMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (enabled != null) {
            output.writeMessage(1, enabled);
        }
        // A reason of 0 is not written, so a reader cannot tell 0 from unset.
        if (reason != 0) {
            output.writeInt32(2, reason);
        }
        if (message != null) {
            output.writeMessage(3, message);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        // Must test the same fields as writeTo, so the size matches the bytes written.
        if (enabled != null) {
            messageSize += CodedOutput.computeMessageSize(1, enabled);
        }
        if (reason != 0) {
            messageSize += CodedOutput.computeInt32Size(2, reason);
        }
        if (message != null) {
            messageSize += CodedOutput.computeMessageSize(3, message);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public AdMetadataMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.enabled == null) {
                        this.enabled = new TrackingProto();
                    }
                    input.readMessage(this.enabled);
                    break;
                // 16 is (2 << 3) | 0: field 2 as a varint. Tags 10 and 26 are fields 1 and 3,
                // length-delimited. A repeat of either merges into the message already read.
                case 16:
                    this.reason = input.readInt32();
                    break;
                case 26:
                    if (this.message == null) {
                        this.message = new StringValue();
                    }
                    input.readMessage(this.message);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Back to a new message's state; cachedSize -1 marks the size as not yet computed.
     */
    public AdMetadataMessage clear() {
        enabled = null;
        reason = 0;
        message = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public AdMetadataMessage setReason(int value) {
        reason = value;
        return this;
    }
}
