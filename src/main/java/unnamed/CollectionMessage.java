package unnamed;

import java.io.IOException;

/**
 * A collection bottom snap: its headline, its default attachment and its items; as tracked, its
 * header and the bundles of its items.
 */
public final class CollectionMessage extends Message2<CollectionMessage> {
    public String headline;
    public AttachmentMessage attachment;
    public CollectionItemMessage[] items;
    public HeaderProto header;
    public AdBundleMessage[] bundles;

    public CollectionMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // The write order must match getSerializedSize, and a skipped field must be skipped in
        // both.
        if (!headline.isEmpty()) {
            output.writeString(1, headline);
        }
        if (attachment != null) {
            output.writeMessage(2, attachment);
        }
        // Each element is its own field-3 record, written in array order; an empty array writes
        // nothing.
        for (CollectionItemMessage element : items) {
            output.writeMessage(3, element);
        }
        if (header != null) {
            output.writeMessage(4, header);
        }
        for (AdBundleMessage element : bundles) {
            output.writeMessage(5, element);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (!headline.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, headline);
        }
        if (attachment != null) {
            messageSize += CodedOutput.computeMessageSize(2, attachment);
        }
        for (CollectionItemMessage element : items) {
            messageSize += CodedOutput.computeMessageSize(3, element);
        }
        if (header != null) {
            messageSize += CodedOutput.computeMessageSize(4, header);
        }
        for (AdBundleMessage element : bundles) {
            messageSize += CodedOutput.computeMessageSize(5, element);
        }
        // The size is cached for callers that need it again; clear resets it to -1.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public CollectionMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 to 42 are fields 1 to 5, all with wire type 2.
                case 10:
                    this.headline = input.readString();
                    break;
                case 18:
                    // A repeated occurrence merges into the message already held.
                    if (this.attachment == null) {
                        this.attachment = new AttachmentMessage();
                    }
                    input.readMessage(this.attachment);
                    break;
                case 26: {
                    CollectionItemMessage element = new CollectionItemMessage();
                    input.readMessage(element);
                    // Each element copies the array into a new one a slot longer, so wire order is
                    // kept. The shared empty array from clear is never written into.
                    CollectionItemMessage[] grown = java.util.Arrays.copyOf(this.items, this.items.length + 1);
                    grown[this.items.length] = element;
                    this.items = grown;
                    break;
                }
                case 34:
                    if (this.header == null) {
                        this.header = new HeaderProto();
                    }
                    input.readMessage(this.header);
                    break;
                case 42: {
                    AdBundleMessage element = new AdBundleMessage();
                    input.readMessage(element);
                    AdBundleMessage[] grown = java.util.Arrays.copyOf(this.bundles, this.bundles.length + 1);
                    grown[this.bundles.length] = element;
                    this.bundles = grown;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Repeated fields start as empty arrays, never null, so writeTo and getSerializedSize can loop
     * without checks.
     */
    public CollectionMessage clear() {
        headline = "";
        attachment = null;
        items = CollectionItemMessage.emptyArray();
        header = null;
        bundles = new AdBundleMessage[0];
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getHeadline() {
        return headline;
    }
}
