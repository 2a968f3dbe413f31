package unnamed;

/**
 * The companion of CiStore.
 */
public final class Defaults {
    /**
     * The one shared instance; the class holds no state.
     */
    public static final Defaults INSTANCE = new Defaults();
}
