package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Requests the ad of an entry at the ad unit's endpoint: a shadow event asks for a shadow ad, and
 * an entry that may not show an ad now is held out without a request.
 */
public final class RequestAdFunction implements Function<AdEntry, Publisher<? extends AdResult>> {
    public final AdProvider provider;
    public final String adUnitPath;
    public final EventType eventType;
    public final boolean checkEligibility;

    public RequestAdFunction(AdProvider provider, String adUnitPath, EventType eventType, boolean checkEligibility) {
        this.provider = provider;
        this.adUnitPath = adUnitPath;
        this.eventType = eventType;
        this.checkEligibility = checkEligibility;
    }

    @Override
    public final Publisher<? extends AdResult> apply(AdEntry adEntry) {
        RequestEntry requestEntry = RequestEntry.of(adEntry, eventType);
        // Eligibility is checked only when asked for; a held-out entry gets an immediate HOLD_OUT
        // result stamped with the current time, and no request is sent.
        if (checkEligibility && !provider.canShowAd(adEntry.getSession())) {
            return Flowable2.just(new AdResult(requestEntry.getRequestItem(), ResultTime.now(), FetchFailureKind.HOLD_OUT));
        }
        // Only the SHADOW_AD event type asks for shadow ads; every other type asks for normal ads.
        AdType adType = eventType == EventType.SHADOW_AD ? AdType.SHADOW_AD : AdType.AD;
        // The last argument is true only for sessions that are not shadow sessions.
        return provider.getAdSettings().requestAds(adUnitPath, CollectionsKt.listOf(requestEntry), adType,
                !adEntry.getSession().isShadow());
    }
}
