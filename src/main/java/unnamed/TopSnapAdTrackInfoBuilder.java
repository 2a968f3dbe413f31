package unnamed;

/**
 * Builds the tracking info of a top snap ad for the ad kit's track factory.
 */
public interface TopSnapAdTrackInfoBuilder {
}
