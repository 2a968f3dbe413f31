package unnamed;

/**
 * A message that AdBundleMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class AdItemProto extends Message2<AdItemProto> {
    public static volatile AdItemProto[] emptyArray;

    public static AdItemProto[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ArrayLocks.LOCK) {
                if (emptyArray == null) {
                    emptyArray = new AdItemProto[0];
                }
            }
        }
        return emptyArray;
    }
}
