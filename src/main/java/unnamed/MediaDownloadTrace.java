package unnamed;

/**
 * Marks the ad kit's media downloads of T in a trace; a download ends on the thread that began it.
 */
public interface MediaDownloadTrace<T> {
    void begin(String url);

    /**
     * Call on the thread that called begin, once per begin.
     */
    void end();
}
