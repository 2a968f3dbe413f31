package unnamed;

import java.io.IOException;

/**
 * Downloads an ad's media file by file from their URLs; T is the download's result.
 */
public interface AdUrlDownloader<T> {
    /**
     * One URL per call, and a failed download reaches the caller as IOException.
     */
    T download(String url) throws IOException;
}
