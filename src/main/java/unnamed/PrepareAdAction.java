package unnamed;

/**
 * An ad stream starts only while the settings allow ads.
 */
public enum PrepareAdAction implements Function<DebugSettings, SingleSource<? extends DebugSettings>> {
    INSTANCE;

    @Override
    public SingleSource<? extends DebugSettings> apply(DebugSettings settings) {
        if (!AdvancedDebugDefaults.isAdsEnabled(settings)) {
            // The thrown exception becomes an error of the ad stream and ends it.
            throw new IllegalStateException("Ads are disabled");
        }
        return Observable.just(settings);
    }
}
