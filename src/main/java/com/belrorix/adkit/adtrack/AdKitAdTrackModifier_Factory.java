/*
 * Supplies AdKitAdTrackModifier instances on demand. Each get() pulls an AdKitPreference from the
 * held provider and passes it to newInstance, so every call builds a new modifier instead of
 * reusing one.
 */
package com.belrorix.adkit.adtrack;

import com.belrorix.adkit.adregister.AdKitPreference;
import javax.inject.Provider;


public final class AdKitAdTrackModifier_Factory implements Provider {
    public final Provider<AdKitPreference> adkitPreferenceProvider;

    public AdKitAdTrackModifier_Factory(Provider<AdKitPreference> adkitPreferenceProvider) {
        this.adkitPreferenceProvider = adkitPreferenceProvider;
    }

    public static AdKitAdTrackModifier_Factory create(Provider<AdKitPreference> adkitPreferenceProvider) {
        return new AdKitAdTrackModifier_Factory(adkitPreferenceProvider);
    }

    /**
     * Lets a caller that already holds an AdKitPreference build the modifier directly, without
     * going through a provider.
     */
    public static AdKitAdTrackModifier newInstance(AdKitPreference adKitPreference) {
        return new AdKitAdTrackModifier(adKitPreference);
    }

    @Override
    public AdKitAdTrackModifier get() {
        return newInstance(this.adkitPreferenceProvider.get());
    }
}
