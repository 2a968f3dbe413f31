package unnamed;

import java.io.IOException;

/**
 * The volume an ad's media reached at each view percentile; a percentile not reached is unset.
 */
public final class PercentileMessage extends Message2<PercentileMessage> {
    /**
     * Field numbers 1 to 6 follow bucket order: zero, twenty-five, fifty, seventy-five,
     * ninety-seven, one hundred.
     */
    public AdInfoProto zero;
    public AdInfoProto twentyFive;
    public AdInfoProto fifty;
    public AdInfoProto seventyFive;
    public AdInfoProto ninetySeven;
    public AdInfoProto oneHundred;

    public PercentileMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields go out in number order, unset ones skipped, followed by any kept unknown fields.
        if (zero != null) {
            output.writeMessage(1, zero);
        }
        if (twentyFive != null) {
            output.writeMessage(2, twentyFive);
        }
        if (fifty != null) {
            output.writeMessage(3, fifty);
        }
        if (seventyFive != null) {
            output.writeMessage(4, seventyFive);
        }
        if (ninetySeven != null) {
            output.writeMessage(5, ninetySeven);
        }
        if (oneHundred != null) {
            output.writeMessage(6, oneHundred);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // This must count exactly what writeTo writes; the base size covers the unknown fields.
        int messageSize = super.getSerializedSize();
        if (zero != null) {
            messageSize += CodedOutput.computeMessageSize(1, zero);
        }
        if (twentyFive != null) {
            messageSize += CodedOutput.computeMessageSize(2, twentyFive);
        }
        if (fifty != null) {
            messageSize += CodedOutput.computeMessageSize(3, fifty);
        }
        if (seventyFive != null) {
            messageSize += CodedOutput.computeMessageSize(4, seventyFive);
        }
        if (ninetySeven != null) {
            messageSize += CodedOutput.computeMessageSize(5, ninetySeven);
        }
        if (oneHundred != null) {
            messageSize += CodedOutput.computeMessageSize(6, oneHundred);
        }
        // The stored size goes stale if a field changes afterwards, until it is recomputed.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public PercentileMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number times 8 plus wire type 2 (length-delimited): 10 is
                // field 1 and 50 is field 6.
                case 10:
                    // A field that occurs again merges into the existing message rather than
                    // replacing it, as protocol buffers require.
                    if (this.zero == null) {
                        this.zero = new AdInfoProto();
                    }
                    input.readMessage(this.zero);
                    break;
                case 18:
                    if (this.twentyFive == null) {
                        this.twentyFive = new AdInfoProto();
                    }
                    input.readMessage(this.twentyFive);
                    break;
                case 26:
                    if (this.fifty == null) {
                        this.fifty = new AdInfoProto();
                    }
                    input.readMessage(this.fifty);
                    break;
                case 34:
                    if (this.seventyFive == null) {
                        this.seventyFive = new AdInfoProto();
                    }
                    input.readMessage(this.seventyFive);
                    break;
                case 42:
                    if (this.ninetySeven == null) {
                        this.ninetySeven = new AdInfoProto();
                    }
                    input.readMessage(this.ninetySeven);
                    break;
                case 50:
                    if (this.oneHundred == null) {
                        this.oneHundred = new AdInfoProto();
                    }
                    input.readMessage(this.oneHundred);
                    break;
                default:
                    // Unknown tags are kept for writeTo; a false return stops the merge.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public PercentileMessage clear() {
        // Null marks a percentile not reached, so after clear every percentile is unset.
        zero = null;
        twentyFive = null;
        fifty = null;
        seventyFive = null;
        ninetySeven = null;
        oneHundred = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
