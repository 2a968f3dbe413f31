package unnamed;

/** The lock the messages take to make their shared empty arrays, under the names they use. */
public final class ArrayLocks {
    public static final Object LOCK = ProtoInternal.INIT_LOCK;
    public static final Object lock = LOCK;

    private ArrayLocks() {
    }
}
