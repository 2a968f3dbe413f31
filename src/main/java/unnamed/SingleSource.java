package unnamed;

/**
 * A source of one value or one error for an Observer.
 */
public interface SingleSource<T> {
    /**
     * Delivers its one value or one error to the given observer.
     */
    void subscribe(Observer<? super T> observer);
}
