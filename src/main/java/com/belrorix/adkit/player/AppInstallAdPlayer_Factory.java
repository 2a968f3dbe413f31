/*
 * Builds AppInstallAdPlayer objects from eleven javax.inject.Provider dependencies. The
 * constructor and create only store the providers. Each get call then resolves seven of them to
 * objects at once and hands the other four (AdPlayback, AdTracker, DeviceInfoSupplier and
 * Schedulers) to the player still as providers. newInstance is where the player's constructor is
 * called, with arguments in the same order the factory's constructor takes them, and each call
 * returns a new player.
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
import unnamed.DeviceInfoSupplier;
import unnamed.DisposableManager;
import unnamed.EventSubject;
import unnamed.LatestAds;
import unnamed.Logger;
import unnamed.Schedulers;

public final class AppInstallAdPlayer_Factory implements Provider<AppInstallAdPlayer> {
    /**
     * Fields are declared in a different order from the constructor parameters; when adding a
     * dependency, keep the constructor, create, newInstance and get aligned with each other by
     * name rather than by field order.
     */
    public final Provider<AdKitSession> adKitSessionProvider;
    public final Provider<AdKitPreference> adKitPreferenceProvider;
    public final Provider<AdPlayback> adPlaybackProvider;
    public final Provider<AdTracker> adTrackerProvider;
    public final Provider<AdKitTrackFactory> adTrackFactoryProvider;
    public final Provider<DeviceInfoSupplier> deviceInfoSupplierProvider;
    public final Provider<DisposableManager> disposableManagerProvider;
    public final Provider<EventSubject<InternalAdKitEvent>> internalEventSubjectProvider;
    public final Provider<LatestAds<AdKitAd>> latestAdsProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<Schedulers> schedulersProvider;

    /**
     * Stores each provider as given and calls none of them, so creating the factory builds no
     * dependency.
     */
    public AppInstallAdPlayer_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, Provider<AdKitSession> adKitSessionProvider, Provider<Logger> loggerProvider, Provider<AdKitTrackFactory> adTrackFactoryProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Provider<EventSubject<InternalAdKitEvent>> internalEventSubjectProvider, Provider<AdKitPreference> adKitPreferenceProvider, Provider<LatestAds<AdKitAd>> latestAdsProvider) {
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
    }

    /**
     * Wraps the providers in a new factory each time; callers that need one shared factory must
     * keep the returned object themselves.
     */
    public static AppInstallAdPlayer_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, Provider<AdKitSession> adKitSessionProvider, Provider<Logger> loggerProvider, Provider<AdKitTrackFactory> adTrackFactoryProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Provider<EventSubject<InternalAdKitEvent>> internalEventSubjectProvider, Provider<AdKitPreference> adKitPreferenceProvider, Provider<LatestAds<AdKitAd>> latestAdsProvider) {
        return new AppInstallAdPlayer_Factory(disposableManagerProvider, adPlaybackProvider, adTrackerProvider, adKitSessionProvider, loggerProvider, adTrackFactoryProvider, deviceInfoSupplierProvider, schedulersProvider, internalEventSubjectProvider, adKitPreferenceProvider, latestAdsProvider);
    }

    /**
     * Four parameters stay as providers, so the player decides when, and how many times, to ask
     * for a playback, a tracker, device info or schedulers; the rest arrive as finished objects.
     */
    public static AppInstallAdPlayer newInstance(DisposableManager disposableManager, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, AdKitSession adKitSession, Logger logger, AdKitTrackFactory adTrackFactory, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, EventSubject<InternalAdKitEvent> internalEventSubject, AdKitPreference adKitPreference, LatestAds<AdKitAd> latestAds) {
        return new AppInstallAdPlayer(disposableManager, adPlaybackProvider, adTrackerProvider, adKitSession, logger, adTrackFactory, deviceInfoSupplierProvider, schedulersProvider, internalEventSubject, adKitPreference, latestAds);
    }

    @Override
    public AppInstallAdPlayer get() {
        // Resolves seven providers during this call, left to right in argument order, so their
        // values are fixed when the player is created. An exception from any of them stops the
        // player from being built. Problems in the four passed-through providers surface only when
        // the player later calls them.
        return newInstance(this.disposableManagerProvider.get(), this.adPlaybackProvider, this.adTrackerProvider, this.adKitSessionProvider.get(), this.loggerProvider.get(), this.adTrackFactoryProvider.get(), this.deviceInfoSupplierProvider, this.schedulersProvider, this.internalEventSubjectProvider.get(), this.adKitPreferenceProvider.get(), this.latestAdsProvider.get());
    }
}
