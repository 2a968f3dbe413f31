package unnamed;

import java.io.IOException;

/**
 * A media top snap: the media's duration in milliseconds, the media, and its optional first frame.
 */
public final class TopSnapSource extends Message2<TopSnapSource> {
    public long durationInMs;
    public DeviceInfo baseMedia;
    public DeviceInfo firstFrame;

    public TopSnapSource() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Zero is not written, so a duration of 0 and an absent one read back the same.
        if (durationInMs != 0L) {
            // A negative duration takes the full ten varint bytes.
            output.writeInt64(1, durationInMs);
        }
        if (baseMedia != null) {
            output.writeMessage(2, baseMedia);
        }
        if (firstFrame != null) {
            output.writeMessage(3, firstFrame);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (durationInMs != 0L) {
            messageSize += CodedOutput.computeInt64Size(1, durationInMs);
        }
        if (baseMedia != null) {
            messageSize += CodedOutput.computeMessageSize(2, baseMedia);
        }
        if (firstFrame != null) {
            messageSize += CodedOutput.computeMessageSize(3, firstFrame);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public TopSnapSource mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, length-delimited.
                case 8:
                    this.durationInMs = input.readInt64();
                    break;
                case 18:
                    // A message field seen again merges into the one held instead of replacing it.
                    if (this.baseMedia == null) {
                        this.baseMedia = new DeviceInfo();
                    }
                    input.readMessage(this.baseMedia);
                    break;
                case 26:
                    if (this.firstFrame == null) {
                        this.firstFrame = new DeviceInfo();
                    }
                    input.readMessage(this.firstFrame);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TopSnapSource clear() {
        durationInMs = 0L;
        baseMedia = null;
        firstFrame = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public long getDurationInMs() {
        return durationInMs;
    }
}
