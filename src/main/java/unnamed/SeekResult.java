package unnamed;

/**
 * Where a seek lands.
 */
public final class SeekResult {
    public final SeekPosition first;

    /**
     * first is stored as given, null included.
     */
    public SeekResult(SeekPosition first) {
        this.first = first;
    }
}
