package unnamed;

/**
 * A message that ItemListMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class SubMessage extends Message2<SubMessage> {
    public static volatile SubMessage[] emptyArray;

    /**
     * Double-checked under the shared lock on a volatile field, so every caller gets the same
     * zero-length array.
     */
    public static SubMessage[] newEmptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new SubMessage[0];
                }
            }
        }
        return emptyArray;
    }
}
