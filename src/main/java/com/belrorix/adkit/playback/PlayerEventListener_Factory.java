/*
 * Builds PlayerEventListener objects from a logger and an event subject for InternalAdKitEvent
 * values, resolving both providers on each get call and creating a new listener every time.
 */
package com.belrorix.adkit.playback;

import com.belrorix.adkit.external.InternalAdKitEvent;

import javax.inject.Provider;
import unnamed.EventSubject;
import unnamed.Logger;

public final class PlayerEventListener_Factory implements Provider<PlayerEventListener> {
    public final Provider<EventSubject<InternalAdKitEvent>> adKitInternalEventSubjectProvider;
    public final Provider<Logger> loggerProvider;

    /**
     * Parameter order is logger first, then event subject, the reverse of the field order; create
     * and newInstance follow the same logger-first order.
     */
    public PlayerEventListener_Factory(Provider<Logger> loggerProvider, Provider<EventSubject<InternalAdKitEvent>> adKitInternalEventSubjectProvider) {
        this.loggerProvider = loggerProvider;
        this.adKitInternalEventSubjectProvider = adKitInternalEventSubjectProvider;
    }

    public static PlayerEventListener_Factory create(Provider<Logger> loggerProvider, Provider<EventSubject<InternalAdKitEvent>> adKitInternalEventSubjectProvider) {
        return new PlayerEventListener_Factory(loggerProvider, adKitInternalEventSubjectProvider);
    }

    public static PlayerEventListener newInstance(Logger logger, EventSubject<InternalAdKitEvent> adKitInternalEventSubject) {
        return new PlayerEventListener(logger, adKitInternalEventSubject);
    }

    @Override
    public PlayerEventListener get() {
        // The subject is resolved here, so the listener receives a ready subject object rather
        // than a provider.
        return newInstance(this.loggerProvider.get(), this.adKitInternalEventSubjectProvider.get());
    }
}
