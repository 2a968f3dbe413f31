package com.belrorix.adkit.player;

import com.belrorix.adkit.AdKitAd;
import com.belrorix.adkit.adregister.AdKitPreference;
import com.belrorix.adkit.adsession.AdKitSession;
import com.belrorix.adkit.adtrack.AdKitTrackFactory;
import com.belrorix.adkit.external.InternalAdKitEvent;
import com.belrorix.adkit.playback.AdPlayback;

import unnamed.AdTracker;
import unnamed.Clock;
import unnamed.DeviceInfoSupplier;
import unnamed.DisposableManager;
import unnamed.LatestValue;
import unnamed.Logger;
import unnamed.Provider;
import unnamed.Schedulers;
import unnamed.Subject;

/**
 * Provider that builds a new WebViewAdPlayer on every get(), taking each dependency from the
 * provider passed in at construction.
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
     * Each provider is stored as given and nothing is resolved here, so building the factory
     * creates no dependencies.
     */
    public WebViewAdPlayer_Factory(Provider<DisposableManager> provider, Provider<AdPlayback> provider2, Provider<AdTracker> provider3, Provider<AdKitSession> provider4, Provider<Logger> provider5, Provider<AdKitTrackFactory> provider6, Provider<DeviceInfoSupplier> provider7, Provider<Schedulers> provider8, Provider<Subject<InternalAdKitEvent>> provider9, Provider<AdKitPreference> provider10, Provider<LatestValue<AdKitAd>> provider11, Provider<Clock> provider12) {
        this.disposableManagerProvider = provider;
        this.adPlaybackProvider = provider2;
        this.adTrackerProvider = provider3;
        this.adKitSessionProvider = provider4;
        this.loggerProvider = provider5;
        this.adTrackFactoryProvider = provider6;
        this.deviceInfoSupplierProvider = provider7;
        this.schedulersProvider = provider8;
        this.internalEventSubjectProvider = provider9;
        this.adKitPreferenceProvider = provider10;
        this.latestAdsProvider = provider11;
        this.clockProvider = provider12;
    }

    /**
     * Static equivalent of the constructor; the twelve providers must come in the same order as
     * the constructor parameters.
     */
    public static WebViewAdPlayer_Factory create(Provider<DisposableManager> provider, Provider<AdPlayback> provider2, Provider<AdTracker> provider3, Provider<AdKitSession> provider4, Provider<Logger> provider5, Provider<AdKitTrackFactory> provider6, Provider<DeviceInfoSupplier> provider7, Provider<Schedulers> provider8, Provider<Subject<InternalAdKitEvent>> provider9, Provider<AdKitPreference> provider10, Provider<LatestValue<AdKitAd>> provider11, Provider<Clock> provider12) {
        return new WebViewAdPlayer_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * The argument order must match the WebViewAdPlayer constructor. The AdPlayback, AdTracker,
     * DeviceInfoSupplier and Schedulers arguments are passed as providers, so the player can fetch
     * them when it needs them instead of at construction.
     */
    public static WebViewAdPlayer newInstance(DisposableManager disposableManager, Provider<AdPlayback> provider, Provider<AdTracker> provider2, AdKitSession adKitSession, Logger logger, AdKitTrackFactory adKitTrackFactory, Provider<DeviceInfoSupplier> provider3, Provider<Schedulers> provider4, Subject<InternalAdKitEvent> subject, AdKitPreference adKitPreference, LatestValue<AdKitAd> latestAds, Clock clock) {
        return new WebViewAdPlayer(disposableManager, provider, provider2, adKitSession, logger, adKitTrackFactory, provider3, provider4, subject, adKitPreference, latestAds, clock);
    }

    @Override
    public WebViewAdPlayer get() {
        // Eight providers are resolved here, once for each call to get(). The other four are
        // handed over unresolved, so nothing is created for them until the player asks. Whether
        // the resolved values are shared between players depends on the providers themselves.
        return newInstance(this.disposableManagerProvider.get(), this.adPlaybackProvider, this.adTrackerProvider, this.adKitSessionProvider.get(), this.loggerProvider.get(), this.adTrackFactoryProvider.get(), this.deviceInfoSupplierProvider, this.schedulersProvider, this.internalEventSubjectProvider.get(), this.adKitPreferenceProvider.get(), this.latestAdsProvider.get(), this.clockProvider.get());
    }
}
