package unnamed;

/**
 * The key ad items are kept under.
 */
public final class ItemKey2 {
    public final String key;

    public ItemKey2(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by key alone; a null key throws here and in hashCode.
        return other instanceof ItemKey2 && key.equals(((ItemKey2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
