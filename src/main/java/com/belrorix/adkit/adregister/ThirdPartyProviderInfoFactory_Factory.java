package com.belrorix.adkit.adregister;

import com.belrorix.adkit.config.AdKitTweakData;

import unnamed.Provider;
import unnamed.Subject;

/**
 * Builds a ThirdPartyProviderInfoFactory from the tweak-data subject and AdKitPreference. Both are
 * resolved at get() time.
 */
public final class ThirdPartyProviderInfoFactory_Factory implements Provider {
    public final Provider<Subject<AdKitTweakData>> adTweakDataSubjectProvider;
    public final Provider<AdKitPreference> preferenceProvider;

    public ThirdPartyProviderInfoFactory_Factory(Provider<Subject<AdKitTweakData>> provider, Provider<AdKitPreference> provider2) {
        this.adTweakDataSubjectProvider = provider;
        this.preferenceProvider = provider2;
    }

    public static ThirdPartyProviderInfoFactory_Factory create(Provider<Subject<AdKitTweakData>> provider, Provider<AdKitPreference> provider2) {
        return new ThirdPartyProviderInfoFactory_Factory(provider, provider2);
    }

    public static ThirdPartyProviderInfoFactory newInstance(Subject<AdKitTweakData> subject, AdKitPreference adKitPreference) {
        return new ThirdPartyProviderInfoFactory(subject, adKitPreference);
    }

    @Override
    public ThirdPartyProviderInfoFactory get() {
        // Each call resolves both providers and constructs a new instance. Whether the subject or
        // preference is shared depends on how those providers are bound.
        return newInstance(this.adTweakDataSubjectProvider.get(), this.preferenceProvider.get());
    }
}
