/*
 * Flowable operator that passes its source's items through unchanged while calling the given next,
 * error, complete and after-terminate callbacks.
 */
package unnamed;

public final class DoOnEachFlowable<T> extends FlowableBase<T, T> {


    public final ValueConsumer<? super T> onNext;
    public final ValueConsumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public DoOnEachFlowable(final Publisher<T> source,
                            final ValueConsumer<? super T> onNext,
                            final ValueConsumer<? super Throwable> onError,
                            final Action onComplete,
                            final Action onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> subscriber) {
        // Each subscription wraps the downstream subscriber in a new SafeObserver that holds the
        // four callbacks, then subscribes that wrapper to the source.
        source.subscribe(new SafeObserver<>(subscriber, onNext, onError, onComplete, onAfterTerminate));
    }
}
