package unnamed;

/**
 * The name the ad kit's web-view player gives the ValueSubject holding the latest loaded ad.
 */
public class LatestValue<T> extends ValueSubject<T> {
}
