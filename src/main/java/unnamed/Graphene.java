package unnamed;

/**
 * The ad kit's metrics sink, handed to its HTTP client and media downloader.
 */
public interface Graphene {
}
