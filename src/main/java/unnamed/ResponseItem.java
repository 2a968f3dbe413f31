package unnamed;

import java.io.IOException;

/**
 * The ad server's answer for one item of a batch ad request, in the item's place: the request id,
 * the ads (none for no fill), the user's data and the view URL that go with them.
 */
public final class ResponseItem extends Message2<ResponseItem> {
    public String requestId;
    public AdServerResponse[] ads;
    public byte[] userData;
    public String viewUrl;

    public ResponseItem() {
        // Starts cleared, so every field has a non-null default before mergeFrom or writeTo.
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields at their defaults (empty string, no ads, empty bytes) are not written.
        if (!requestId.isEmpty()) {
            output.writeString(1, requestId);
        }
        for (AdServerResponse ad : ads) {
            output.writeMessage(2, ad);
        }
        if (userData.length != 0) {
            output.writeBytes(3, userData);
        }
        if (!viewUrl.isEmpty()) {
            output.writeString(4, viewUrl);
        }
        // The base class writes its part after the known fields.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Starts from the base class size, then adds each field that writeTo writes, under the
        // same conditions; the two must stay in step.
        int size = super.getSerializedSize();
        if (!requestId.isEmpty()) {
            size += CodedOutput.computeStringSize(1, requestId);
        }
        for (AdServerResponse ad : ads) {
            size += CodedOutput.computeMessageSize(2, ad);
        }
        if (userData.length != 0) {
            size += CodedOutput.computeBytesSize(3, userData);
        }
        if (!viewUrl.isEmpty()) {
            size += CodedOutput.computeStringSize(4, viewUrl);
        }
        // Caches the size just computed; clear resets it to -1.
        cachedSize = size;
        return size;
    }

    @Override
    public ResponseItem mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                // A tag is field number << 3 | wire type; 10 is field 1 with wire type 2, and 18,
                // 26 and 34 are fields 2 to 4 the same way.
                case 10:
                    requestId = input.readString();
                    break;
                case 18: {
                    AdServerResponse ad = new AdServerResponse();
                    input.readMessage(ad);
                    // Field 2 repeats: each occurrence appends one ad, copying the array one
                    // longer each time.
                    ads = java.util.Arrays.copyOf(ads, ads.length + 1);
                    ads[ads.length - 1] = ad;
                    break;
                }
                case 26:
                    userData = input.readBytes();
                    break;
                case 34:
                    viewUrl = input.readString();
                    break;
                default:
                    // Other tags go to storeUnknownField, and parsing stops when it returns false.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ResponseItem clear() {
        requestId = "";
        // Empty values rather than null, so writeTo and getSerializedSize read them without null
        // checks.
        ads = new AdServerResponse[0];
        userData = ByteUtil.EMPTY_BYTES;
        viewUrl = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
