package unnamed;

/**
 * A resource or subscription that can be released once; disposing twice has no further effect.
 */
public interface Disposable {
    void dispose();

    /**
     * True once dispose has run.
     */
    boolean isDisposed();
}
