package unnamed;

/**
 * Builds the ad kit's register request from the device's details.
 */
public interface AdInitRequestFactory {
}
