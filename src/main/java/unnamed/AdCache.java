package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entries are kept per session id and in a global map, with all access synchronized on this
 * instance.
 */
public final class AdCache implements EntryStore {
    public final Map<Long, Map<String, AdEntry>> sessionAds = new LinkedHashMap<>();

    public final Map<String, AdEntry> globalAds = new LinkedHashMap<>();

    /** Copies the entry under its shadow key, with a session copy marked as shadow. */
    public final AdEntry copyWithShadow(AdEntry adEntry) {
        String shadowKey = shadowKey(adEntry.getKey());
        return AdEntry.copyWithDefaults(adEntry, shadowKey, null, null,
                AdSession.copyWithDefaults(adEntry.getSession(), shadowKey, null, null, null, null, true, null, null,
                        222, null),
                null, null, null, false, null, null, null, null, null, null, null, null, 65526, null);
    }

    @Override
    public AdEntry getEntry(String key) {
        synchronized (this) {
            // An entry is found under its own key, its shadow copy under the shadow key.
            // Session maps are searched in insertion order and the first match wins; the global
            // map is consulted only when none matches.
            for (Map<String, AdEntry> sessionMap : sessionAds.values()) {
                if (sessionMap.containsKey(key)) {
                    return sessionMap.get(key);
                }
            }

            return globalAds.get(key);
        }
    }

    @Override
    public void putEntry(long sessionId, AdEntry adEntry, boolean isShadow) {
        synchronized (this) {
            if (!sessionAds.containsKey(sessionId)) {
                sessionAds.put(sessionId, new LinkedHashMap<>());
            }

            // The first entry for a key wins; a later put with the same key is ignored, and so is
            // its shadow copy.
            if (!sessionAds.get(sessionId).containsKey(adEntry.getKey())) {
                sessionAds.get(sessionId).put(adEntry.getKey(), adEntry);

                if (isShadow) {
                    AdEntry shadowEntry = copyWithShadow(adEntry);
                    sessionAds.get(sessionId).put(shadowEntry.getKey(), shadowEntry);
                }
            }
        }
    }

    @Override
    public void updateEntry(AdEntry adEntry, boolean isShadow) {
        synchronized (this) {
            // Same rule as putEntry: an existing key leaves both the entry and its shadow copy
            // unchanged.
            if (!globalAds.containsKey(adEntry.getKey())) {
                globalAds.put(adEntry.getKey(), adEntry);

                if (isShadow) {
                    AdEntry shadowEntry = copyWithShadow(adEntry);
                    globalAds.put(shadowEntry.getKey(), shadowEntry);
                }
            }
        }
    }

    public final String shadowKey(String key) {
        // "abc" gives "abc_shadow"; a null key gives "null_shadow".
        return key + "_shadow";
    }
}
