package unnamed;

import java.util.List;

/**
 * Puts the response of an entry's request into the entry, with the first ad it holds (or none).
 */
public final class AdEntryMapper<T> implements Function<AdRequestResponse, AdEntry> {
    public final AdProvider provider;
    public final AdEntry adEntry;

    public AdEntryMapper(AdProvider provider, AdEntry adEntry) {
        this.provider = provider;
        this.adEntry = adEntry;
    }

    @Override
    public final AdEntry apply(AdRequestResponse response) {
        List<AdResponsePayload> payloads = response.getAdRequestResponseOptional().orElse(null);
        // An absent optional and an empty list both give a null ad. Only the first payload is used
        // and the rest are dropped.
        return provider.attachAdInfo(adEntry, response, payloads == null || payloads.isEmpty() ? null : payloads.get(0));
    }
}
