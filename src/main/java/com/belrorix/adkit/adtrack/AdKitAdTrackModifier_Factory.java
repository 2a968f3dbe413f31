package com.belrorix.adkit.adtrack;

import com.belrorix.adkit.adregister.AdKitPreference;

import unnamed.Provider;

/**
 * Each get() builds a new AdKitAdTrackModifier; nothing is cached here, so every caller gets its
 * own instance.
 */
public final class AdKitAdTrackModifier_Factory implements Provider {
    public final Provider<AdKitPreference> adkitPreferenceProvider;

    public AdKitAdTrackModifier_Factory(Provider<AdKitPreference> provider) {
        this.adkitPreferenceProvider = provider;
    }

    public static AdKitAdTrackModifier_Factory create(Provider<AdKitPreference> provider) {
        return new AdKitAdTrackModifier_Factory(provider);
    }

    public static AdKitAdTrackModifier newInstance(AdKitPreference adKitPreference) {
        return new AdKitAdTrackModifier(adKitPreference);
    }

    @Override
    public AdKitAdTrackModifier get() {
        // The preference is fetched at call time, not at construction.
        return newInstance(this.adkitPreferenceProvider.get());
    }
}
