/*
 * Lets a subscriber of Result2 values consume a Response stream. Each response is wrapped with
 * Result2.success, subscription and completion pass straight through, and an upstream error
 * becomes a Result2.failure item.
 */
package unnamed;

public class ResultForwarder<R> implements Subscriber<Response<R>> {
    public final Subscriber<? super Result2<R>> downstream;

    public ResultForwarder(Subscriber<? super Result2<R>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onNext(Response<R> response) {
        this.downstream.onNext(Result2.success(response));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    // An error is delivered as a result item, after which the stream completes.
    @Override
    public void onError(Throwable throwable) {
        try {
            this.downstream.onNext(Result2.failure(throwable));
        } catch (Throwable inner) {
            try {
                this.downstream.onError(inner);
            } catch (Throwable secondary) {
                Exceptions.throwIfFatal(secondary);
                Plugins.onError(new CompositeException(inner, secondary));
            }
            return;
        }
        this.downstream.onComplete();
    }
}
