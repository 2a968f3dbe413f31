package unnamed;

/**
 * A Subject that keeps the latest value: getValue returns it and a new subscriber gets it first.
 * onNext and subscribing take turns, so a subscriber misses no value and gets none twice.
 */
public class ValueSubject<T> extends Subject<T> {
    /**
     * Volatile so getValue sees the latest value without taking the lock.
     */
    public volatile T value;

    public T getValue() {
        return value;
    }

    @Override
    public T current() {
        return value;
    }

    @Override
    public synchronized void subscribeActual(Subscriber<? super T> s) {
        super.subscribeActual(s);
    }

    @Override
    public synchronized void onNext(T t) {
        // Rejected before storing, so getValue returns null only before the first onNext.
        ObjectHelper.requireNonNull(t, "onNext called with null.");
        value = t;
        super.onNext(t);
    }
}
