package unnamed;

/**
 * Initialises the ad source again, as the ad server asks with a 409.
 */
public interface Initializer {
    /**
     * May run more than once, since each 409 asks for it again.
     */
    void init();
}
