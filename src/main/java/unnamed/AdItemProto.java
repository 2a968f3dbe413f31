package unnamed;

import java.io.IOException;

/**
 * A third-party pixel of an ad: its track info.
 */
public final class AdItemProto extends Message2<AdItemProto> {
    /**
     * Built once, lazily, under the shared init lock. Because the check is double, volatile is
     * needed so other threads see the finished array.
     */
    public static volatile AdItemProto[] emptyArray;
    public TrackUrlInfo trackInfo;

    public static AdItemProto[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new AdItemProto[0];
                }
            }
        }
        return emptyArray;
    }

    public AdItemProto() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (trackInfo != null) {
            output.writeMessage(1, trackInfo);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (trackInfo != null) {
            messageSize += CodedOutput.computeMessageSize(1, trackInfo);
        }
        // Kept in cachedSize; clear resets it to -1, which marks the size as not yet computed.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public AdItemProto mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is (1 << 3) | 2: field 1, length-delimited. A second field 1 merges into the
                // track info already read instead of replacing it.
                case 10:
                    if (this.trackInfo == null) {
                        this.trackInfo = new TrackUrlInfo();
                    }
                    input.readMessage(this.trackInfo);
                    break;
                default:
                    // Unknown tags are kept for rewriting; a false return ends the read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdItemProto clear() {
        trackInfo = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public TrackUrlInfo getTrackInfo() {
        return trackInfo;
    }
}
