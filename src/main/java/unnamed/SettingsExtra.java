package unnamed;

import java.io.IOException;

/**
 * A creative's bottom snap, what a swipe up opens: the count of its media, and one of a deep link,
 * an app-install card, a video, a collection, a phone call, an SMS, a media, a product or an
 * attachment. getType() is the field number of the one that is set.
 */
public final class SettingsExtra extends Message2<SettingsExtra> {
    /**
     * Written as field 1 only when non-zero, so a 0 and an absent count read back the same.
     */
    public int count;
    /** The field number of the one of ad, card, video, collection, phone, sms, media, product, attachment that is set, 0 for none; its value is oneofValue. */
    public int oneofCase;
    public Object oneofValue;

    public SettingsExtra() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields are written in ascending field number: count, then the one set branch, then
        // unknown fields through super.
        if (count != 0) {
            output.writeInt32(1, count);
        }
        // With oneofCase 0 none of these branches match, so nothing of the oneof is written.
        if (oneofCase == 2) {
            output.writeMessage(2, (Message3) oneofValue);
        }
        if (oneofCase == 3) {
            output.writeMessage(3, (Message3) oneofValue);
        }
        if (oneofCase == 4) {
            output.writeMessage(4, (Message3) oneofValue);
        }
        if (oneofCase == 5) {
            output.writeMessage(5, (Message3) oneofValue);
        }
        if (oneofCase == 6) {
            output.writeMessage(6, (Message3) oneofValue);
        }
        if (oneofCase == 7) {
            output.writeMessage(7, (Message3) oneofValue);
        }
        if (oneofCase == 8) {
            output.writeMessage(8, (Message3) oneofValue);
        }
        if (oneofCase == 9) {
            output.writeMessage(9, (Message3) oneofValue);
        }
        if (oneofCase == 10) {
            output.writeMessage(10, (Message3) oneofValue);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Must test the same conditions as writeTo, or the cached size will not match the bytes
        // written.
        int messageSize = super.getSerializedSize();
        if (count != 0) {
            messageSize += CodedOutput.computeInt32Size(1, count);
        }
        if (oneofCase == 2) {
            messageSize += CodedOutput.computeMessageSize(2, (Message3) oneofValue);
        }
        if (oneofCase == 3) {
            messageSize += CodedOutput.computeMessageSize(3, (Message3) oneofValue);
        }
        if (oneofCase == 4) {
            messageSize += CodedOutput.computeMessageSize(4, (Message3) oneofValue);
        }
        if (oneofCase == 5) {
            messageSize += CodedOutput.computeMessageSize(5, (Message3) oneofValue);
        }
        if (oneofCase == 6) {
            messageSize += CodedOutput.computeMessageSize(6, (Message3) oneofValue);
        }
        if (oneofCase == 7) {
            messageSize += CodedOutput.computeMessageSize(7, (Message3) oneofValue);
        }
        if (oneofCase == 8) {
            messageSize += CodedOutput.computeMessageSize(8, (Message3) oneofValue);
        }
        if (oneofCase == 9) {
            messageSize += CodedOutput.computeMessageSize(9, (Message3) oneofValue);
        }
        if (oneofCase == 10) {
            messageSize += CodedOutput.computeMessageSize(10, (Message3) oneofValue);
        }
        // Caches the size just computed; clear() resets it to -1.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public SettingsExtra mergeFrom(CodedInput input) {
        while (true) {
            // A tag is field number times 8 plus wire type: 8 is field 1 as a varint, and 18 is
            // field 2 length-delimited (2*8+2).
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means there is no more input.
                case 0:
                    return this;
                case 8:
                    this.count = input.readInt32();
                    break;
                case 18:
                    // A second copy of the branch already set is merged into the same object; a
                    // different branch starts from a fresh object and replaces the old one.
                    if (oneofCase != 2) {
                        oneofValue = new ProtoRequestMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    // The case is set after the read, so a branch is only marked as set once its
                    // message has been read into oneofValue.
                    oneofCase = 2;
                    break;
                case 26:
                    if (oneofCase != 3) {
                        oneofValue = new AppInfo2();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 3;
                    break;
                case 34:
                    if (oneofCase != 4) {
                        oneofValue = new VideoMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 4;
                    break;
                case 42:
                    if (oneofCase != 5) {
                        oneofValue = new CollectionMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 5;
                    break;
                case 50:
                    if (oneofCase != 6) {
                        oneofValue = new StringPairMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 6;
                    break;
                case 58:
                    if (oneofCase != 7) {
                        oneofValue = new StringValueMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 7;
                    break;
                case 66:
                    if (oneofCase != 8) {
                        oneofValue = new MediaMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 8;
                    break;
                case 74:
                    if (oneofCase != 9) {
                        oneofValue = new ProductMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 9;
                    break;
                case 82:
                    if (oneofCase != 10) {
                        oneofValue = new AttachmentMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 10;
                    break;
                default:
                    // Other fields are kept as unknown fields so writeTo puts them back. Reading
                    // stops when storeUnknownField returns false.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Resets to the state of a new message; the constructor calls this.
     */
    public SettingsExtra clear() {
        count = 0;
        oneofCase = 0;
        oneofValue = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return oneofCase;
    }

    public boolean hasAd() {
        return oneofCase == 2;
    }

    public ProtoRequestMessage getAd() {
        return oneofCase == 2 ? (ProtoRequestMessage) oneofValue : null;
    }

    public SettingsExtra setAd(ProtoRequestMessage value) {
        oneofCase = 2;
        oneofValue = value;
        return this;
    }

    public boolean hasCard() {
        return oneofCase == 3;
    }

    public AppInfo2 getCard() {
        return oneofCase == 3 ? (AppInfo2) oneofValue : null;
    }

    public SettingsExtra setCard(AppInfo2 value) {
        oneofCase = 3;
        oneofValue = value;
        return this;
    }

    public boolean hasVideo() {
        return oneofCase == 4;
    }

    public VideoMessage getVideo() {
        return oneofCase == 4 ? (VideoMessage) oneofValue : null;
    }

    public SettingsExtra setVideo(VideoMessage value) {
        oneofCase = 4;
        oneofValue = value;
        return this;
    }

    public boolean hasCollection() {
        return oneofCase == 5;
    }

    public CollectionMessage getCollection() {
        return oneofCase == 5 ? (CollectionMessage) oneofValue : null;
    }

    public SettingsExtra setCollection(CollectionMessage value) {
        oneofCase = 5;
        oneofValue = value;
        return this;
    }

    public boolean hasPhone() {
        return oneofCase == 6;
    }

    public StringPairMessage getPhone() {
        return oneofCase == 6 ? (StringPairMessage) oneofValue : null;
    }

    public SettingsExtra setPhone(StringPairMessage value) {
        oneofCase = 6;
        oneofValue = value;
        return this;
    }

    public boolean hasSms() {
        return oneofCase == 7;
    }

    public StringValueMessage getSms() {
        return oneofCase == 7 ? (StringValueMessage) oneofValue : null;
    }

    public SettingsExtra setSms(StringValueMessage value) {
        oneofCase = 7;
        oneofValue = value;
        return this;
    }

    public boolean hasMedia() {
        return oneofCase == 8;
    }

    public MediaMessage getMedia() {
        return oneofCase == 8 ? (MediaMessage) oneofValue : null;
    }

    public SettingsExtra setMedia(MediaMessage value) {
        oneofCase = 8;
        oneofValue = value;
        return this;
    }

    public boolean hasProduct() {
        return oneofCase == 9;
    }

    public ProductMessage getProduct() {
        return oneofCase == 9 ? (ProductMessage) oneofValue : null;
    }

    public SettingsExtra setProduct(ProductMessage value) {
        oneofCase = 9;
        oneofValue = value;
        return this;
    }

    public boolean hasAttachment() {
        return oneofCase == 10;
    }

    public AttachmentMessage getAttachment() {
        return oneofCase == 10 ? (AttachmentMessage) oneofValue : null;
    }

    public SettingsExtra setAttachment(AttachmentMessage value) {
        oneofCase = 10;
        oneofValue = value;
        return this;
    }
}
