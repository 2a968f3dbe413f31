package unnamed;

/**
 * The name the ad kit's players give the ValueSubject holding the latest loaded ad; one instance
 * serves as ValueSubject, LatestValue and LatestAds.
 */
public class LatestAds<T> extends LatestValue<T> {
}
