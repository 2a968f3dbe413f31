package unnamed;

/**
 * Puts the slot of an ad, with its entry, into a track request.
 */
public final class AdRequestMapper implements Function<Object, AdContainer2> {
    public final AdRequestProvider provider;
    public final AdRequestHolder adRequestHolder;

    public AdRequestMapper(AdRequestProvider provider, AdRequestHolder adRequestHolder) {
        this.provider = provider;
        this.adRequestHolder = adRequestHolder;
    }

    @Override
    public final AdContainer2 apply(Object built) {
        // The input must be an AdContainer2, or the cast throws ClassCastException. Its slots are
        // replaced, not appended to, and the same object is returned.
        AdContainer2 trackRequest = (AdContainer2) built;
        trackRequest.slots = provider.buildCookies(adRequestHolder).toArray(new AdSlot[0]);
        return trackRequest;
    }
}
