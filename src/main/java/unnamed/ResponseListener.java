package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the last ad request sent to each endpoint and the last answer with what was parsed from
 * it, for inspection.
 */
public final class ResponseListener {
    /**
     * Keyed by endpoint, so a new request replaces the one kept for it; iteration follows first
     * insertion.
     */
    public final Map<String, AdRequestMessage> requests = new LinkedHashMap<>();
    public volatile SnapAdsResponse lastResponse;
    public volatile ParsedResponse lastParsed;

    public final synchronized void store(String endpoint, AdRequestMessage request) {
        requests.put(endpoint, request);
    }

    public final synchronized AdRequestMessage getRequest(String endpoint) {
        return requests.get(endpoint);
    }

    /** parsed is null when the answer was a failure. */
    public final void onResponse(SnapAdsResponse response, ParsedResponse parsed) {
        // Each answer overwrites both; a failure leaves lastParsed null.
        lastResponse = response;
        lastParsed = parsed;
    }
}
