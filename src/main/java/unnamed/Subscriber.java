package unnamed;

/**
 * Receives any number of values from a Publisher, then at most one of onError or onComplete.
 */
public interface Subscriber<T> {
    /**
     * Subject calls this before any other signal to the subscriber.
     */
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
