/*
 * Serializes and parses a message of up to four nested messages, two AdInfoProto (fields 1 and 2)
 * and two DetailMessage (fields 3 and 4), each present exactly when its reference is non-null.
 * writeTo and computeSerializedSize must cover the same fields under the same null checks, and
 * mergeFrom merges into existing state, so reset clears it before reuse.
 */
package unnamed;

import java.io.IOException;

public final class PairMessage extends Message2<PairMessage>{
    public AdInfoProto firstMessage;
    public AdInfoProto secondMessage;
    public DetailMessage thirdMessage;
    public DetailMessage fourthMessage;

    public PairMessage() {
        reset();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (this.firstMessage != null) {
            output.writeMessage(1, this.firstMessage);
        }
        if (this.secondMessage != null) {
            output.writeMessage(2, this.secondMessage);
        }
        if (this.thirdMessage != null) {
            output.writeMessage(3, this.thirdMessage);
        }
        if (this.fourthMessage != null) {
            output.writeMessage(4, this.fourthMessage);
        }
        super.writeTo(output);
    }

    /**
     * Adds each non-null field's tagged, length-prefixed size to the base class's size; the early
     * return for field 4 gives the same total as falling through.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstMessage != null) {
            size += CodedOutput.computeMessageSize(1, this.firstMessage);
        }
        if (this.secondMessage != null) {
            size += CodedOutput.computeMessageSize(2, this.secondMessage);
        }
        if (this.thirdMessage != null) {
            size += CodedOutput.computeMessageSize(3, this.thirdMessage);
        }
        if (this.fourthMessage != null) {
            return size + CodedOutput.computeMessageSize(4, this.fourthMessage);
        }
        return size;
    }

    @Override
    public PairMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, the length-delimited form
            // nested messages use.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing nested message is reused, so a field seen twice is merged into
                    // one object instead of replaced.
                    if (this.firstMessage == null) {
                        this.firstMessage = new AdInfoProto();
                    }
                    input.readMessage(this.firstMessage);
                    break;
                case 18:
                    if (this.secondMessage == null) {
                        this.secondMessage = new AdInfoProto();
                    }
                    input.readMessage(this.secondMessage);
                    break;
                case 26:
                    if (this.thirdMessage == null) {
                        this.thirdMessage = new DetailMessage();
                    }
                    input.readMessage(this.thirdMessage);
                    break;
                case 34:
                    if (this.fourthMessage == null) {
                        this.fourthMessage = new DetailMessage();
                    }
                    input.readMessage(this.fourthMessage);
                    break;
                default:
                    // Parsing stops when storeUnknownField declines a tag, leaving later fields
                    // unread.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Drops all four references and the unknown fields, so none of this class's fields is written
     * afterwards.
     */
    public PairMessage reset() {
        this.firstMessage = null;
        this.secondMessage = null;
        this.thirdMessage = null;
        this.fourthMessage = null;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
