/*
 * Builds AdPlayback objects. get resolves the event listener, page model factory and logger right
 * away but hands the context provider over unresolved, so AdPlayback can ask for the external
 * context itself when it needs one.
 */
package com.belrorix.adkit.playback;

import com.belrorix.adkit.framework.AdExternalContextProvider;

import javax.inject.Provider;
import unnamed.Logger;

public final class AdPlayback_Factory implements Provider<AdPlayback> {
    public final Provider<AdExternalContextProvider> contextProvider;
    public final Provider<PlayerEventListener> eventListenerProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<PlaybackPageModelFactory> pageModelFactoryProvider;

    /**
     * Only stores providers; nothing is resolved until get.
     */
    public AdPlayback_Factory(Provider<AdExternalContextProvider> contextProvider, Provider<PlayerEventListener> eventListenerProvider, Provider<PlaybackPageModelFactory> pageModelFactoryProvider, Provider<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.eventListenerProvider = eventListenerProvider;
        this.pageModelFactoryProvider = pageModelFactoryProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AdPlayback_Factory create(Provider<AdExternalContextProvider> contextProvider, Provider<PlayerEventListener> eventListenerProvider, Provider<PlaybackPageModelFactory> pageModelFactoryProvider, Provider<Logger> loggerProvider) {
        return new AdPlayback_Factory(contextProvider, eventListenerProvider, pageModelFactoryProvider, loggerProvider);
    }

    public static AdPlayback newInstance(Provider<AdExternalContextProvider> contextProvider, PlayerEventListener eventListener, PlaybackPageModelFactory pageModelFactory, Logger logger) {
        return new AdPlayback(contextProvider, eventListener, pageModelFactory, logger);
    }

    @Override
    public AdPlayback get() {
        // contextProvider is passed as the provider, not its value. The other three are fetched on
        // each get, so each new AdPlayback receives whatever those providers return at that call.
        return newInstance(this.contextProvider, this.eventListenerProvider.get(), this.pageModelFactoryProvider.get(), this.loggerProvider.get());
    }
}
