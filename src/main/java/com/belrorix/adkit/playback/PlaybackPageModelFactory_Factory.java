/*
 * Builds a PlaybackPageModelFactory from a preference and a logger, both taken from their
 * providers at the time get is called; create only wraps the two providers and resolves nothing.
 */
package com.belrorix.adkit.playback;

import com.belrorix.adkit.adregister.AdKitPreference;

import javax.inject.Provider;
import unnamed.Logger;

public final class PlaybackPageModelFactory_Factory implements Provider<PlaybackPageModelFactory> {
    public final Provider<Logger> loggerProvider;
    public final Provider<AdKitPreference> preferenceProvider;

    public PlaybackPageModelFactory_Factory(Provider<AdKitPreference> preferenceProvider, Provider<Logger> loggerProvider) {
        this.preferenceProvider = preferenceProvider;
        this.loggerProvider = loggerProvider;
    }

    public static PlaybackPageModelFactory_Factory create(Provider<AdKitPreference> preferenceProvider, Provider<Logger> loggerProvider) {
        return new PlaybackPageModelFactory_Factory(preferenceProvider, loggerProvider);
    }

    /**
     * Static path for callers that already hold both objects; get funnels through it, so both
     * routes build the object the same way.
     */
    public static PlaybackPageModelFactory newInstance(AdKitPreference preference, Logger logger) {
        return new PlaybackPageModelFactory(preference, logger);
    }

    @Override
    public PlaybackPageModelFactory get() {
        return newInstance(this.preferenceProvider.get(), this.loggerProvider.get());
    }
}
