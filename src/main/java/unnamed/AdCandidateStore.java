package unnamed;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The endpoints ads are requested from. No product has an endpoint of its own here; the batch
 * endpoint is the serve host and path the ad server named at register, written without a scheme
 * so that it is reached the way the ad server itself is.
 */
public final class AdCandidateStore {
    public final Provider<AdSourceProviderApi> adSource;

    public AdCandidateStore(Provider<AdSourceProviderApi> adSource) {
        this.adSource = adSource;
    }

    public final Map<AdProduct, AdCandidate> getCandidates() {
        return Collections.emptyMap();
    }

    /** The endpoint of the type, or null before the first register. */
    public final AdCandidate getCandidate(AdCandidateType type) {
        // The type argument is not used; every type gets the same endpoint.
        String host = adSource.get().getServeHost();
        String path = adSource.get().getServePath();
        // Host h and path /p give "//h/p". If either is null the result is null rather than a
        // partial URL.
        return host == null || path == null ? null : new AdCandidate("//" + host + path);
    }
}
