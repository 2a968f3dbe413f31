package unnamed;

import java.io.IOException;

/**
 * A creative's top snap, the snap an ad opens on: its name, and either a media top snap or an
 * image (web or product template) top snap. getSnapType() is the field number of the one set.
 */
public final class ContextHelper extends Message2<ContextHelper> {
    public String snapName;
    /** The field number of the one of topSnapData, imageData that is set, 0 for none; its value is oneofValue. */
    public int oneofCase;
    public Object oneofValue;

    public ContextHelper() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // An empty name and an unset oneof are left out, as proto3 defaults.
        if (!snapName.isEmpty()) {
            output.writeString(1, snapName);
        }
        if (oneofCase == 2) {
            // Only one of fields 2 and 3 is ever written, since oneofCase holds a single number.
            output.writeMessage(2, (Message3) oneofValue);
        }
        if (oneofCase == 3) {
            output.writeMessage(3, (Message3) oneofValue);
        }
        // Unknown fields are written after the known ones.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (!snapName.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, snapName);
        }
        if (oneofCase == 2) {
            messageSize += CodedOutput.computeMessageSize(2, (Message3) oneofValue);
        }
        if (oneofCase == 3) {
            messageSize += CodedOutput.computeMessageSize(3, (Message3) oneofValue);
        }
        // Kept for later writes; clear resets it to -1.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public ContextHelper mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag is field number << 3 | wire type: 10 is field 1, length-delimited (1<<3|2);
                // 18 and 26 are fields 2 and 3 the same way.
                case 10:
                    this.snapName = input.readString();
                    break;
                case 18:
                    // A repeated field 2 merges into the TopSnapSource already held; a switch from
                    // field 3 starts a new one.
                    if (oneofCase != 2) {
                        oneofValue = new TopSnapSource();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 2;
                    break;
                case 26:
                    if (oneofCase != 3) {
                        oneofValue = new BehaviorInput();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 3;
                    break;
                default:
                    // When storeUnknownField returns false, parsing stops and what was read so far
                    // is kept.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Also run by the constructor, so a new message starts with these defaults.
     */
    public ContextHelper clear() {
        snapName = "";
        oneofCase = 0;
        oneofValue = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getSnapName() {
        return snapName;
    }

    public int getSnapType() {
        return oneofCase;
    }

    public boolean isTopSnap() {
        return oneofCase == 2;
    }

    public boolean isImageSnap() {
        return oneofCase == 3;
    }

    public TopSnapSource getTopSnapData() {
        return oneofCase == 2 ? (TopSnapSource) oneofValue : null;
    }

    public ContextHelper setTopSnapData(TopSnapSource value) {
        oneofCase = 2;
        oneofValue = value;
        return this;
    }

    public BehaviorInput getImageData() {
        return oneofCase == 3 ? (BehaviorInput) oneofValue : null;
    }

    public ContextHelper setImageData(BehaviorInput value) {
        oneofCase = 3;
        oneofValue = value;
        return this;
    }
}
