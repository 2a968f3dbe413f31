package unnamed;

import java.io.IOException;

/**
 * The political information of a creative: its disclosure text.
 */
public final class SettingsMeta extends Message2<SettingsMeta> {
    public String content;

    public SettingsMeta() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // An empty string is not written, so "" and an absent field read back the same.
        if (!content.isEmpty()) {
            output.writeString(1, content);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        // Must test the same condition as writeTo so the cached size matches the bytes written.
        if (!content.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, content);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public SettingsMeta mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited. If it comes twice, the last value wins.
                case 10:
                    this.content = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public SettingsMeta clear() {
        // Starts as "" and not null, so the isEmpty checks in writeTo and getSerializedSize are
        // safe after clear.
        content = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getContent() {
        return content;
    }
}
