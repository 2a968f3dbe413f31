package unnamed;

import java.io.IOException;

/**
 * Where a third party tracks an ad: the URL, and the track type by name.
 */
public final class TrackUrlInfo extends Message2<TrackUrlInfo> {
    public String url;
    public String typeName;

    public TrackUrlInfo() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Empty strings are left out, so an empty field and an absent one read back alike.
        if (!url.isEmpty()) {
            output.writeString(1, url);
        }
        if (!typeName.isEmpty()) {
            output.writeString(2, typeName);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (!url.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, url);
        }
        if (!typeName.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(2, typeName);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public TrackUrlInfo mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 field 2, both length-delimited strings; a repeat
                // replaces the earlier value.
                case 10:
                    this.url = input.readString();
                    break;
                case 18:
                    this.typeName = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TrackUrlInfo clear() {
        // Both start non-null, so writeTo and the getters never see null after clear.
        url = "";
        typeName = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getTypeName() {
        return typeName;
    }
}
