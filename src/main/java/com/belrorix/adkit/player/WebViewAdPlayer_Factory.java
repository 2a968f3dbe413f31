/*
 * Builds WebViewAdPlayer instances for a javax.inject dependency graph. The constructor stores
 * twelve dependency providers. Each get() resolves eight of them to values and passes the other
 * four (playback, tracker, device info and schedulers) through as Provider objects. It then hands
 * all twelve to newInstance, which calls the player's constructor in the same argument order.
 * Nothing is cached, so every get() builds a new player and asks each resolved provider for a
 * value again.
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
import unnamed.LatestValue;
import unnamed.Logger;
import unnamed.Schedulers;
import unnamed.Subject;

/**
 * Implements Provider, so a graph can hold this factory in place of a WebViewAdPlayer and call
 * get() whenever one is needed.
 */
public final class WebViewAdPlayer_Factory implements Provider<WebViewAdPlayer> {
    public final Provider<DisposableManager> disposableManagerProvider;
    public final Provider<AdPlayback> adPlaybackProvider;
    public final Provider<AdTracker> adTrackerProvider;
    public final Provider<AdKitSession> adKitSessionProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<AdKitTrackFactory> adTrackFactoryProvider;
    public final Provider<DeviceInfoSupplier> deviceInfoSupplierProvider;
    public final Provider<Schedulers> schedulersProvider;
    public final Provider<Subject<InternalAdKitEvent>> internalEventSubjectProvider;
    public final Provider<AdKitPreference> adKitPreferenceProvider;
    public final Provider<LatestValue<AdKitAd>> latestAdsProvider;
    public final Provider<Clock> clockProvider;

    /**
     * Stores the providers without calling any of them, so building the factory does not build its
     * dependencies; each is first resolved inside get().
     */
    public WebViewAdPlayer_Factory(Provider<DisposableManager> disposableManagerProvider, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, Provider<AdKitSession> adKitSessionProvider, Provider<Logger> loggerProvider, Provider<AdKitTrackFactory> adTrackFactoryProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Provider<Subject<InternalAdKitEvent>> internalEventSubjectProvider, Provider<AdKitPreference> adKitPreferenceProvider, Provider<LatestValue<AdKitAd>> latestAdsProvider, Provider<Clock> clockProvider) {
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
     * Static entry point that forwards to the constructor; its parameter order matches the
     * constructor's and must stay in step with it.
     */
    public static WebViewAdPlayer_Factory create(Provider<DisposableManager> disposableManagerProvider, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, Provider<AdKitSession> adKitSessionProvider, Provider<Logger> loggerProvider, Provider<AdKitTrackFactory> adTrackFactoryProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Provider<Subject<InternalAdKitEvent>> internalEventSubjectProvider, Provider<AdKitPreference> adKitPreferenceProvider, Provider<LatestValue<AdKitAd>> latestAdsProvider, Provider<Clock> clockProvider) {
        return new WebViewAdPlayer_Factory(disposableManagerProvider, adPlaybackProvider, adTrackerProvider, adKitSessionProvider, loggerProvider, adTrackFactoryProvider, deviceInfoSupplierProvider, schedulersProvider, internalEventSubjectProvider, adKitPreferenceProvider, latestAdsProvider, clockProvider);
    }

    /**
     * Takes resolved values for eight dependencies and Provider objects for four, so the player
     * can fetch playback, tracker, device info and schedulers itself later, possibly getting a
     * different instance on each of its own get() calls. Changing which arguments are resolved
     * needs matching changes here, in get() and in the WebViewAdPlayer constructor.
     */
    public static WebViewAdPlayer newInstance(DisposableManager disposableManager, Provider<AdPlayback> adPlaybackProvider, Provider<AdTracker> adTrackerProvider, AdKitSession adKitSession, Logger logger, AdKitTrackFactory adKitTrackFactory, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<Schedulers> schedulersProvider, Subject<InternalAdKitEvent> internalEventSubject, AdKitPreference adKitPreference, LatestValue<AdKitAd> latestAds, Clock clock) {
        return new WebViewAdPlayer(disposableManager, adPlaybackProvider, adTrackerProvider, adKitSession, logger, adKitTrackFactory, deviceInfoSupplierProvider, schedulersProvider, internalEventSubject, adKitPreference, latestAds, clock);
    }

    @Override
    public WebViewAdPlayer get() {
        // Arguments are evaluated left to right, so a provider that throws stops the call before
        // later providers are asked; the four Provider fields are passed unresolved.
        return newInstance(this.disposableManagerProvider.get(), this.adPlaybackProvider, this.adTrackerProvider, this.adKitSessionProvider.get(), this.loggerProvider.get(), this.adTrackFactoryProvider.get(), this.deviceInfoSupplierProvider, this.schedulersProvider, this.internalEventSubjectProvider.get(), this.adKitPreferenceProvider.get(), this.latestAdsProvider.get(), this.clockProvider.get());
    }
}
