package unnamed;

/**
 * Completes instead of failing when the parent's errorHandler accepts the error.
 */
public final class ErrorObserver implements Observer2 {
    public final ErrorCompletable parent;
    public final Observer2 downstream;

    public ErrorObserver(ErrorCompletable parent, Observer2 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onError(Throwable e) {
        boolean complete;
        try {
            // True turns the error into completion.
            complete = parent.errorHandler.test(e);
        } catch (Throwable ex) {
            // Fatal errors are rethrown, not delivered.
            Exceptions.throwIfFatal(ex);
            // A failing handler passes on both the original error and its own.
            downstream.onError(new CompositeException(e, ex));
            return;
        }
        if (complete) {
            downstream.onComplete();
        } else {
            downstream.onError(e);
        }
    }
}
