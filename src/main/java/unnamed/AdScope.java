package unnamed;

/**
 * Where an ad request's entry is kept: with its ad session (under the session id), or, for no
 * scope, in the global store.
 */
public enum AdScope {
    /**
     * This is the only scope. A session whose scope is null is kept in the global store.
     */
    AD_SESSION_SCOPE
}
