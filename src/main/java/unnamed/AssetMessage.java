package unnamed;

import java.io.IOException;

/**
 * A named asset: its key and value.
 */
public final class AssetMessage extends Message2<AssetMessage> {
    /**
     * Shared zero-length array. It is volatile so that the double-checked creation below publishes
     * it to other threads.
     */
    public static volatile AssetMessage[] emptyArray;
    public String key;
    public String value;

    /**
     * Sharing one array is fine because a zero-length array holds nothing to change.
     */
    public static AssetMessage[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new AssetMessage[0];
                }
            }
        }
        return emptyArray;
    }

    public AssetMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // key and value must not be null. clear sets them to "", and an empty string is left out
        // of the encoding.
        if (!key.isEmpty()) {
            output.writeString(1, key);
        }
        if (!value.isEmpty()) {
            output.writeString(2, value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (!key.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, key);
        }
        if (!value.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(2, value);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public AssetMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
                    this.key = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AssetMessage clear() {
        key = "";
        value = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
