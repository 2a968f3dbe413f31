package unnamed;

/**
 * Marks the ad kit's network calls as sections of the system trace; a section ends on the thread
 * that began it.
 */
public final class Trace {
    public void begin(String section) {
        android.os.Trace.beginSection(section);
    }

    /**
     * Closes the latest section opened on this same thread.
     */
    public void end() {
        android.os.Trace.endSection();
    }
}
