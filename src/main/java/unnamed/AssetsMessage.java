package unnamed;

import java.io.IOException;

/**
 * The named assets of an ad.
 */
public final class AssetsMessage extends Message2<AssetsMessage> {
    /**
     * Never null. clear puts the shared empty array here, which works because parsing replaces the
     * array and never writes into it.
     */
    public AssetMessage[] assets;

    public AssetsMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (AssetMessage element : assets) {
            output.writeMessage(1, element);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        for (AssetMessage element : assets) {
            messageSize += CodedOutput.computeMessageSize(1, element);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public AssetsMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    AssetMessage element = new AssetMessage();
                    input.readMessage(element);
                    // Each asset copies the array one element longer, so n assets cost n copies.
                    // Arrival order is kept.
                    AssetMessage[] grown = java.util.Arrays.copyOf(this.assets, this.assets.length + 1);
                    grown[this.assets.length] = element;
                    this.assets = grown;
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

    public AssetsMessage clear() {
        assets = AssetMessage.emptyArray();
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
