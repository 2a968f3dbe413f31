package unnamed;

/**
 * The parent an ObserveOnObserver reports to: it queues the inner's values and drains them.
 */
public interface ObserveOnSubscriber<T> {
    /**
     * Each value arrives together with the inner that received it.
     */
    void offer(ObserveOnObserver<T> inner, T value);

    void error(ObserveOnObserver<T> inner, Throwable e);

    void innerComplete(ObserveOnObserver<T> inner);

    void drain();
}
