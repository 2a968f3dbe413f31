package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of a source's subscription that its subscriber may fuse with and poll. Cancelling is
 * disposing it.
 */
public abstract class IntQueueSubscription<T> extends AtomicInteger implements ScheduledObserver<T> {

    public abstract void cancel();

    public abstract boolean isCancelled();

    /**
     * Disposing is cancelling: both names reach cancel and isCancelled.
     */
    @Override
    public final void dispose() {
        cancel();
    }

    @Override
    public final boolean isDisposed() {
        return isCancelled();
    }

    /**
     * Subscribers only poll this queue; offering to it always throws.
     */
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
