package unnamed;

/**
 * Turns the single value into one onNext followed by onComplete.
 */
public final class SingleToFlowableObserver<T> implements Observer<T> {
    public final Subscriber<? super T> downstream;

    public SingleToFlowableObserver(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream's Disposable is handed straight to the subscriber.
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
        // A single carries exactly one value, so the subscriber completes right after receiving
        // it.
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
