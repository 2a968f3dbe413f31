package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of an operator that its downstream may fuse with: the downstream only polls, so offer is
 * never called.
 */
public abstract class BasicFuseableObserver<T> extends AtomicInteger implements ScheduledObserver<T> {
    @Override
    public final boolean offer(T value) {
        // Always throws, and subclasses cannot override this because it is final.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
