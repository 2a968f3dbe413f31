/*
 * Returns the same constant user-agent string on every call.
 */
package unnamed;

public abstract class UserAgent {
    public static String userAgent() {
        return "okhttp/3.9.0";
    }
}
