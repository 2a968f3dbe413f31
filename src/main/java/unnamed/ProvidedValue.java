package unnamed;

/**
 * What LazyValueProvider and ValueSupplier hand on from a provider; no member of it is called.
 */
public interface ProvidedValue {
}
