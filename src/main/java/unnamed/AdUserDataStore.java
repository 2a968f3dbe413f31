package unnamed;

/**
 * Keeps what the ad server hands out for the user at register: the pixel token as text and the
 * encrypted user data as bytes.
 */
public interface AdUserDataStore extends PayloadSink {
}
