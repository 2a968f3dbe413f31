package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * Loads an ad for an ad unit ahead of its sessions, when the settings allow it, and keeps it in
 * the ad cache, where the next session for the ad unit finds it.
 */
public final class PreloadAction implements Consumer<Boolean> {
    public final AdProvider provider;
    public final String adUnit;

    public PreloadAction(AdProvider provider, String adUnit) {
        this.provider = provider;
        this.adUnit = adUnit;
    }

    @Override
    public final void accept(Boolean enabled) {
        if (!enabled) {
            return;
        }
        // Each preload gets its own random session id for this ad unit.
        final AdSession session = new AdSession(UUID.randomUUID().toString(), adUnit);
        // Only the first result is taken; firstOrError fails if the stream ends empty.
        provider.subscribeAd(provider.getOrStartAd(new AdEntry(session)).firstOrError(), session, response -> {
            // An absent payload list caches nothing; each payload that is present is cached under
            // the preload session.
            List<AdResponsePayload> payloads = response.getAdRequestResponseOptional().orElse(null);
            if (payloads != null) {
                for (AdResponsePayload payload : payloads) {
                    provider.cacheAd(payload, session);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, new PreloadError(provider));
    }
}
