package unnamed;

import java.io.IOException;

/**
 * The track of a story ad: its tile count and its duration.
 */
public final class StoryBundle extends Message2<StoryBundle> {
    public ExtraProto tileCount;
    public Extras2 duration;

    public StoryBundle() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // A null field is not written, so an absent field reads back as null.
        if (tileCount != null) {
            output.writeMessage(1, tileCount);
        }
        if (duration != null) {
            output.writeMessage(2, duration);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        // Must test the same conditions as writeTo so the cached size matches the bytes written.
        if (tileCount != null) {
            messageSize += CodedOutput.computeMessageSize(1, tileCount);
        }
        if (duration != null) {
            messageSize += CodedOutput.computeMessageSize(2, duration);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public StoryBundle mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2, both length-delimited. A repeated field is
                // merged into the existing message instead of replacing it.
                case 10:
                    if (this.tileCount == null) {
                        this.tileCount = new ExtraProto();
                    }
                    input.readMessage(this.tileCount);
                    break;
                case 18:
                    if (this.duration == null) {
                        this.duration = new Extras2();
                    }
                    input.readMessage(this.duration);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public StoryBundle clear() {
        tileCount = null;
        duration = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Replaces the duration outright; null leaves it out of the output.
     */
    public StoryBundle setDuration(Extras2 value) {
        duration = value;
        return this;
    }
}
