package unnamed;

/**
 * Downloads an ad's media file by file from their URLs; T is the download's result.
 */
public interface AdUrlDownloader<T> {
}
