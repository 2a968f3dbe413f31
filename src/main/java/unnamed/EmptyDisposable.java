package unnamed;

/**
 * An already disposed Disposable, also handed to subscribers that terminate at once.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    /**
     * onSubscribe must precede any terminal signal, so it is sent first.
     */
    public static void complete(Subscriber<?> s) {
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    public static void error(Throwable e, Subscriber<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // Always disposed; dispose has nothing to release.
        return true;
    }
}
