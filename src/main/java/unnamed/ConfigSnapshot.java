package unnamed;

import android.util.Log;

/**
 * The ad analytics: logs how the download of each media of an ad ended.
 */
public class ConfigSnapshot {
    public void logResult(String context, ShareKind adType, AdProduct product, String url, DownloadResult result, boolean cacheHit) {
        Log.i("AdMediaDownload", context + ": " + adType + " " + product + " " + url + " " + result + (cacheHit ? " (cached)" : ""));
    }
}
