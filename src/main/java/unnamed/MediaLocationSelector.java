package unnamed;

/**
 * Chooses among an ad media's locations; handed to the media source factory and downloader.
 */
public interface MediaLocationSelector {
}
