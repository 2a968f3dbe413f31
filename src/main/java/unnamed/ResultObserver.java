/*
 * Unwraps Response objects for a downstream subscriber. A successful response passes its value on,
 * and an unsuccessful one becomes a LegacyAdapter error and sets terminated. After that,
 * onComplete is suppressed, and a later onError goes to Plugins as an AssertionError instead of
 * downstream.
 */
package unnamed;

public class ResultObserver<R> implements Subscriber<Response<R>> {
    public final Subscriber<? super R> downstream;
    public boolean terminated;

    public ResultObserver(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override public void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override public void onNext(Response<R> response) {
        if (response.isSuccess()) {
            downstream.onNext(response.getValue());
        } else {
            terminated = true;
            LegacyAdapter t = new LegacyAdapter(response);
            try {
                downstream.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                Plugins.onError(new CompositeException(t, inner));
            }
        }
    }

    @Override public void onComplete() {
        if (!terminated) {
            downstream.onComplete();
        }
    }

    @Override public void onError(Throwable throwable) {
        if (!terminated) {
            downstream.onError(throwable);
        } else {
            // This should never happen! onNext handles and forwards errors automatically.
            Throwable broken = new AssertionError(
                    "This should never happen! Report as a bug with the full stacktrace.");
            broken.initCause(throwable);
            Plugins.onError(broken);
        }
    }
}
