/*
 * Builds NoFillAdPlayer objects from twelve javax.inject.Provider dependencies: the same eleven
 * that AppInstallAdPlayer and ThreeVAdPlayer take, plus a Clock. Construction of the factory only
 * stores providers. On each get call, eight are resolved to objects, the clock among them, while
 * AdPlayback, AdTracker, DeviceInfoSupplier and Schedulers reach the player as providers.
 * newInstance then calls the player's constructor and returns a new player every time.
 */
package com.belrorix.adkit.player;

import com.belrorix.adkit.AdKitAd;
import com.belrorix.adkit.adregister.AdKitPreference;
import com.belrorix.adkit.adsession.AdKitSession;
import com.belrorix.adkit.adtrack.AdKitTrackFactory;
import com.belrorix.adkit.external.InternalAdKitEvent;
import com.belrorix.adkit.playback.AdPlayback;

import javax.inject.Provider;
import unnamed.AdTracker;
import unnamed.Clock;
import unnamed.DeviceInfoSupplier;
import unnamed.DisposableManager;
import unnamed.EventSubject;
import unnamed.LatestAds;
import unnamed.Logger;
import unnamed.Schedulers;

public final class NoFillAdPlayer_Factory implements Provider<NoFillAdPlayer> {
    /**
     * Field order does not follow the parameter order used by the constructor, create and
     * newInstance, so line arguments up by name when editing.
     */
    public final Provider<AdKitSession> adKitSessionProvider;
    public final Provider<AdKitPreference> adKitPreferenceProvider;
    public final Provider<AdPlayback> adPlaybackProvider;
    public final Provider<AdTracker> adTrackerProvider;
    public final Provider<AdKitTrackFactory> adTrackFactoryProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<DeviceInfoSupplier> deviceInfoSupplierProvider;
    public final Provider<DisposableManager> disposableManagerProvider;
    public final Provider<EventSubject<InternalAdKitEvent>> internalEventSubjectProvider;
    public final Provider<LatestAds<AdKitAd>> latestAdsProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<Schedulers> schedulersProvider;

    /**
     * The clock provider is the last parameter here and in create and newInstance; the first
     * eleven match the parameters of AppInstallAdPlayer_Factory position for position.
     */
    public NoFillAdPlayer_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, Provider<AdKitSession> adKitSessionProvider, Provider<Logger> loggerProvider, Provider<AdKitTrackFactory> adTrackFactoryProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Provider<EventSubject<InternalAdKitEvent>> internalEventSubjectProvider, Provider<AdKitPreference> adKitPreferenceProvider, Provider<LatestAds<AdKitAd>> latestAdsProvider, Provider<Clock> clockProvider) {
        this.disposableManagerProvider = disposableManagerProvider;
        this.adPlaybackProvider = adPlaybackProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.adKitSessionProvider = adKitSessionProvider;
        this.loggerProvider = loggerProvider;
        this.adTrackFactoryProvider = adTrackFactoryProvider;
        this.deviceInfoSupplierProvider = deviceInfoSupplierProvider;
        this.schedulersProvider = schedulersProvider;
        this.internalEventSubjectProvider = internalEventSubjectProvider;
        this.adKitPreferenceProvider = adKitPreferenceProvider;
        this.latestAdsProvider = latestAdsProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Returns a new factory per call with the twelve providers stored as given; none is invoked
     * until get.
     */
    public static NoFillAdPlayer_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, Provider<AdKitSession> adKitSessionProvider, Provider<Logger> loggerProvider, Provider<AdKitTrackFactory> adTrackFactoryProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Provider<EventSubject<InternalAdKitEvent>> internalEventSubjectProvider, Provider<AdKitPreference> adKitPreferenceProvider, Provider<LatestAds<AdKitAd>> latestAdsProvider, Provider<Clock> clockProvider) {
        return new NoFillAdPlayer_Factory(disposableManagerProvider, adPlaybackProvider, adTrackerProvider, adKitSessionProvider, loggerProvider, adTrackFactoryProvider, deviceInfoSupplierProvider, schedulersProvider, internalEventSubjectProvider, adKitPreferenceProvider, latestAdsProvider, clockProvider);
    }

    /**
     * Callers that already hold the resolved objects can build a player directly here. The four
     * provider-typed parameters must still be providers, because the player is handed the
     * providers themselves rather than their values.
     */
    public static NoFillAdPlayer newInstance(DisposableManager disposableManager, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, AdKitSession adKitSession, Logger logger, AdKitTrackFactory adTrackFactory, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, EventSubject<InternalAdKitEvent> internalEventSubject, AdKitPreference adKitPreference, LatestAds<AdKitAd> latestAds, Clock clock) {
        return new NoFillAdPlayer(disposableManager, adPlaybackProvider, adTrackerProvider, adKitSession, logger, adTrackFactory, deviceInfoSupplierProvider, schedulersProvider, internalEventSubject, adKitPreference, latestAds, clock);
    }

    @Override
    public NoFillAdPlayer get() {
        // The clock is resolved here along with the other seven eager dependencies, so each player
        // keeps the Clock object its provider returned at creation. Arguments are evaluated left
        // to right, and an exception from any resolved provider stops the player from being built.
        return newInstance(this.disposableManagerProvider.get(), this.adPlaybackProvider, this.adTrackerProvider, this.adKitSessionProvider.get(), this.loggerProvider.get(), this.adTrackFactoryProvider.get(), this.deviceInfoSupplierProvider, this.schedulersProvider, this.internalEventSubjectProvider.get(), this.adKitPreferenceProvider.get(), this.latestAdsProvider.get(), this.clockProvider.get());
    }
}
