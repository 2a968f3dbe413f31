package unnamed;

/**
 * A download's result, holding what was fetched (T, e.g. a File).
 */
public interface Download<T> {
    /**
     * The fetched value, of the type T the download was made for.
     */
    T getResult();
}
