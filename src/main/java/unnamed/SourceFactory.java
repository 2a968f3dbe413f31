package unnamed;

/**
 * Creates a source stream.
 */
public interface SourceFactory {
    /**
     * Returns a new stream each time it is called.
     */
    SourceStream<? extends SourceItem> create();
}
