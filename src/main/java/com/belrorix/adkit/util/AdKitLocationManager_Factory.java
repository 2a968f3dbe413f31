package com.belrorix.adkit.util;

import com.belrorix.adkit.framework.AdExternalContextProvider;

import unnamed.Configuration;
import unnamed.Provider;

/**
 * Provider for AdKitLocationManager. Its get() resolves neither dependency itself.
 */
public final class AdKitLocationManager_Factory implements Provider<AdKitLocationManager> {
    public final Provider<AdExternalContextProvider> adContextProvider;
    public final Provider<Configuration> configurationProvider;

    public AdKitLocationManager_Factory(Provider<AdExternalContextProvider> provider, Provider<Configuration> provider2) {
        this.adContextProvider = provider;
        this.configurationProvider = provider2;
    }

    public static AdKitLocationManager_Factory create(Provider<AdExternalContextProvider> provider, Provider<Configuration> provider2) {
        return new AdKitLocationManager_Factory(provider, provider2);
    }

    /**
     * Both arguments stay providers, so the context and the configuration are fetched only when
     * the manager asks for them, not when it is built.
     */
    public static AdKitLocationManager newInstance(Provider<AdExternalContextProvider> provider, Provider<Configuration> provider2) {
        return new AdKitLocationManager(provider, provider2);
    }

    @Override
    public AdKitLocationManager get() {
        return newInstance(this.adContextProvider, this.configurationProvider);
    }
}
