package unnamed;

/**
 * Hands a failed fetch to the request's waiting subscribers.
 */
public final class AdFetchConsumer implements Consumer<Throwable> {
    public final AdProvider provider;
    public final AdEntry adEntry;
    public final ValueSubject<AdRequestResponse> adResultState;

    public AdFetchConsumer(AdProvider provider, AdEntry adEntry, ValueSubject<AdRequestResponse> adResultState) {
        this.provider = provider;
        this.adEntry = adEntry;
        this.adResultState = adResultState;
    }

    @Override
    public final void accept(Throwable error) {
        // AdFetchFinal runs on the entry before onError, so subscribers hear of the error only
        // after it has run.
        new AdFetchFinal(provider, adEntry, adResultState).run();
        adResultState.onError(error);
    }
}
