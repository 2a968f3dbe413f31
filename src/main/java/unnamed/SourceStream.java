package unnamed;

/**
 * A stream of source items.
 */
public interface SourceStream<T> {
}
