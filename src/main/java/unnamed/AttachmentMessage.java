package unnamed;

import java.io.IOException;

/**
 * What a collection item opens: one of a web view, a deep link or an app install. getType() is the
 * field number of the one that is set.
 */
public final class AttachmentMessage extends Message2<AttachmentMessage> {
    /** The field number of the one of webView, deepLink, appInstall that is set, 0 for none; its value is oneofValue. */
    public int oneofCase;
    /**
     * Its class follows oneofCase: SettingsExtra for 1, ProtoRequestMessage for 2 and AppInfo2 for
     * 3.
     */
    public Object oneofValue;

    public AttachmentMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // At most one of these branches writes, since oneofCase holds a single number.
        if (oneofCase == 1) {
            output.writeMessage(1, (Message3) oneofValue);
        }
        if (oneofCase == 2) {
            output.writeMessage(2, (Message3) oneofValue);
        }
        if (oneofCase == 3) {
            output.writeMessage(3, (Message3) oneofValue);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (oneofCase == 1) {
            messageSize += CodedOutput.computeMessageSize(1, (Message3) oneofValue);
        }
        if (oneofCase == 2) {
            messageSize += CodedOutput.computeMessageSize(2, (Message3) oneofValue);
        }
        if (oneofCase == 3) {
            messageSize += CodedOutput.computeMessageSize(3, (Message3) oneofValue);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public AttachmentMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tags 10, 18 and 26 are fields 1 to 3, length-delimited. Reading the same
                    // case again merges into the value already held. A different case replaces it,
                    // so the last kind read wins.
                    if (oneofCase != 1) {
                        oneofValue = new SettingsExtra();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 1;
                    break;
                case 18:
                    if (oneofCase != 2) {
                        oneofValue = new ProtoRequestMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 2;
                    break;
                case 26:
                    if (oneofCase != 3) {
                        oneofValue = new AppInfo2();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 3;
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AttachmentMessage clear() {
        // Case 0 with a null value means nothing is set, and getType then returns 0.
        oneofCase = 0;
        oneofValue = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public int getType() {
        return oneofCase;
    }

    public boolean hasWebView() {
        return oneofCase == 1;
    }

    public SettingsExtra getWebView() {
        // Returns null rather than throwing when another field is set, because each getter checks
        // the case first.
        return oneofCase == 1 ? (SettingsExtra) oneofValue : null;
    }

    public AttachmentMessage setWebView(SettingsExtra value) {
        oneofCase = 1;
        oneofValue = value;
        return this;
    }

    public boolean hasDeepLink() {
        return oneofCase == 2;
    }

    public ProtoRequestMessage getDeepLink() {
        return oneofCase == 2 ? (ProtoRequestMessage) oneofValue : null;
    }

    public AttachmentMessage setDeepLink(ProtoRequestMessage value) {
        oneofCase = 2;
        oneofValue = value;
        return this;
    }

    public boolean hasAppInstall() {
        return oneofCase == 3;
    }

    public AppInfo2 getAppInstall() {
        return oneofCase == 3 ? (AppInfo2) oneofValue : null;
    }

    public AttachmentMessage setAppInstall(AppInfo2 value) {
        oneofCase = 3;
        oneofValue = value;
        return this;
    }
}
