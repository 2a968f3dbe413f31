package unnamed;

/**
 * Keeps the user data the ad server hands out at registration: the pixel token as text, the
 * encrypted user data as bytes.
 */
public interface AdUserDataStore extends PayloadSink {
}
