package unnamed;

import java.io.IOException;

/**
 * A field of a lead-generation form as tracked.
 */
public final class ViewMessage extends Message2<ViewMessage> {
    public static volatile ViewMessage[] emptyArray;

    /**
     * Double-checked: the volatile field publishes the array, and the lock creates it only once.
     */
    public static ViewMessage[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    // A zero-length array holds no state, so one shared instance serves every
                    // caller.
                    emptyArray = new ViewMessage[0];
                }
            }
        }
        return emptyArray;
    }

    public ViewMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public ViewMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // No fields are declared, so every tag is kept as unknown and written back by
                    // super.writeTo.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ViewMessage clear() {
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
