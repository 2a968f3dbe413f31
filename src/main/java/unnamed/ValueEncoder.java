package unnamed;

/**
 * Writes one value of type T to a ValueWriter; each subclass supplies the format for its type.
 */
public abstract class ValueEncoder<T> {
    public abstract void encode(ValueWriter encoder, T value);
}
