package unnamed;

import java.io.IOException;

/**
 * One ad of the ad server's response: its kind (the demand source's wire value), its render data
 * (a ProtoMessage), the primary and secondary URIs as UTF-8, the tracking payload, the request
 * token and the third-party pixels.
 */
public final class AdServerResponse extends Message2<AdServerResponse> {
    public int adKindValue;
    public byte[] adRenderData;
    public byte[] primaryUri;
    public byte[] secondaryUri;
    public byte[] trackingPayload;
    public byte[] requestToken;
    public AdItemProto[] pixelData;

    public AdServerResponse() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Zero and empty fields are skipped, so after a round trip they read back as their cleared
        // defaults.
        if (adKindValue != 0) {
            output.writeInt32(1, adKindValue);
        }
        if (adRenderData.length != 0) {
            output.writeBytes(2, adRenderData);
        }
        if (primaryUri.length != 0) {
            output.writeBytes(3, primaryUri);
        }
        if (secondaryUri.length != 0) {
            output.writeBytes(4, secondaryUri);
        }
        if (trackingPayload.length != 0) {
            output.writeBytes(5, trackingPayload);
        }
        if (requestToken.length != 0) {
            output.writeBytes(6, requestToken);
        }
        // Each pixel goes out as its own field-7 entry, in array order. mergeFrom appends them
        // back in that same order.
        for (AdItemProto element : pixelData) {
            output.writeMessage(7, element);
        }
        // The unknown fields kept by mergeFrom are written last, after the known ones.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (adKindValue != 0) {
            messageSize += CodedOutput.computeInt32Size(1, adKindValue);
        }
        if (adRenderData.length != 0) {
            messageSize += CodedOutput.computeBytesSize(2, adRenderData);
        }
        if (primaryUri.length != 0) {
            messageSize += CodedOutput.computeBytesSize(3, primaryUri);
        }
        if (secondaryUri.length != 0) {
            messageSize += CodedOutput.computeBytesSize(4, secondaryUri);
        }
        if (trackingPayload.length != 0) {
            messageSize += CodedOutput.computeBytesSize(5, trackingPayload);
        }
        if (requestToken.length != 0) {
            messageSize += CodedOutput.computeBytesSize(6, requestToken);
        }
        for (AdItemProto element : pixelData) {
            messageSize += CodedOutput.computeMessageSize(7, element);
        }
        // This stores the size just computed. clear resets it to -1, which means not yet computed.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public AdServerResponse mergeFrom(CodedInput input) {
        while (true) {
            // A tag is the field number shifted left 3, or'd with the wire type. So 8 is field 1
            // varint, 18 is field 2 bytes (2<<3|2), and 58 is field 7.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Tag 0 marks the end of the input.
                    return this;
                case 8:
                    // If a scalar field is sent twice, the last value read wins.
                    this.adKindValue = input.readInt32();
                    break;
                case 18:
                    this.adRenderData = input.readBytes();
                    break;
                case 26:
                    this.primaryUri = input.readBytes();
                    break;
                case 34:
                    this.secondaryUri = input.readBytes();
                    break;
                case 42:
                    this.trackingPayload = input.readBytes();
                    break;
                case 50:
                    this.requestToken = input.readBytes();
                    break;
                case 58: {
                    AdItemProto element = new AdItemProto();
                    input.readMessage(element);
                    // The array grows by one copy per element, so n pixels cost n copies. A later
                    // field-7 entry is appended and never replaces an earlier one.
                    AdItemProto[] grown = java.util.Arrays.copyOf(this.pixelData, this.pixelData.length + 1);
                    grown[this.pixelData.length] = element;
                    this.pixelData = grown;
                    break;
                }
                default:
                    // When storeUnknownField returns false, parsing stops and the message is
                    // returned as read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdServerResponse clear() {
        adKindValue = 0;
        // The shared empty array stands in for null, so writeTo and the getters never need a null
        // check.
        adRenderData = ByteUtil.EMPTY_BYTES;
        primaryUri = ByteUtil.EMPTY_BYTES;
        secondaryUri = ByteUtil.EMPTY_BYTES;
        trackingPayload = ByteUtil.EMPTY_BYTES;
        requestToken = ByteUtil.EMPTY_BYTES;
        pixelData = AdItemProto.emptyArray();
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public int getAdKindValue() {
        return adKindValue;
    }

    /**
     * This is true only for non-empty bytes. An empty value that was sent cannot be told from one
     * never sent.
     */
    public boolean hasAdRenderData() {
        return adRenderData.length != 0;
    }

    public byte[] getAdRenderData() {
        return adRenderData;
    }

    public byte[] getPrimaryUri() {
        return primaryUri;
    }

    public byte[] getSecondaryUri() {
        return secondaryUri;
    }

    public byte[] getTrackingPayload() {
        return trackingPayload;
    }

    public byte[] getRequestToken() {
        return requestToken;
    }
}
