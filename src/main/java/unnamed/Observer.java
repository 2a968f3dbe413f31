package unnamed;

/**
 * Receives one value or one error from an Observable; it has no completion signal.
 */
public interface Observer<T> {
    /**
     * Comes before onNext or onError, and its Disposable cancels the work.
     */
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);
}
