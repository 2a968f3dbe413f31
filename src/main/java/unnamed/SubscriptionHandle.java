package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps the actual subscriber and removes itself from its manager when disposed.
 *
 * @param <T> the value type
 */
public final class SubscriptionHandle<T> extends AtomicInteger implements Disposable {

    /** The actual subscriber. */
    public final Subscriber<? super T> downstream;
    /** The subscription manager that allows removal of this instance. */
    public final SubscriptionManager<T> parent;

    public SubscriptionHandle(Subscriber<? super T> actual, SubscriptionManager<T> parent) {
        this.downstream = actual;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        // Once cancelled is set, later dispose calls return without touching parent.
        if (!cancelled) {
            cancelled = true;
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        // Reads the volatile flag, so a dispose on another thread is seen here.
        return cancelled;
    }

    /** Indicate this subscription has been cancelled. */
    public volatile boolean cancelled;

    public Object item;
}
