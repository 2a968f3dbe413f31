/*
 * Runs the stored action once per subscriber, after first handing that subscriber a fresh
 * disposable, then reports either completion or the thrown error.
 */
package unnamed;

/**
 * Completable source that invokes an action.
 */
public final class ActionCompletable extends Completable {

    public final Action action;

    public ActionCompletable(Action action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(Observer2 observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // If the subscriber disposed during the action, no signal reaches it, and the error
            // goes to the global plugin handler so it is not lost.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                Plugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
