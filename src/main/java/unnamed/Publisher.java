package unnamed;

/**
 * A source of any number of values for Subscribers.
 */
public interface Publisher<T> {
    /**
     * Registers s to receive the values this publisher gives from now on.
     */
    void subscribe(Subscriber<? super T> s);
}
