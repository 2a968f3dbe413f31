package unnamed;

/**
 * Turns the ad server's result for an entry into the response of the request and hands it to the
 * request's waiting subscribers.
 */
public final class AdFetchFunction implements Function<AdResult, AdRequestResponse> {
    public final AdProvider provider;
    public final AdEntry adEntry;
    public final ValueSubject<AdRequestResponse> adResultState;

    public AdFetchFunction(AdProvider provider, AdEntry adEntry, ValueSubject<AdRequestResponse> adResultState) {
        this.provider = provider;
        this.adEntry = adEntry;
        this.adResultState = adResultState;
    }

    /**
     * The response is emitted on the subject and also returned. Both the waiters on the subject
     * and the subscribers of this chain get it. The last two response parts stay null.
     */
    @Override
    public final AdRequestResponse apply(AdResult result) {
        AdRequestResponse response = new AdRequestResponse(adEntry.getSession(), result.getMeta(), result.getStatus(), null, null);
        // No longer pending before its waiters hear of it: a request they make next fetches anew.
        new AdFetchFinal(provider, adEntry, adResultState).run();
        adResultState.onNext(response);
        return response;
    }
}
