package unnamed;

import android.util.Log;

/**
 * The ad analytics: logs how the download of each media of an ad ended.
 */
public class ConfigSnapshot {
    public final ConfigSource source;
    public final String key;
    public final Object value;

    /**
     * All three fields stay null; logResult reads none of them.
     */
    public ConfigSnapshot() {
        this(null, null, null);
    }

    /** A config value as it was read: its source, key and value. */
    public ConfigSnapshot(ConfigSource source, String key, Object value) {
        this.source = source;
        this.key = key;
        this.value = value;
    }

    /**
     * Writes one info line tagged "AdMediaDownload", for example "feed: <type> <product> <url>
     * <result> (cached)"; the suffix appears only when cacheHit is true.
     */
    public void logResult(String context, ShareKind adType, AdProduct product, String url, DownloadResult result, boolean cacheHit) {
        Log.i("AdMediaDownload", context + ": " + adType + " " + product + " " + url + " " + result + (cacheHit ? " (cached)" : ""));
    }
}
