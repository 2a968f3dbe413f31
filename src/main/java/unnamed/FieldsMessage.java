package unnamed;

import java.io.IOException;

/**
 * The ids of a tracked ad: the ad, the creative, the campaign and the ad squad.
 */
public final class FieldsMessage extends Message2<FieldsMessage> {
    /**
     * Null means absent; each field is written only when set.
     */
    public StringValue adId;
    public StringValue creativeId;
    public StringValue campaignId;
    public StringValue adSquadId;

    public FieldsMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (adId != null) {
            // Field numbers 1 to 4 must match the tags read in mergeFrom.
            output.writeMessage(1, adId);
        }
        if (creativeId != null) {
            output.writeMessage(2, creativeId);
        }
        if (campaignId != null) {
            output.writeMessage(3, campaignId);
        }
        if (adSquadId != null) {
            output.writeMessage(4, adSquadId);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (adId != null) {
            messageSize += CodedOutput.computeMessageSize(1, adId);
        }
        if (creativeId != null) {
            messageSize += CodedOutput.computeMessageSize(2, creativeId);
        }
        if (campaignId != null) {
            messageSize += CodedOutput.computeMessageSize(3, campaignId);
        }
        if (adSquadId != null) {
            messageSize += CodedOutput.computeMessageSize(4, adSquadId);
        }
        // Caches the size just computed; clear resets it to -1.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public FieldsMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited: (1 << 3) | 2. Likewise 18, 26, 34 are
                // fields 2 to 4.
                case 10:
                    // A repeated field merges into the existing message instead of replacing it.
                    if (this.adId == null) {
                        this.adId = new StringValue();
                    }
                    input.readMessage(this.adId);
                    break;
                case 18:
                    if (this.creativeId == null) {
                        this.creativeId = new StringValue();
                    }
                    input.readMessage(this.creativeId);
                    break;
                case 26:
                    if (this.campaignId == null) {
                        this.campaignId = new StringValue();
                    }
                    input.readMessage(this.campaignId);
                    break;
                case 34:
                    if (this.adSquadId == null) {
                        this.adSquadId = new StringValue();
                    }
                    input.readMessage(this.adSquadId);
                    break;
                default:
                    // Unknown tags are kept so writeTo can put them back; false ends the message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public FieldsMessage clear() {
        // Null fields are omitted on write, so a cleared message writes only unknown fields, which
        // are also reset.
        adId = null;
        creativeId = null;
        campaignId = null;
        adSquadId = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
