package unnamed;

import java.io.IOException;

/**
 * A media bottom snap: the media, its duration in milliseconds and its optional first frame.
 */
public final class MediaMessage extends Message2<MediaMessage> {
    public DeviceInfo baseMedia;
    public long duration;
    public DeviceInfo firstFrame;

    public MediaMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (baseMedia != null) {
            output.writeMessage(1, baseMedia);
        }
        // Zero is the default and is not written; a reader gets 0 back either way.
        if (duration != 0L) {
            output.writeInt64(2, duration);
        }
        if (firstFrame != null) {
            output.writeMessage(3, firstFrame);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (baseMedia != null) {
            messageSize += CodedOutput.computeMessageSize(1, baseMedia);
        }
        if (duration != 0L) {
            messageSize += CodedOutput.computeInt64Size(2, duration);
        }
        if (firstFrame != null) {
            messageSize += CodedOutput.computeMessageSize(3, firstFrame);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public MediaMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 merges into the media already read instead of replacing
                    // it.
                    if (this.baseMedia == null) {
                        this.baseMedia = new DeviceInfo();
                    }
                    input.readMessage(this.baseMedia);
                    break;
                // Tag 16 is field 2 as a varint: 2 × 8 + 0.
                case 16:
                    this.duration = input.readInt64();
                    break;
                // Tag 26 is field 3, length-delimited: 3 × 8 + 2.
                case 26:
                    if (this.firstFrame == null) {
                        this.firstFrame = new DeviceInfo();
                    }
                    input.readMessage(this.firstFrame);
                    break;
                default:
                    // Unknown tags are kept and written back; false ends the read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public MediaMessage clear() {
        baseMedia = null;
        duration = 0L;
        firstFrame = null;
        unknownFields = null;
        // -1 marks the size as not yet computed.
        cachedSize = -1;
        return this;
    }

    public long getDuration() {
        return duration;
    }
}
