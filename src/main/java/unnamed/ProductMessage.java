package unnamed;

import java.io.IOException;

/**
 * A product bottom snap: the product's details, name and page.
 */
public final class ProductMessage extends Message2<ProductMessage> {
    /**
     * details is a message, null when unset; name and url are never null, and are empty when
     * unset.
     */
    public StringValue details;
    public String name;
    public String url;

    public ProductMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (details != null) {
            output.writeMessage(1, details);
        }
        // An empty string is not written, as it counts as unset; reading it back gives empty
        // again.
        if (!name.isEmpty()) {
            output.writeString(2, name);
        }
        if (!url.isEmpty()) {
            output.writeString(3, url);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (details != null) {
            messageSize += CodedOutput.computeMessageSize(1, details);
        }
        if (!name.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(2, name);
        }
        if (!url.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(3, url);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public ProductMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 (1 × 8 + 2), 18 is field 2 and 26 is field 3, all
                // length-delimited.
                case 10:
                    // Repeated details merge into the existing message; a repeated name or url
                    // keeps only the last value.
                    if (this.details == null) {
                        this.details = new StringValue();
                    }
                    input.readMessage(this.details);
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 26:
                    this.url = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ProductMessage clear() {
        details = null;
        name = "";
        url = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
