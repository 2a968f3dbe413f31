package unnamed;

public abstract class AdMediaDownloadLogger {
    /**
     * Bit 32 of mask replaces cacheHit with false, and other bits are ignored. Any non-null marker
     * always throws.
     */
    public static void logAdMediaDownloadResult$default(ConfigSnapshot adsLogger, String context, ShareKind sessionKind, AdProduct product, String url, DownloadResult result, boolean cacheHit, int mask, Object marker) {
        if (marker == null) {
            boolean cached;
            if ((mask & 32) != 0) {
                cached = false;
            } else {
                cached = cacheHit;
            }
            adsLogger.logResult(context, sessionKind, product, url, result, cached);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logAdMediaDownloadResult");
    }
}
