package unnamed;

/**
 * Once a fetch is over, its request is no longer pending: the next request for its key fetches
 * again.
 */
public final class AdFetchFinal implements Action {
    public final AdProvider provider;
    public final AdEntry adEntry;
    public final ValueSubject<AdRequestResponse> adResultState;

    public AdFetchFinal(AdProvider provider, AdEntry adEntry, ValueSubject<AdRequestResponse> adResultState) {
        this.provider = provider;
        this.adEntry = adEntry;
        this.adResultState = adResultState;
    }

    @Override
    public final void run() {
        String sessionKey = AdCacheKeys.keyFor(adEntry.getSession());
        // The key is removed only while it still maps to this request's subject. A newer request
        // stored under the same key since then stays pending.
        synchronized (provider.getPendingRequests()) {
            if (provider.getPendingRequests().get(sessionKey) == adResultState) {
                provider.getPendingRequests().remove(sessionKey);
            }
        }
    }
}
