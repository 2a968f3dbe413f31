/*
 * Builds ThreeVAdPlayer objects from eleven javax.inject.Provider dependencies, with the same
 * parameter list and order as AppInstallAdPlayer_Factory. Storing the providers is all the
 * constructor and create do. When get runs, seven providers are resolved on the spot, and the
 * playback, tracker, device-info and schedulers providers go to the player untouched so it can
 * call them later. newInstance performs the actual construction, and every call yields a distinct
 * player.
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

public final class ThreeVAdPlayer_Factory implements Provider<ThreeVAdPlayer> {
    /**
     * Declaration order of these fields is unrelated to constructor order; adding a dependency
     * means updating the constructor, create, newInstance and get together, matched by name.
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
     * Assigns each provider to its field without calling it, so nothing the player depends on is
     * created while the factory is being set up.
     */
    public ThreeVAdPlayer_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, Provider<AdKitSession> adKitSessionProvider, Provider<Logger> loggerProvider, Provider<AdKitTrackFactory> adTrackFactoryProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Provider<EventSubject<InternalAdKitEvent>> internalEventSubjectProvider, Provider<AdKitPreference> adKitPreferenceProvider, Provider<LatestAds<AdKitAd>> latestAdsProvider) {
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
     * Each call makes a separate factory over the same providers; the factory itself holds no
     * player and caches nothing.
     */
    public static ThreeVAdPlayer_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, Provider<AdKitSession> adKitSessionProvider, Provider<Logger> loggerProvider, Provider<AdKitTrackFactory> adTrackFactoryProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Provider<EventSubject<InternalAdKitEvent>> internalEventSubjectProvider, Provider<AdKitPreference> adKitPreferenceProvider, Provider<LatestAds<AdKitAd>> latestAdsProvider) {
        return new ThreeVAdPlayer_Factory(disposableManagerProvider, adPlaybackProvider, adTrackerProvider, adKitSessionProvider, loggerProvider, adTrackFactoryProvider, deviceInfoSupplierProvider, schedulersProvider, internalEventSubjectProvider, adKitPreferenceProvider, latestAdsProvider);
    }

    /**
     * Mixes resolved objects with four providers; the player, not this factory, controls when a
     * playback, tracker, device info or schedulers object is requested and how many times.
     */
    public static ThreeVAdPlayer newInstance(DisposableManager disposableManager, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, AdKitSession adKitSession, Logger logger, AdKitTrackFactory adTrackFactory, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, EventSubject<InternalAdKitEvent> internalEventSubject, AdKitPreference adKitPreference, LatestAds<AdKitAd> latestAds) {
        return new ThreeVAdPlayer(disposableManager, adPlaybackProvider, adTrackerProvider, adKitSession, logger, adTrackFactory, deviceInfoSupplierProvider, schedulersProvider, internalEventSubject, adKitPreference, latestAds);
    }

    @Override
    public ThreeVAdPlayer get() {
        // Seven providers are called here in argument order, fixing those values for the new
        // player. If any throws, no player is built; the four providers passed along are not
        // called at this point.
        return newInstance(this.disposableManagerProvider.get(), this.adPlaybackProvider, this.adTrackerProvider, this.adKitSessionProvider.get(), this.loggerProvider.get(), this.adTrackFactoryProvider.get(), this.deviceInfoSupplierProvider, this.schedulersProvider, this.internalEventSubjectProvider.get(), this.adKitPreferenceProvider.get(), this.latestAdsProvider.get());
    }
}
