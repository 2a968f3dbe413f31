package unnamed;

/**
 * Downloads an ad's media packed in one ZIP file; T is the download's result.
 */
public interface ZipPackageDownloader<T> {
}
