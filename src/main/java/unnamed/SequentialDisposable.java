package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One slot whose content can be swapped; disposing it disposes the current content and every
 * later one.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    /** Swaps in next without disposing the previous content. */
    public boolean replace(Disposable next) {
        for (;;) {
            Disposable current = get();
            // Once disposed, incoming content is disposed at once and false returned, so nothing
            // outlives the slot.
            if (current == DisposableHelper.DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            // Lost a race with another swap: read again and retry.
            if (compareAndSet(current, next)) {
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
