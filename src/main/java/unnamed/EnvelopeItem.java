package unnamed;

/**
 * A message that Envelope holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class EnvelopeItem extends Message2<EnvelopeItem> {
    public static volatile EnvelopeItem[] emptyArray;

    /**
     * Built once and shared: double-checked under INIT_LOCK, volatile so other threads see it
     * published.
     */
    public static EnvelopeItem[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new EnvelopeItem[0];
                }
            }
        }
        return emptyArray;
    }
}
