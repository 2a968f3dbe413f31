/*
 * Builds AdKitSourceDataStore from a preference-storage provider and a logger. get resolves only
 * the logger and passes the storage provider on unresolved, so the data store decides when
 * AdKitPreferenceProvider is obtained.
 */
package com.belrorix.adkit.adsource;

import com.belrorix.adkit.framework.AdKitPreferenceProvider;

import javax.inject.Provider;
import unnamed.Logger;

public final class AdKitSourceDataStore_Factory implements Provider {
    public final Provider<AdKitPreferenceProvider> adPreferenceProvider;

    public final Provider<Logger> loggerProvider;

    public AdKitSourceDataStore_Factory(Provider<AdKitPreferenceProvider> adPreferenceProvider, Provider<Logger> loggerProvider) {
        this.adPreferenceProvider = adPreferenceProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AdKitSourceDataStore_Factory create(Provider<AdKitPreferenceProvider> adPreferenceProvider, Provider<Logger> loggerProvider) {
        return new AdKitSourceDataStore_Factory(adPreferenceProvider, loggerProvider);
    }

    public static AdKitSourceDataStore newInstance(Provider<AdKitPreferenceProvider> adPreferenceProvider, Logger logger) {
        return new AdKitSourceDataStore(adPreferenceProvider, logger);
    }

    /**
     * Makes a new store on each call, and every store shares the same adPreferenceProvider object.
     */
    @Override
    public AdKitSourceDataStore get() {
        return newInstance(this.adPreferenceProvider, this.loggerProvider.get());
    }
}
