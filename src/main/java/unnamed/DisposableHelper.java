package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Rules for a field that holds a Disposable: DISPOSED marks the field as disposed for good, so a
 * Disposable set afterwards is disposed at once.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        // Identity check: only the DISPOSED constant counts, not any other disposed Disposable.
        return d == DISPOSED;
    }

    /** Sets the field to d and disposes the Disposable it held before. */
    public static boolean set(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            // The field is disposed for good, so d is disposed and not kept.
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            // Retried if another thread changed the field between get and compareAndSet.
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /** Sets the field only if it is empty; a second Disposable is disposed and reported. */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            // A field already disposed is not a misuse, so only a second real Disposable is
            // reported.
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Marks the field disposed and disposes what it held; true only for the first call. */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        // Read first so an already disposed field is not written again; getAndSet then lets only
        // one racing caller dispose the old value.
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** True if next may be taken: it is not null and no Disposable was taken before. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            Plugins.onError(new NullPointerException("next is null"));
            return false;
        }
        // Upstream may be set only once; a second one is disposed and reported.
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        Plugins.onError(new IllegalStateException("Disposable already set!"));
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
