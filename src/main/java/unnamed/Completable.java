package unnamed;

/**
 * A source that only completes or fails; subclasses do the work in subscribeActual. As a
 * ChangeListener it is the source other completables wrap.
 */
public abstract class Completable implements ChangeListener {

    public static Completable complete() {
        return new ActionCompletable(new EmptyAction());
    }

    @Override
    public final void onChange(Observer2 observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Plugins.onError(e);
            // Any other failure is reported to Plugins, then thrown as a NullPointerException with
            // the failure as its cause.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Runs onComplete or onError when this completes or fails; the result cancels it. */
    public final Disposable subscribe(Action onComplete, ValueConsumer<? super Throwable> onError) {
        // The arguments go in the order onError, then onComplete. The observer is also the
        // returned Disposable.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        onChange(observer);
        return observer;
    }

    public abstract void subscribeActual(Observer2 observer);
}
