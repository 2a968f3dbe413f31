package unnamed;

/**
 * The configuration the ad kit's registerer reads.
 */
public interface Config {
}
