package unnamed;

/**
 * Writes one value of type T to a RequestComposer; each subclass supplies the format for its type.
 */
public abstract class ValueEncoder<T> {
    public abstract void encode(RequestComposer encoder, T value);
}
