package unnamed;

/**
 * Records how the ad kit's media downloads of T went.
 */
public interface MediaDownloadTrace<T> {
}
