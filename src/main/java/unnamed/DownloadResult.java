package unnamed;

/**
 * How the download of an ad's media ended.
 */
public enum DownloadResult {
    /**
     * Only two outcomes exist; there is no partial or cancelled result.
     */
    SUCCESS,
    FAILED
}
