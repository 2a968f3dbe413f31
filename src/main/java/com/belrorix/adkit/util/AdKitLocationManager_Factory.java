/*
 * Supplies AdKitLocationManager objects to a javax.inject graph. Unlike a factory that resolves
 * its inputs, get() calls neither of its two providers; it passes both Provider objects to the
 * manager, which decides when and how often to fetch the context and the configuration.
 */
package com.belrorix.adkit.util;

import com.belrorix.adkit.framework.AdExternalContextProvider;

import javax.inject.Provider;
import unnamed.Configuration;

public final class AdKitLocationManager_Factory implements Provider<AdKitLocationManager> {
    public final Provider<AdExternalContextProvider> adContextProvider;
    public final Provider<Configuration> configurationProvider;

    public AdKitLocationManager_Factory(Provider<AdExternalContextProvider> adContextProvider, Provider<Configuration> configurationProvider) {
        this.adContextProvider = adContextProvider;
        this.configurationProvider = configurationProvider;
    }

    public static AdKitLocationManager_Factory create(Provider<AdExternalContextProvider> adContextProvider, Provider<Configuration> configurationProvider) {
        return new AdKitLocationManager_Factory(adContextProvider, configurationProvider);
    }

    public static AdKitLocationManager newInstance(Provider<AdExternalContextProvider> adContextProvider, Provider<Configuration> configurationProvider) {
        return new AdKitLocationManager(adContextProvider, configurationProvider);
    }

    @Override
    public AdKitLocationManager get() {
        // Each call builds a new manager, but all managers from one factory share the same two
        // provider objects.
        return newInstance(this.adContextProvider, this.configurationProvider);
    }
}
