package unnamed;

/**
 * Reference points of a stream: a base step in bytes and in milliseconds between references, and
 * each reference's deviation from them.
 */
public final class LocationTable {
    public final int bytesBetweenReference;
    public final int millisBetweenReference;
    /**
     * Kept as passed, not copied; one deviation per reference, though the constructor checks
     * neither length.
     */
    public final int[] bytesDeviations;
    public final int[] millisDeviations;

    public LocationTable(int bytesBetweenReference, int millisBetweenReference, int[] bytesDeviations, int[] millisDeviations) {
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisBetweenReference = millisBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisDeviations = millisDeviations;
    }
}
