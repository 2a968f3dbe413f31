package unnamed;

import java.io.IOException;

/**
 * The track of a lead-generation ad: its header and the form's fields.
 */
public final class LeadGenerationMessage extends Message2<LeadGenerationMessage> {
    public HeaderProto header;
    public ViewMessage[] items;

    public LeadGenerationMessage() {
        // Starts from clear, so items is an empty array, never null; writeTo and the loops rely on
        // that.
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        // Field 2 repeats: one record per element, in array order.
        for (ViewMessage element : items) {
            output.writeMessage(2, element);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (header != null) {
            messageSize += CodedOutput.computeMessageSize(1, header);
        }
        for (ViewMessage element : items) {
            messageSize += CodedOutput.computeMessageSize(2, element);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public LeadGenerationMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 × 8 + 2); a second header merges into the
                // first.
                case 10:
                    if (this.header == null) {
                        this.header = new HeaderProto();
                    }
                    input.readMessage(this.header);
                    break;
                case 18: {
                    ViewMessage element = new ViewMessage();
                    input.readMessage(element);
                    // Each element copies the array one longer, keeping the order read.
                    ViewMessage[] grown = java.util.Arrays.copyOf(this.items, this.items.length + 1);
                    grown[this.items.length] = element;
                    this.items = grown;
                    break;
                }
                default:
                    // A false return ends the read with what was merged so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public LeadGenerationMessage clear() {
        header = null;
        items = ViewMessage.emptyArray();
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
