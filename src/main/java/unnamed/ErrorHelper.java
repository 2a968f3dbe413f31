package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects errors in a field; once terminated the field holds TERMINATED and takes no more.
 */
public final class ErrorHelper {
    public static final Throwable TERMINATED = new NoFurtherExceptions();

    private ErrorHelper() {
    }

    /**
     * Returns false once terminated; e is then not kept.
     */
    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable e) {
        for (;;) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            // A further error joins the earlier ones in a CompositeException instead of replacing
            // them.
            Throwable update = current == null ? e : new CompositeException(current, e);
            // Another thread changed the field; retry with its new value.
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /** Returns what was collected, null if nothing, TERMINATED if already terminated. */
    public static Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        // Skips the write when already terminated.
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }
}
