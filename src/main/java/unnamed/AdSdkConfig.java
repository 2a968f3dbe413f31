/*
 * Holds one shared Feature instance named AdSdk within its feature group.
 */
package unnamed;

public final class AdSdkConfig extends Feature {
    public static final AdSdkConfig INSTANCE = new AdSdkConfig();

    public AdSdkConfig() {
        super("AdSdk", FeatureGroup.SNAP_ADS, null, false, null, 28, null);
    }
}
