package unnamed;

public final class Disposables {
    private Disposables() {
    }

    /** A new Disposable that holds nothing and is not disposed yet. */
    public static Disposable empty() {
        // A new instance on each call, so disposing one leaves the others untouched.
        return new CompositeDisposable();
    }

    public static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }
}
