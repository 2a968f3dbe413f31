package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueueFactory {
    private QueueFactory() {
    }

    /** A negative capacity asks for an unbounded queue, a positive one for a bounded queue. */
    public static <T> ElementQueue<T> create(int capacity) {
        if (capacity < 0) {
            return new UnboundedQueue<T>();
        }
        // Zero goes to the bounded queue as it is; only a negative capacity means unbounded.
        return new BoundedArrayQueue<T>(capacity);
    }

    public static final class UnboundedQueue<T> extends ConcurrentLinkedQueue<T> implements ElementQueue<T> {
    }
}
