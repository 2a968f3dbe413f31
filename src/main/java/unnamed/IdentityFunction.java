package unnamed;

/**
 * A function that returns its input (identity).
 */
public final class IdentityFunction implements Function<Object, Object> {
    /**
     * Returns the same reference, null included.
     */
    @Override public Object apply(Object t) {
        return t;
    }

    @Override public String toString() {
        return "IdentityFunction";
    }
}
