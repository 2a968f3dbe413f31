package unnamed;

/**
 * Helps the ad kit's media source factory reach an ad's downloaded assets.
 */
public interface AdsAssetUtils {
}
