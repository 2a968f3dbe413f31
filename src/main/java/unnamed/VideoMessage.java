package unnamed;

import java.io.IOException;

/**
 * A video bottom snap: the video.
 */
public final class VideoMessage extends Message2<VideoMessage> {
    public String value;

    public VideoMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Empty is the value clear sets, so it is left out and reads back the same.
        if (!value.isEmpty()) {
            output.writeString(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (!value.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, value);
        }
        // Cached from the same test as writeTo, so it matches the bytes written.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public VideoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a repeated field 1 replaces
                // the earlier value.
                case 10:
                    this.value = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public VideoMessage clear() {
        value = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getValue() {
        return value;
    }
}
