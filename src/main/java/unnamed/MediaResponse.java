package unnamed;

import java.io.IOException;

/**
 * The track of a remote web page ad: its header, whether the page may preload and run script,
 * the part of it loaded, its URL and its load timeout.
 */
public final class MediaResponse extends Message2<MediaResponse> {
    public HeaderProto header;
    /**
     * Each field is a wrapper message: null means absent, and a set wrapper is written even when
     * its value is the default.
     */
    public TrackingProto allowPreload;
    public TrackingProto allowJavascript;
    public AdInfoProto loadRatio;
    public StringValue url;
    public ExtraProto timeoutMs;

    public MediaResponse() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields are written in number order, 1 to 6, then the kept unknown fields.
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (allowPreload != null) {
            output.writeMessage(2, allowPreload);
        }
        if (allowJavascript != null) {
            output.writeMessage(3, allowJavascript);
        }
        if (loadRatio != null) {
            output.writeMessage(4, loadRatio);
        }
        if (url != null) {
            output.writeMessage(5, url);
        }
        if (timeoutMs != null) {
            output.writeMessage(6, timeoutMs);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Must count the same fields as writeTo, or the stored size disagrees with the bytes
        // written.
        int messageSize = super.getSerializedSize();
        if (header != null) {
            messageSize += CodedOutput.computeMessageSize(1, header);
        }
        if (allowPreload != null) {
            messageSize += CodedOutput.computeMessageSize(2, allowPreload);
        }
        if (allowJavascript != null) {
            messageSize += CodedOutput.computeMessageSize(3, allowJavascript);
        }
        if (loadRatio != null) {
            messageSize += CodedOutput.computeMessageSize(4, loadRatio);
        }
        if (url != null) {
            messageSize += CodedOutput.computeMessageSize(5, url);
        }
        if (timeoutMs != null) {
            messageSize += CodedOutput.computeMessageSize(6, timeoutMs);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public MediaResponse mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags are field × 8 + 2, length-delimited: 10, 18, 26, 34, 42, 50 for fields 1 to
                // 6.
                case 10:
                    // A repeated field merges into the wrapper already read rather than replacing
                    // it.
                    if (this.header == null) {
                        this.header = new HeaderProto();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    if (this.allowPreload == null) {
                        this.allowPreload = new TrackingProto();
                    }
                    input.readMessage(this.allowPreload);
                    break;
                case 26:
                    if (this.allowJavascript == null) {
                        this.allowJavascript = new TrackingProto();
                    }
                    input.readMessage(this.allowJavascript);
                    break;
                case 34:
                    if (this.loadRatio == null) {
                        this.loadRatio = new AdInfoProto();
                    }
                    input.readMessage(this.loadRatio);
                    break;
                case 42:
                    if (this.url == null) {
                        this.url = new StringValue();
                    }
                    input.readMessage(this.url);
                    break;
                case 50:
                    if (this.timeoutMs == null) {
                        this.timeoutMs = new ExtraProto();
                    }
                    input.readMessage(this.timeoutMs);
                    break;
                default:
                    // False from storeUnknownField ends the read; what was merged stays.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public MediaResponse clear() {
        header = null;
        allowPreload = null;
        allowJavascript = null;
        loadRatio = null;
        url = null;
        timeoutMs = null;
        // Clearing also drops the kept unknown fields and the measured size.
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
