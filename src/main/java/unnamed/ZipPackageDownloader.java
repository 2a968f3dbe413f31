package unnamed;

import java.io.IOException;

/**
 * Downloads an ad's media packed in one ZIP file; T is the download's result, the package's
 * entries unpacked.
 */
public interface ZipPackageDownloader<T> {
    /**
     * IOException is the declared failure, so callers must handle it.
     */
    T downloadPackage(String url) throws IOException;
}
