/*
 * Getter-only view of an ad event's context: application, device, network, preferences, user and
 * screen entries, plus audio, debug and ad-id values.
 */
package unnamed;

public interface AdEnvironment {
    EventRecord getApplicationEntry();

    AdResponse getDeviceEntry();

    boolean getIsDebugEvent();

    ColorRecord getNetworkEntry();

    float getNormalizedAudioPlaybackVolumePercent();

    FlagMessage getPreferencesEntry();

    ScreenInfo getScreenInfo();

    byte[] getUserAdId();

    AdBlobMessage getUserEntry();

    boolean isDeviceAudible();
}
