package unnamed;

/**
 * A queue of non-null elements between one producer and one consumer.
 */
public interface ElementQueue<T> {
    /**
     * Elements must not be null, since poll returns null for empty.
     */
    boolean offer(T value);

    /** Returns null when the queue is empty. */
    T poll();

    boolean isEmpty();

    void clear();
}
