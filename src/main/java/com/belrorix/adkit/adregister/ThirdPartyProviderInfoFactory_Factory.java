/*
 * Creates ThirdPartyProviderInfoFactory from a subject of AdKitTweakData and an AdKitPreference.
 * get resolves both providers on every call and passes them to the constructor, so each result
 * holds whatever objects those providers return at that moment.
 */
package com.belrorix.adkit.adregister;

import com.belrorix.adkit.config.AdKitTweakData;

import javax.inject.Provider;
import unnamed.Subject;

public final class ThirdPartyProviderInfoFactory_Factory implements Provider {
    public final Provider<Subject<AdKitTweakData>> adTweakDataSubjectProvider;
    public final Provider<AdKitPreference> preferenceProvider;

    public ThirdPartyProviderInfoFactory_Factory(Provider<Subject<AdKitTweakData>> adTweakDataSubjectProvider, Provider<AdKitPreference> preferenceProvider) {
        this.adTweakDataSubjectProvider = adTweakDataSubjectProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static ThirdPartyProviderInfoFactory_Factory create(Provider<Subject<AdKitTweakData>> adTweakDataSubjectProvider, Provider<AdKitPreference> preferenceProvider) {
        return new ThirdPartyProviderInfoFactory_Factory(adTweakDataSubjectProvider, preferenceProvider);
    }

    public static ThirdPartyProviderInfoFactory newInstance(Subject<AdKitTweakData> adTweakDataSubject, AdKitPreference adKitPreference) {
        return new ThirdPartyProviderInfoFactory(adTweakDataSubject, adKitPreference);
    }

    /**
     * Resolving the preference here runs preferenceProvider.get. When that provider is
     * AdKitPreference_Factory, each call also builds a fresh AdKitPreference.
     */
    @Override
    public ThirdPartyProviderInfoFactory get() {
        return newInstance(this.adTweakDataSubjectProvider.get(), this.preferenceProvider.get());
    }
}
