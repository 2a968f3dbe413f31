package unnamed;

public abstract class AdMediaDownloadLogger {
    /**
     * Bit 32 of i replaces cacheHit with false, and other bits are ignored. Any non-null obj
     * always throws.
     */
    public static void logAdMediaDownloadResult$default(ConfigSnapshot adsLogger, String context, ShareKind sessionKind, AdProduct product, String url, DownloadResult result, boolean cacheHit, int i, Object obj) {
        if (obj == null) {
            boolean z;
            if ((i & 32) != 0) {
                z = false;
            } else {
                z = cacheHit;
            }
            adsLogger.logResult(context, sessionKind, product, url, result, z);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logAdMediaDownloadResult");
    }
}
