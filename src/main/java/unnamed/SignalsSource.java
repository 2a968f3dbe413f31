package unnamed;

/**
 * What Petra signals are built from.
 */
public interface SignalsSource {
    /**
     * Returns the input the Petra signals are built from.
     */
    Object getPetraInput();
}
