package unnamed;

/**
 * The device's audio as an ad view sees it.
 */
public interface AudioStateSource {
    boolean isDeviceAudible();

    /**
     * In the AudioManager source this is a fraction from 0 to 1, not a percent.
     */
    float getNormalizedAudioPlaybackVolumePercent();
}
