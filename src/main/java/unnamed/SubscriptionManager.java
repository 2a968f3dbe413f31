package unnamed;

/**
 * Keeps the subscriptions of a subject; a subscription removes itself when disposed.
 */
public interface SubscriptionManager<T> {
    /**
     * Subject's version ignores a handle it no longer holds.
     */
    void remove(SubscriptionHandle<T> handle);
}
