package unnamed;

import java.io.IOException;

/**
 * An image top snap: the page it loads with its cookies, the image, and the product template's
 * fields (whether it is a product ad, the product's title and price, whether it fills the width).
 */
public final class BehaviorInput extends Message2<BehaviorInput> {
    /**
     * None of the strings or the cookies may be null: clear sets "" and an empty array, and
     * writeTo calls isEmpty on them and iterates the array.
     */
    public String url;
    public CookieInput[] cookies;
    public String imageUrl;
    public boolean dpa;
    public String productTitle;
    public String productPrice;
    public boolean fillWidth;

    public BehaviorInput() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Empty strings and false are left out, so a reader's defaults restore them.
        // getSerializedSize must test the same conditions as writeTo.
        if (!url.isEmpty()) {
            output.writeString(1, url);
        }
        for (CookieInput element : cookies) {
            output.writeMessage(2, element);
        }
        if (!imageUrl.isEmpty()) {
            output.writeString(3, imageUrl);
        }
        if (dpa) {
            output.writeBool(4, dpa);
        }
        if (!productTitle.isEmpty()) {
            output.writeString(5, productTitle);
        }
        if (!productPrice.isEmpty()) {
            output.writeString(6, productPrice);
        }
        if (fillWidth) {
            output.writeBool(7, fillWidth);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (!url.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, url);
        }
        for (CookieInput element : cookies) {
            messageSize += CodedOutput.computeMessageSize(2, element);
        }
        if (!imageUrl.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(3, imageUrl);
        }
        if (dpa) {
            messageSize += CodedOutput.computeBoolSize(4, dpa);
        }
        if (!productTitle.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(5, productTitle);
        }
        if (!productPrice.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(6, productPrice);
        }
        if (fillWidth) {
            messageSize += CodedOutput.computeBoolSize(7, fillWidth);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public BehaviorInput mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.url = input.readString();
                    break;
                case 18: {
                    CookieInput element = new CookieInput();
                    input.readMessage(element);
                    // Each cookie copies the array one element longer, which keeps arrival order.
                    CookieInput[] grown = java.util.Arrays.copyOf(this.cookies, this.cookies.length + 1);
                    grown[this.cookies.length] = element;
                    this.cookies = grown;
                    break;
                }
                case 26:
                    this.imageUrl = input.readString();
                    break;
                // Tag 32 is field 4 and tag 56 is field 7, both varints (4 << 3 | 0). String
                // fields end in wire type 2, as tag 10 does for field 1.
                case 32:
                    this.dpa = input.readBool();
                    break;
                case 42:
                    this.productTitle = input.readString();
                    break;
                case 50:
                    this.productPrice = input.readString();
                    break;
                case 56:
                    this.fillWidth = input.readBool();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public BehaviorInput clear() {
        url = "";
        cookies = CookieInput.emptyArray();
        imageUrl = "";
        dpa = false;
        productTitle = "";
        productPrice = "";
        fillWidth = false;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Returns "" rather than null when no URL was read.
     */
    public String url() {
        return url;
    }
}
