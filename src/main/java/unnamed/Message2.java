package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The message base that keeps unknown fields: a field mergeFrom does not know goes to
 * storeUnknownField (or parseUnknownField, the same) with its tag, and is written back after the
 * known fields. The messages name that store unknownFields or unknownFieldData: both hold the one
 * store, and setting either to null drops it. A message with no fields of its own keeps them all.
 */
public abstract class Message2<M extends Message2<M>> extends BaseMessage {
    public ByteArrayOutputStream unknownFields;
    public ByteArrayOutputStream unknownFieldData;

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (kept() != null) {
            output.writeRawBytes(kept().toByteArray());
        }
    }

    @Override
    public int computeSerializedSize() {
        return kept() == null ? 0 : kept().size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public M mergeFrom(CodedInput input) {
        int tag;
        while ((tag = input.readTag()) != 0 && storeUnknownField(input, tag)) {
        }
        return (M) this;
    }

    /** Keeps the field that tag opened; false when tag ends a group, which ends the message. */
    protected boolean storeUnknownField(CodedInput input, int tag) {
        ByteArrayOutputStream store = keepField(kept(), input, tag);
        if (store == null) {
            return false;
        }
        unknownFields = store;
        unknownFieldData = store;
        return true;
    }

    protected boolean parseUnknownField(CodedInput input, int tag) {
        return storeUnknownField(input, tag);
    }

    private ByteArrayOutputStream kept() {
        return unknownFields == unknownFieldData ? unknownFields : null;
    }
}
