package unnamed;

/**
 * What LazyConditionSupplier hand on from a provider; no member of it is called.
 */
public interface Condition {
}
