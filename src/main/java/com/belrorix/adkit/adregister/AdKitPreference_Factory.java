/*
 * Supplies AdKitPreference objects from three providers: preference storage, a subject of
 * AdKitTweakData, and a logger. create wraps the providers and newInstance takes resolved values.
 * get links the two by resolving every provider on each call, so AdKitPreference never receives a
 * Provider.
 */
package com.belrorix.adkit.adregister;

import com.belrorix.adkit.config.AdKitTweakData;
import com.belrorix.adkit.framework.AdKitPreferenceProvider;

import javax.inject.Provider;
import unnamed.Logger;
import unnamed.Subject;

public final class AdKitPreference_Factory implements Provider {
    public final Provider<Subject<AdKitTweakData>> adTweakDataSubjectProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<AdKitPreferenceProvider> preferenceProvider;

    /**
     * Parameters run preference storage, tweak-data subject, logger, which is not the field
     * declaration order, so follow this list when calling create.
     */
    public AdKitPreference_Factory(Provider<AdKitPreferenceProvider> preferenceProvider, Provider<Subject<AdKitTweakData>> adTweakDataSubjectProvider, Provider<Logger> loggerProvider) {
        this.preferenceProvider = preferenceProvider;
        this.adTweakDataSubjectProvider = adTweakDataSubjectProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AdKitPreference_Factory create(Provider<AdKitPreferenceProvider> preferenceProvider, Provider<Subject<AdKitTweakData>> adTweakDataSubjectProvider, Provider<Logger> loggerProvider) {
        return new AdKitPreference_Factory(preferenceProvider, adTweakDataSubjectProvider, loggerProvider);
    }

    public static AdKitPreference newInstance(AdKitPreferenceProvider adKitPreferenceProvider, Subject<AdKitTweakData> adTweakDataSubject, Logger logger) {
        return new AdKitPreference(adKitPreferenceProvider, adTweakDataSubject, logger);
    }

    /**
     * Each call resolves all three providers again and returns a new instance; any sharing comes
     * only from what the providers return.
     */
    @Override
    public AdKitPreference get() {
        return newInstance(this.preferenceProvider.get(), this.adTweakDataSubjectProvider.get(), this.loggerProvider.get());
    }
}
