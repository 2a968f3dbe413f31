package unnamed;

/**
 * Wraps an error that reached a subscriber given no error callback.
 */
public final class UndeliverableException extends RuntimeException {
    public UndeliverableException(Throwable cause) {
        // Keeps the cause, so the original error and its stack stay reachable.
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
