package unnamed;

/**
 * A boolean that a lambda reads and writes.
 */
public final class BooleanHolder {
    /**
     * Public and mutable because a lambda can only capture effectively final locals, so it changes
     * this field instead.
     */
    public boolean value;
}
