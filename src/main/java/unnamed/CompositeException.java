package unnamed;

/**
 * Carries several errors that happened together; each is attached as a suppressed exception.
 */
public final class CompositeException extends RuntimeException {
    public CompositeException(Throwable... errors) {
        super(errors.length + " exceptions occurred.");
        for (Throwable e : errors) {
            // A null entry becomes a NullPointerException, because addSuppressed rejects null.
            addSuppressed(e != null ? e : new NullPointerException("Throwable was null!"));
        }
    }
}
