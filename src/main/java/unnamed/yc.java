package unnamed;

/** ProtoInternal under its single-letter name: b is the lock for the shared empty arrays. */
public final class yc {
    public static final Object b = ProtoInternal.INIT_LOCK;

    private yc() {
    }
}
