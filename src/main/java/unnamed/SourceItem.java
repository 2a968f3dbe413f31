package unnamed;

/**
 * An item of a source stream.
 */
public interface SourceItem {
}
