package unnamed;

/**
 * Turns the ad server's register response into what the ad kit stores.
 */
public interface AdsResponseConverter {
}
