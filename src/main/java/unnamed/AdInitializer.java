package unnamed;

import javax.inject.Provider;

/**
 * Sets up ad serving once the ad kit is registered, handed to the registerer: preloads an ad for
 * the ad unit the app has set, so that its next session finds one.
 */
public final class AdInitializer {
    public final Provider<AdProvider> adProvider;
    public final Provider<String> adUnit;

    public AdInitializer(Provider<AdProvider> adProvider, Provider<String> adUnit) {
        this.adProvider = adProvider;
        this.adUnit = adUnit;
    }

    /** With no ad unit set yet, there is nothing to preload. */
    public void initialize() {
        // The ad provider is obtained only when a unit is set, so with none it is never created
        // for this.
        String unit = adUnit.get();
        if (unit != null) {
            adProvider.get().preloadAdUnit(unit);
        }
    }
}
