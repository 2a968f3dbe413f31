package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The inherited AtomicLong numbers the threads from 1, so prefix "io" yields "io-1", "io-2".
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    /** The name prefix. */
    public final String prefix;
    /** The priority of the threads. */
    public final int priority;
    /** Indicates if the created threads should be {@link WrappedThread} instances. */
    public final boolean wrapThreads;

    /**
     * Constructs a NamedThreadFactory instance.
     * @param prefix the name prefix to use for the created threads, not null
     */
    public NamedThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    /**
     * Constructs a NamedThreadFactory instance.
     * @param prefix the name prefix to use for the created threads, not null
     * @param priority the priority of the created threads
     */
    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    /**
     * Constructs a NamedThreadFactory instance.
     * @param prefix the name prefix to use for the created threads, not null
     * @param priority the priority of the created threads
     * @param wrappedThreads if true, threads are created as {@link WrappedThread}
     */
    public NamedThreadFactory(String prefix, int priority, boolean wrappedThreads) {
        this.prefix = prefix;
        this.priority = priority;
        this.wrapThreads = wrappedThreads;
    }

    @Override
    public Thread newThread(final Runnable r) {
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        if (wrapThreads) {
            t = new WrappedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        // Thread.setPriority throws IllegalArgumentException outside 1 to 10.
        t.setPriority(priority);
        // Threads are daemons, so they never keep the JVM running on their own.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }
}
