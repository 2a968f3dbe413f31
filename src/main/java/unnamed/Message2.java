package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The message base that keeps unknown fields: a field mergeFrom does not know goes to
 * storeUnknownField with its tag, and is written back after the known fields. The messages keep
 * that store in unknownFields, and setting it to null drops it. A message with no fields of its
 * own keeps them all.
 */
public abstract class Message2<M extends Message2<M>> extends BaseMessage {
    public ByteArrayOutputStream unknownFields;

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (unknownFields != null) {
            output.writeRawBytes(unknownFields.toByteArray());
        }
    }

    @Override
    public int computeSerializedSize() {
        // Unknown fields are written back raw, so their size is the number of bytes stored.
        return unknownFields == null ? 0 : unknownFields.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public M mergeFrom(CodedInput input) {
        int tag;
        // Loops until the end of input (tag 0) or a tag that ends a group. This base reads no
        // fields of its own, so every field goes to storeUnknownField.
        while ((tag = input.readTag()) != 0 && storeUnknownField(input, tag)) {
        }
        return (M) this;
    }

    /** Keeps the field that tag opened; false when tag ends a group, which ends the message. */
    protected boolean storeUnknownField(CodedInput input, int tag) {
        ByteArrayOutputStream store = keepField(unknownFields, input, tag);
        if (store == null) {
            return false;
        }
        // Assigned back because the store comes back new when unknownFields was null.
        unknownFields = store;
        return true;
    }
}
