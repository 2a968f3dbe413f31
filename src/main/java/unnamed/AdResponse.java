package unnamed;

import java.io.IOException;

/**
 * The track of an ad as the ad's track request carries it: its type, its story for a story ad,
 * the view's context, the viewer's report, the ids of the ad, when it was requested, answered,
 * served and expires, whether it came from the cache, and the message of its type.
 */
public final class AdResponse extends Message2<AdResponse> {
    public int adType;
    public StoryBundle story;
    public SettingsBuilder settings;
    public AdMetadataMessage metadata;
    public FieldsMessage fields;
    public Extras2 requestTime;
    public Extras2 responseTime;
    public Extras2 serveTime;
    public Extras2 expiryTime;
    public TrackingProto cached;
    /** The field number of the one of adToMessage, remoteWebpage, leadGeneration, appInstall, adToLens, adToCall, adToPlace, collection, threeV that is set, 0 for none; its value is oneofValue. */
    public int oneofCase;
    /**
     * Held as Object and cast by oneofCase in writeTo and the getters. It must be of the class
     * that its case names, or a ClassCastException follows.
     */
    public Object oneofValue;

    public AdResponse() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Zero scalars and null messages are not written, so a reader cannot tell them from unset
        // fields.
        if (adType != 0) {
            output.writeInt32(1, adType);
        }
        if (story != null) {
            output.writeMessage(2, story);
        }
        if (settings != null) {
            output.writeMessage(3, settings);
        }
        if (metadata != null) {
            output.writeMessage(4, metadata);
        }
        if (fields != null) {
            output.writeMessage(5, fields);
        }
        if (requestTime != null) {
            output.writeMessage(6, requestTime);
        }
        if (responseTime != null) {
            output.writeMessage(7, responseTime);
        }
        if (serveTime != null) {
            output.writeMessage(8, serveTime);
        }
        if (expiryTime != null) {
            output.writeMessage(9, expiryTime);
        }
        if (cached != null) {
            output.writeMessage(10, cached);
        }
        // At most one of fields 11 to 19 is written: the one oneofCase names. With oneofCase 0,
        // none is.
        if (oneofCase == 11) {
            output.writeMessage(11, (Message3) oneofValue);
        }
        if (oneofCase == 12) {
            output.writeMessage(12, (Message3) oneofValue);
        }
        if (oneofCase == 13) {
            output.writeMessage(13, (Message3) oneofValue);
        }
        if (oneofCase == 14) {
            output.writeMessage(14, (Message3) oneofValue);
        }
        if (oneofCase == 15) {
            output.writeMessage(15, (Message3) oneofValue);
        }
        if (oneofCase == 16) {
            output.writeMessage(16, (Message3) oneofValue);
        }
        if (oneofCase == 17) {
            output.writeMessage(17, (Message3) oneofValue);
        }
        if (oneofCase == 18) {
            output.writeMessage(18, (Message3) oneofValue);
        }
        if (oneofCase == 19) {
            output.writeMessage(19, (Message3) oneofValue);
        }
        // Unknown fields kept by mergeFrom are written after the known ones, so they survive a
        // read and rewrite.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Must test the same fields as writeTo. A size that differs from the bytes written gives a
        // wrong length prefix when this message is nested.
        int messageSize = super.getSerializedSize();
        if (adType != 0) {
            messageSize += CodedOutput.computeInt32Size(1, adType);
        }
        if (story != null) {
            messageSize += CodedOutput.computeMessageSize(2, story);
        }
        if (settings != null) {
            messageSize += CodedOutput.computeMessageSize(3, settings);
        }
        if (metadata != null) {
            messageSize += CodedOutput.computeMessageSize(4, metadata);
        }
        if (fields != null) {
            messageSize += CodedOutput.computeMessageSize(5, fields);
        }
        if (requestTime != null) {
            messageSize += CodedOutput.computeMessageSize(6, requestTime);
        }
        if (responseTime != null) {
            messageSize += CodedOutput.computeMessageSize(7, responseTime);
        }
        if (serveTime != null) {
            messageSize += CodedOutput.computeMessageSize(8, serveTime);
        }
        if (expiryTime != null) {
            messageSize += CodedOutput.computeMessageSize(9, expiryTime);
        }
        if (cached != null) {
            messageSize += CodedOutput.computeMessageSize(10, cached);
        }
        if (oneofCase == 11) {
            messageSize += CodedOutput.computeMessageSize(11, (Message3) oneofValue);
        }
        if (oneofCase == 12) {
            messageSize += CodedOutput.computeMessageSize(12, (Message3) oneofValue);
        }
        if (oneofCase == 13) {
            messageSize += CodedOutput.computeMessageSize(13, (Message3) oneofValue);
        }
        if (oneofCase == 14) {
            messageSize += CodedOutput.computeMessageSize(14, (Message3) oneofValue);
        }
        if (oneofCase == 15) {
            messageSize += CodedOutput.computeMessageSize(15, (Message3) oneofValue);
        }
        if (oneofCase == 16) {
            messageSize += CodedOutput.computeMessageSize(16, (Message3) oneofValue);
        }
        if (oneofCase == 17) {
            messageSize += CodedOutput.computeMessageSize(17, (Message3) oneofValue);
        }
        if (oneofCase == 18) {
            messageSize += CodedOutput.computeMessageSize(18, (Message3) oneofValue);
        }
        if (oneofCase == 19) {
            messageSize += CodedOutput.computeMessageSize(19, (Message3) oneofValue);
        }
        // Kept in cachedSize; clear resets it to -1.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public AdResponse mergeFrom(CodedInput input) {
        while (true) {
            // A tag is the field number shifted left by 3, or'ed with the wire type. 0 ends the
            // read.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is (1 << 3) | 0: field 1 as a varint.
                case 8:
                    this.adType = input.readInt32();
                    break;
                // 18 is (2 << 3) | 2, length-delimited. A field 2 seen twice merges into the story
                // already read instead of replacing it, and fields 3 to 10 do the same.
                case 18:
                    if (this.story == null) {
                        this.story = new StoryBundle();
                    }
                    input.readMessage(this.story);
                    break;
                case 26:
                    if (this.settings == null) {
                        this.settings = new SettingsBuilder();
                    }
                    input.readMessage(this.settings);
                    break;
                case 34:
                    if (this.metadata == null) {
                        this.metadata = new AdMetadataMessage();
                    }
                    input.readMessage(this.metadata);
                    break;
                case 42:
                    if (this.fields == null) {
                        this.fields = new FieldsMessage();
                    }
                    input.readMessage(this.fields);
                    break;
                case 50:
                    if (this.requestTime == null) {
                        this.requestTime = new Extras2();
                    }
                    input.readMessage(this.requestTime);
                    break;
                case 58:
                    if (this.responseTime == null) {
                        this.responseTime = new Extras2();
                    }
                    input.readMessage(this.responseTime);
                    break;
                case 66:
                    if (this.serveTime == null) {
                        this.serveTime = new Extras2();
                    }
                    input.readMessage(this.serveTime);
                    break;
                case 74:
                    if (this.expiryTime == null) {
                        this.expiryTime = new Extras2();
                    }
                    input.readMessage(this.expiryTime);
                    break;
                // 82 is (10 << 3) | 2, the last of the plain message fields.
                case 82:
                    if (this.cached == null) {
                        this.cached = new TrackingProto();
                    }
                    input.readMessage(this.cached);
                    break;
                // 90 is (11 << 3) | 2. Fields 11 to 19 share oneofValue. A repeat of the case held
                // merges into it, while a tag of another case drops the old value and starts a new
                // one.
                case 90:
                    if (oneofCase != 11) {
                        oneofValue = new MessageResponse();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 11;
                    break;
                // 98 is (12 << 3) | 2.
                case 98:
                    if (oneofCase != 12) {
                        oneofValue = new MediaResponse();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 12;
                    break;
                case 106:
                    if (oneofCase != 13) {
                        oneofValue = new LeadGenerationMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 13;
                    break;
                case 114:
                    if (oneofCase != 14) {
                        oneofValue = new AppInstallResponse();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 14;
                    break;
                case 122:
                    if (oneofCase != 15) {
                        oneofValue = new LensMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 15;
                    break;
                case 130:
                    if (oneofCase != 16) {
                        oneofValue = new AdToCallMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 16;
                    break;
                case 138:
                    if (oneofCase != 17) {
                        oneofValue = new AdToPlaceMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 17;
                    break;
                case 146:
                    if (oneofCase != 18) {
                        oneofValue = new CollectionMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 18;
                    break;
                // 154 is (19 << 3) | 2, the last oneof case.
                case 154:
                    if (oneofCase != 19) {
                        oneofValue = new ThreeVMessage();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 19;
                    break;
                // Any other tag is kept as unknown; a false return ends the read without an error.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Back to a new message's state; cachedSize -1 marks the size as not yet computed.
     */
    public AdResponse clear() {
        adType = 0;
        story = null;
        settings = null;
        metadata = null;
        fields = null;
        requestTime = null;
        responseTime = null;
        serveTime = null;
        expiryTime = null;
        cached = null;
        // With oneofCase 0, every oneof getter returns null and writeTo writes none of fields 11
        // to 19.
        oneofCase = 0;
        oneofValue = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    /**
     * A type of 0 is not written, the same as never set.
     */
    public AdResponse setAdType(int value) {
        adType = value;
        return this;
    }

    public AdResponse setStory(StoryBundle value) {
        story = value;
        return this;
    }

    /**
     * Null unless field 11 is the case held.
     */
    public MessageResponse getAdToMessage() {
        return oneofCase == 11 ? (MessageResponse) oneofValue : null;
    }

    /**
     * Replaces whichever case was held before, so the earlier oneof value is dropped.
     */
    public AdResponse setAdToMessage(MessageResponse value) {
        oneofCase = 11;
        oneofValue = value;
        return this;
    }

    public MediaResponse getRemoteWebpage() {
        return oneofCase == 12 ? (MediaResponse) oneofValue : null;
    }

    public AdResponse setRemoteWebpage(MediaResponse value) {
        oneofCase = 12;
        oneofValue = value;
        return this;
    }

    public LeadGenerationMessage getLeadGeneration() {
        return oneofCase == 13 ? (LeadGenerationMessage) oneofValue : null;
    }

    public AdResponse setLeadGeneration(LeadGenerationMessage value) {
        oneofCase = 13;
        oneofValue = value;
        return this;
    }

    public AppInstallResponse getAppInstall() {
        return oneofCase == 14 ? (AppInstallResponse) oneofValue : null;
    }

    public AdResponse setAppInstall(AppInstallResponse value) {
        oneofCase = 14;
        oneofValue = value;
        return this;
    }

    public LensMessage getAdToLens() {
        return oneofCase == 15 ? (LensMessage) oneofValue : null;
    }

    public AdResponse setAdToLens(LensMessage value) {
        oneofCase = 15;
        oneofValue = value;
        return this;
    }

    public AdToCallMessage getAdToCall() {
        return oneofCase == 16 ? (AdToCallMessage) oneofValue : null;
    }

    public AdResponse setAdToCall(AdToCallMessage value) {
        oneofCase = 16;
        oneofValue = value;
        return this;
    }

    public AdToPlaceMessage getAdToPlace() {
        return oneofCase == 17 ? (AdToPlaceMessage) oneofValue : null;
    }

    public AdResponse setAdToPlace(AdToPlaceMessage value) {
        oneofCase = 17;
        oneofValue = value;
        return this;
    }

    public CollectionMessage getCollection() {
        return oneofCase == 18 ? (CollectionMessage) oneofValue : null;
    }

    public AdResponse setCollection(CollectionMessage value) {
        oneofCase = 18;
        oneofValue = value;
        return this;
    }

    public ThreeVMessage getThreeV() {
        return oneofCase == 19 ? (ThreeVMessage) oneofValue : null;
    }

    /**
     * The last oneof case, field 19. Setting it drops any value held for fields 11 to 18.
     */
    public AdResponse setThreeV(ThreeVMessage value) {
        oneofCase = 19;
        oneofValue = value;
        return this;
    }
}
