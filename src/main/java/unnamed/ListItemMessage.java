package unnamed;

/**
 * A message that ProtoListMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class ListItemMessage extends Message2<ListItemMessage> {
    public static volatile ListItemMessage[] emptyArray;

    public static ListItemMessage[] emptyArray() {
        // Double-checked: the volatile field and INIT_LOCK make one shared zero-length array
        // visible to all threads.
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new ListItemMessage[0];
                }
            }
        }
        return emptyArray;
    }
}
