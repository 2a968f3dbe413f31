/*
 * Contract for logging an ad-related message under a tag, with any number of extra arguments.
 */
package unnamed;

public interface AdsLogger {
    void ads(String tag, String message, Object... args);
}
