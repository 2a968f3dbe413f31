package com.belrorix.adkit.dagger;

import android.content.Context;
import com.belrorix.adkit.AdKitAd;
import com.belrorix.adkit.SnapAdKit;
import com.belrorix.adkit.SnapAdKit_Factory;
import com.belrorix.adkit.addisposable.AdKitDisposableManager_Factory;
import com.belrorix.adkit.addisposable.AdKitUserSessionDisposable;
import com.belrorix.adkit.addisposable.AdKitUserSessionDisposable_Factory;
import com.belrorix.adkit.adprovider.AdKitAdProvider_Factory;
import com.belrorix.adkit.adprovider.AdKitDeviceInfoSupplier_Factory;
import com.belrorix.adkit.adprovider.AdKitIdfaProvider_Factory;
import com.belrorix.adkit.adprovider.AdKitMediaMetadataFactory_Factory;
import com.belrorix.adkit.adprovider.AdKitMediaResolver;
import com.belrorix.adkit.adprovider.AdKitMediaResolver_Factory;
import com.belrorix.adkit.adregister.AdKitInitRequestFactory_Factory;
import com.belrorix.adkit.adregister.AdKitPreference;
import com.belrorix.adkit.adregister.AdKitPreference_Factory;
import com.belrorix.adkit.adregister.AdRegisterRequestFactory;
import com.belrorix.adkit.adregister.AdRegisterRequestFactory_Factory;
import com.belrorix.adkit.adregister.AdRegisterer;
import com.belrorix.adkit.adregister.AdRegisterer_Factory;
import com.belrorix.adkit.adregister.ThirdPartyProviderInfoFactory;
import com.belrorix.adkit.adregister.ThirdPartyProviderInfoFactory_Factory;
import com.belrorix.adkit.adsession.AdKitSession;
import com.belrorix.adkit.adsession.AdKitSessionData;
import com.belrorix.adkit.adsession.AdKitSession_Factory;
import com.belrorix.adkit.adsource.AdKitSourceDataStore;
import com.belrorix.adkit.adsource.AdKitSourceDataStore_Factory;
import com.belrorix.adkit.adtrack.AdKitAdTrackModifier;
import com.belrorix.adkit.adtrack.AdKitAdTrackModifier_Factory;
import com.belrorix.adkit.adtrack.AdKitTrackFactory;
import com.belrorix.adkit.adtrack.AdKitTrackFactory_Factory;
import com.belrorix.adkit.config.AdKitTweakData;
import com.belrorix.adkit.config.TweakBooleanData;
import com.belrorix.adkit.external.InternalAdKitEvent;
import com.belrorix.adkit.framework.AdExternalContextProvider;
import com.belrorix.adkit.framework.AdExternalContextProvider_Factory;
import com.belrorix.adkit.framework.AdKitClock_Factory;
import com.belrorix.adkit.framework.AdKitLogger_Factory;
import com.belrorix.adkit.framework.AdKitPreferenceProvider;
import com.belrorix.adkit.framework.AdKitPreferenceProvider_Factory;
import com.belrorix.adkit.framework.AdKitSchedulersProvider_Factory;
import com.belrorix.adkit.mediadownloader.AdKitAdsBOLTDownloader_Factory;
import com.belrorix.adkit.mediadownloader.AdKitAdsZipDownloader_Factory;
import com.belrorix.adkit.mediadownloader.AdKitMediaSourceFactory_Factory;
import com.belrorix.adkit.network.AdKitAdRequestHttpInterfaceFactory_Factory;
import com.belrorix.adkit.network.AdKitAttestationInterceptor;
import com.belrorix.adkit.network.AdKitAttestationInterceptor_Factory;
import com.belrorix.adkit.network.AdKitCertificatePinnerFactory;
import com.belrorix.adkit.network.AdKitCertificatePinnerFactory_Factory;
import com.belrorix.adkit.network.AdKitHttpClient;
import com.belrorix.adkit.network.AdKitHttpClient_Factory;
import com.belrorix.adkit.network.AdKitMediaDownloadApi;
import com.belrorix.adkit.network.AdKitMediaDownloadApi_Factory;
import com.belrorix.adkit.network.AdRegisterHttpInterfaceFactory;
import com.belrorix.adkit.network.AdRegisterHttpInterfaceFactory_Factory;
import com.belrorix.adkit.playback.AdKitMediaDownloadTrace_Factory;
import com.belrorix.adkit.playback.AdKitMediaDownloader;
import com.belrorix.adkit.playback.AdKitMediaDownloader_Factory;
import com.belrorix.adkit.playback.AdPlayback;
import com.belrorix.adkit.playback.AdPlayback_Factory;
import com.belrorix.adkit.playback.PlaybackPageModelFactory;
import com.belrorix.adkit.playback.PlaybackPageModelFactory_Factory;
import com.belrorix.adkit.playback.PlayerEventListener;
import com.belrorix.adkit.playback.PlayerEventListener_Factory;
import com.belrorix.adkit.player.AdKitPlayer;
import com.belrorix.adkit.player.AppInstallAdPlayer_Factory;
import com.belrorix.adkit.player.NoFillAdPlayer_Factory;
import com.belrorix.adkit.player.ThreeVAdPlayer_Factory;
import com.belrorix.adkit.player.WebViewAdPlayer_Factory;
import com.belrorix.adkit.reporting.AdKitAdIssuesReporter_Factory;
import com.belrorix.adkit.util.AdKitLocationManager;
import com.belrorix.adkit.util.AdKitLocationManager_Factory;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import unnamed.AdIdProvider;
import unnamed.AdInitRequestFactory;
import unnamed.AdInitializer;
import unnamed.AdRequestHttpInterfaceFactory;
import unnamed.AdCache;
import unnamed.AdCandidateStore;
import unnamed.AdConfig;
import unnamed.AdLoader;
import unnamed.AdProvider;
import unnamed.AdRequestBuilder;
import unnamed.AdResolver;
import unnamed.AdResponseMapper;
import unnamed.AdResponsePayloadParser;
import unnamed.AdSelector;
import unnamed.AdSettings;
import unnamed.AdSnapFactory;
import unnamed.AdSource;
import unnamed.AdsHelper;
import unnamed.BuildFlags;
import unnamed.DebugSettings;
import unnamed.EmptyAction;
import unnamed.EventLogger;
import unnamed.IdGeneratorTool;
import unnamed.InventoryCache;
import unnamed.LongformPolicy;
import unnamed.MetricsRecorder;
import unnamed.ModelMapper;
import unnamed.NetworkTools;
import unnamed.PayloadParser;
import unnamed.PreferencesAdUserDataStore;
import unnamed.ReceiptStore;
import unnamed.RecordFactory;
import unnamed.ResponseListener;
import unnamed.RetryPolicyHolder;
import unnamed.Retryer;
import unnamed.ServeConfig;
import unnamed.SlotProvider;
import unnamed.TargetingInjector;
import unnamed.TopSnapWebviewDataBuilder;
import unnamed.AdSourceProviderApi;
import unnamed.AdTracker;
import unnamed.AdUserDataStore;
import unnamed.AdsAssetUtils;
import unnamed.AdsResponseConverter;
import unnamed.CallImpl;
import unnamed.Clock;
import unnamed.Config;
import unnamed.ConfigSnapshot;
import unnamed.Configuration;
import unnamed.DefaultCallFactory;
import unnamed.DeviceInfoSupplier;
import unnamed.DisposableManager;
import unnamed.EventSubject;
import unnamed.Graphene;
import unnamed.HttpUrl;
import unnamed.ItemKey;
import unnamed.LatestAds;
import unnamed.LatestValue;
import unnamed.Logger;
import unnamed.MapTransformer;
import unnamed.MediaLocationSelector;
import unnamed.PassThroughMapper;
import unnamed.PublishSubject;
import unnamed.Retrofit;
import unnamed.Schedulers;
import unnamed.ShareKind;
import unnamed.Subject;
import unnamed.TopSnapAdTrackInfoBuilder;
import unnamed.Trace;
import unnamed.ValueSubject;

/**
 * The ad kit's object graph: calls the factories in order of their dependencies and keeps one
 * instance of each app-wide object, binding each interface to the class that implements it.
 * The ad server is reached at adServerUrl, its host pinned to adServerPins.
 */
@AdKitAppScope
public final class AdKitComponent {
  public final Provider<Context> context;
  /**
   * Field initializers run in declaration order, before the constructor body. A field may pass
   * only fields declared above it, or reach later ones through a lambda called after construction.
   */
  public final Provider<Logger> logger = shared(AdKitLogger_Factory.create());
  public final Provider<Clock> clock = shared(AdKitClock_Factory.create());
  public final Provider<Schedulers> schedulers = shared(AdKitSchedulersProvider_Factory.create());
  public final Provider<Configuration> configuration = shared(Configuration::new);
  public final Provider<Trace> trace = shared(Trace::new);
  public final Provider<Config> config = shared(Config::new);
  public final Provider<AdsResponseConverter> adsResponseConverter = shared(AdsResponseConverter::new);

  public final Provider<ItemKey> issuesReporter = shared(AdKitAdIssuesReporter_Factory.create(logger));
  public final Provider<Graphene> graphene = shared(() -> new Graphene() { });
  public final Provider<ConfigSnapshot> adAnalytics = shared(ConfigSnapshot::new);
  /**
   * Left unshared, since every get returns the same INSTANCE anyway.
   */
  public final Provider<MapTransformer> headerInjector = () -> PassThroughMapper.INSTANCE;
  public final Provider<AdsAssetUtils> adsAssetUtils = shared(AdsAssetUtils::new);
  public final Provider<MediaLocationSelector> mediaLocationSelector = shared(MediaLocationSelector::new);
  public final Provider<TopSnapAdTrackInfoBuilder> topSnapAdTrackInfoBuilder = shared(TopSnapAdTrackInfoBuilder::new);

  // One subject under each name its users give it.
  public final Provider<ValueSubject<AdKitTweakData>> adTweakDataSubject = shared(ValueSubject::new);
  /**
   * A reference to the shared provider's get, so this yields the very subject above, typed as
   * Subject. The aliases below work the same way.
   */
  public final Provider<Subject<AdKitTweakData>> adTweakData = adTweakDataSubject::get;
  public final Provider<EventSubject<InternalAdKitEvent>> eventSubject = shared(EventSubject::new);
  public final Provider<PublishSubject<InternalAdKitEvent>> internalEventSubject = eventSubject::get;
  public final Provider<Subject<InternalAdKitEvent>> internalEvents = eventSubject::get;
  public final Provider<LatestAds<AdKitAd>> latestAdsSubject = shared(LatestAds::new);
  /**
   * SnapAdKit and the players see one latest ad, whichever of these three types they ask for.
   */
  public final Provider<ValueSubject<AdKitAd>> latestAds = latestAdsSubject::get;
  public final Provider<LatestValue<AdKitAd>> latestAdValue = latestAdsSubject::get;

  // Serving ads: the ad source (unnamed.AdProvider) and what it asks its ads through.
  public final Provider<MetricsRecorder> adMetrics = shared(MetricsRecorder::new);
  public final Provider<ServeConfig> serveConfig = shared(() -> new ServeConfig(false, true, true, 1L, 30L));
  public final Provider<ReceiptStore> receiptStore = shared(() -> new ReceiptStore(10));
  public final Provider<ResponseListener> responseListener = shared(ResponseListener::new);
  /**
   * The clock is fetched on the first get of this provider, not at construction.
   */
  public final Provider<SlotProvider> adCacheAcrossSessions = shared(() -> new SlotProvider(clock.get()));
  public final Provider<AdCache> adCache = shared(AdCache::new);
  public final Provider<AdSettings> adSettings;
  public final Provider<AdResolver> adResolver;
  /** Where loads get their ads. */
  public Provider<AdSource> adSource;
  /** Preloads the publisher slot's ad once registered. */
  public final Provider<AdInitializer> adInitializer = shared(() -> new AdInitializer(() -> (AdProvider) adSource.get(),
      () -> adTweakDataSubject.get().getValue() == null ? null : adTweakDataSubject.get().getValue().getPublisherSlotId()));

  public final Provider<AdExternalContextProvider> adContextProvider;
  public final Provider<AdKitPreferenceProvider> preferenceProvider;
  public final Provider<AdKitPreference> preference;
  public final Provider<AdKitUserSessionDisposable> userSessionDisposable =
      shared(AdKitUserSessionDisposable_Factory.create());
  public final Provider<DisposableManager> disposableManager =
      shared(AdKitDisposableManager_Factory.create(userSessionDisposable));
  public final Provider<AdKitLocationManager> locationManager;
  public final Provider<AdIdProvider> adIdProvider;
  public final Provider<DeviceInfoSupplier> deviceInfoSupplier;
  public final Provider<AdInitRequestFactory> initRequestFactory;
  public final Provider<ThirdPartyProviderInfoFactory> thirdPartyProviderInfoFactory;
  public final Provider<AdRegisterRequestFactory> registerRequestFactory;
  public final Provider<AdKitSourceDataStore> sourceDataStore;
  public final Provider<AdSourceProviderApi> adSourceProviderApi;
  public final Provider<AdUserDataStore> adUserDataStore;
  public final Provider<AdKitAttestationInterceptor> attestationInterceptor;
  public final Provider<AdKitCertificatePinnerFactory> certificatePinnerFactory =
      shared(AdKitCertificatePinnerFactory_Factory.create());
  public final Provider<Retrofit> retrofit;
  public final Provider<AdRegisterHttpInterfaceFactory> registerHttpInterfaceFactory;
  public final Provider<AdRegisterer> registerer;
  public final Provider<AdKitMediaDownloadApi> mediaDownloadApi;
  public final Provider<AdKitMediaDownloader> mediaDownloader;
  public final Provider<AdKitMediaResolver> mediaResolver;
  public final Provider<AdRequestHttpInterfaceFactory> adRequestHttpInterfaceFactory;
  public final Provider<AdKitHttpClient> httpClient;
  public final Provider<AdKitAdTrackModifier> trackModifier;
  public final Provider<AdTracker> adTracker;
  public final Provider<PlayerEventListener> playerEventListener;
  public final Provider<PlaybackPageModelFactory> pageModelFactory;
  public final Provider<SnapAdKit> snapAdKit;

  /** The latest graph made: the one InterstitialAdsActivity plays the ads of. */
  public static volatile AdKitComponent current;

  /**
   * adServerUrl is parsed here at once. The pins are handed to the certificate pinner for that
   * URL's host when the HTTP client is first built. The constructor ends by publishing this graph
   * as current.
   */
  public AdKitComponent(Context context, String adServerUrl, String... adServerPins) {
    // Only the application context is captured, so the graph holds no reference to an activity
    // passed in.
    Context applicationContext = context.getApplicationContext();
    this.context = () -> applicationContext;
    adContextProvider = shared(AdExternalContextProvider_Factory.create(this.context, logger));
    preferenceProvider = shared(AdKitPreferenceProvider_Factory.create(this.context, logger));
    preference = shared(AdKitPreference_Factory.create(preferenceProvider, adTweakData, logger));
    locationManager = shared(AdKitLocationManager_Factory.create(adContextProvider, configuration));
    adIdProvider = shared(AdKitIdfaProvider_Factory.create(adContextProvider, schedulers, logger));
    deviceInfoSupplier = shared(AdKitDeviceInfoSupplier_Factory.create(configuration, adContextProvider,
        adIdProvider, logger, preference));
    initRequestFactory = shared(AdKitInitRequestFactory_Factory.create(deviceInfoSupplier, schedulers));
    thirdPartyProviderInfoFactory = shared(ThirdPartyProviderInfoFactory_Factory.create(adTweakData, preference));
    registerRequestFactory = shared(AdRegisterRequestFactory_Factory.create(schedulers, initRequestFactory,
        thirdPartyProviderInfoFactory, logger));
    sourceDataStore = shared(AdKitSourceDataStore_Factory.create(preferenceProvider, logger));
    // The source data store answers both as AdSourceProviderApi and as DebugSettings. Both names
    // share its one instance.
    adSourceProviderApi = sourceDataStore::get;
    Provider<DebugSettings> debugSettings = sourceDataStore::get;
    adUserDataStore = shared(() -> new PreferencesAdUserDataStore(debugSettings, logger.get()));
    attestationInterceptor = shared(AdKitAttestationInterceptor_Factory.create(adContextProvider, logger));
    HttpUrl baseUrl = HttpUrl.parse(adServerUrl);
    // Registration, ad requests, settings and media downloads all go through this one client. The
    // attestation interceptor and the pins therefore apply to each of them. The client is built
    // only on the first get of retrofit.
    retrofit = shared(() -> new Retrofit(baseUrl, new DefaultCallFactory(new OkHttpClient.Builder()
        .addInterceptor(attestationInterceptor.get())
        .certificatePinner(certificatePinnerFactory.get().create(baseUrl.getHost(), Arrays.asList(adServerPins)))
        .build(), CallImpl.EventListener.NONE), Collections.emptyList()));
    registerHttpInterfaceFactory = shared(AdRegisterHttpInterfaceFactory_Factory.create(retrofit, trace));
    registerer = shared(AdRegisterer_Factory.create(registerHttpInterfaceFactory, schedulers, adsResponseConverter,
        registerRequestFactory, adSourceProviderApi, adInitializer, disposableManager, logger, config,
        adUserDataStore, preference, clock));
    mediaDownloadApi = shared(AdKitMediaDownloadApi_Factory.create(adContextProvider, retrofit, logger));
    // The one download API fills both of the downloader's first two dependencies.
    mediaDownloader = shared(AdKitMediaDownloader_Factory.create(mediaDownloadApi::get, mediaDownloadApi::get, graphene,
        adAnalytics, AdKitMediaDownloadTrace_Factory.create()::get, issuesReporter, clock, logger, mediaLocationSelector));
    mediaResolver = shared(AdKitMediaResolver_Factory.create(
        AdKitAdProvider_Factory.create(() -> adSource.get(), adTweakData), logger,
        AdKitMediaMetadataFactory_Factory.create(logger), AdKitAdsZipDownloader_Factory.create(mediaDownloader),
        AdKitAdsBOLTDownloader_Factory.create(mediaDownloader),
        AdKitMediaSourceFactory_Factory.create(adsAssetUtils, mediaLocationSelector, logger)));
    adRequestHttpInterfaceFactory = shared(AdKitAdRequestHttpInterfaceFactory_Factory.create(retrofit, trace));
    httpClient = shared(AdKitHttpClient_Factory.create(adRequestHttpInterfaceFactory, issuesReporter, graphene,
        headerInjector, clock, schedulers, configuration));
    trackModifier = shared(AdKitAdTrackModifier_Factory.create(preference));
    // Every batch of events is first rewritten by the track modifier, which reads the preferences,
    // and is then sent through the HTTP client.
    adTracker = shared(() -> events -> httpClient.get().track(trackModifier.get().modify(events)));
    // Retries run on the shared network pool. The tag only names the request, since network
    // ignores it.
    adSettings = shared(() -> new AdSettings(retrofit,
        new Retryer(RetryPolicyHolder.getDefaultPolicy(), schedulers.get().network("AdSettings"), logger.get())));
    Provider<TopSnapWebviewDataBuilder> webTopSnaps = shared(() -> new TopSnapWebviewDataBuilder(new NetworkTools(),
        new IdGeneratorTool(), logger.get(), debugSettings, issuesReporter.get()));
    // The InventoryCache supplier makes a new cache each time it is asked.
    adResolver = shared(() -> new AdResolver(schedulers, adSettings, AdRequestBuilder::new, receiptStore::get,
        responseListener, () -> new InventoryCache(3_600_000L), issuesReporter, adAnalytics, clock.get(), adMetrics,
        logger.get(), serveConfig, new EventLogger(logger.get()), () -> () -> {
          // The flag is set before register is called. A failure of this registration is only
          // logged, and its subscription is kept by the disposable manager.
          preference.get().setShouldForceRegistration(true);
          disposableManager.get().addDiposable(registerer.get().register().subscribe(new EmptyAction(),
              error -> logger.get().ads("AdKitComponent", "Registering again failed: " + error)));
        }, receiptStore.get(), new AdResponsePayloadParser(new PayloadParser(new AdResponseMapper(
            new AdSnapFactory(new RecordFactory(), webTopSnaps::get, new AdConfig(false, false), new AdsHelper()),
            new ModelMapper(new RecordFactory()), new AdSelector(), new LongformPolicy(60_000L, false),
            issuesReporter.get()), clock.get(), false), adMetrics.get(), issuesReporter.get(), logger.get())));
    // adInitializer and the media resolver, both built earlier, read adSource through lambdas when
    // called, so this field need only be set before their first use. The enabled check reads the
    // tweak on every call, so a later tweak takes effect without rebuilding.
    adSource = shared(() -> new AdProvider(debugSettings, schedulers, adResolver, adCacheAcrossSessions,
        disposableManager, issuesReporter, adCache::get, () -> new BuildFlags(false),
        () -> new AdCandidateStore(adSourceProviderApi), adMetrics, logger.get(),
        new TargetingInjector(sessions -> adTracker.get().track(sessions)), new AdLoader(clock.get()), clock.get(),
        () -> adTweakDataSubject.get().getValue() == null
            || adTweakDataSubject.get().getValue().getAdsDisabled() != TweakBooleanData.TRUE,
        schedulers.get().computation("AdProvider")));
    // Not wrapped in shared: every get is answered by the factory itself.
    playerEventListener = PlayerEventListener_Factory.create(logger, eventSubject);
    pageModelFactory = shared(PlaybackPageModelFactory_Factory.create(preference, logger));
    snapAdKit = shared(SnapAdKit_Factory.create(logger, userSessionDisposable, disposableManager, registerer,
        adContextProvider, mediaResolver, preference, adTweakDataSubject, internalEventSubject, schedulers,
        latestAds, locationManager));
    // Set last, so a reader of current never sees a graph with unassigned fields. A graph made
    // later replaces this one.
    current = this;
  }

  /** A session of its own for each play of an ad. */
  public SessionComponent newSession() {
    // Each call gives a new session whose shared providers hold instances for that session only.
    return new SessionComponent();
  }

  /** The objects of one play of an ad, made for each InterstitialAdsActivity. */
  @AdKitSessionScope
  public final class SessionComponent {
    /**
     * A fresh random id for every session.
     */
    public final Provider<AdKitSessionData> sessionData =
        shared(() -> new AdKitSessionData(UUID.randomUUID().toString()));
    public final Provider<AdKitSession> session =
        shared(AdKitSession_Factory.create(logger, clock, deviceInfoSupplier, sessionData));
    public final Provider<AdKitTrackFactory> trackFactory =
        shared(AdKitTrackFactory_Factory.create(deviceInfoSupplier, topSnapAdTrackInfoBuilder, sessionData));
    public final Provider<AdPlayback> playback =
        shared(AdPlayback_Factory.create(adContextProvider, playerEventListener, pageModelFactory, logger));

    /** The player for the latest ad's type: a no fill, or no ad loaded, plays as no fill. */
    public AdKitPlayer player() {
      // Read at the moment the player is asked for, so it is the ad loaded latest, not the one
      // loaded when the session began.
      AdKitAd ad = latestAds.get().getValue();
      // No ad loaded plays as no fill, and any type without a case of its own also gets the
      // no-fill player.
      switch (ad == null ? ShareKind.NO_FILL : ad.getAdType()) {
        case THREE_V:
          // Each call builds a new player, though it shares the session's one playback, session
          // and track factory.
          return ThreeVAdPlayer_Factory.create(disposableManager, playback, adTracker, session, logger, trackFactory,
              deviceInfoSupplier, schedulers, eventSubject, preference, latestAdsSubject).get();
        case APP_INSTALL:
          return AppInstallAdPlayer_Factory.create(disposableManager, playback, adTracker, session, logger,
              trackFactory, deviceInfoSupplier, schedulers, eventSubject, preference, latestAdsSubject).get();
        case REMOTE_WEBPAGE:
          return WebViewAdPlayer_Factory.create(disposableManager, playback, adTracker, session, logger, trackFactory,
              deviceInfoSupplier, schedulers, internalEvents, preference, latestAdValue, clock).get();
        default:
          return NoFillAdPlayer_Factory.create(disposableManager, playback, adTracker, session, logger, trackFactory,
              deviceInfoSupplier, schedulers, eventSubject, preference, latestAdsSubject, clock).get();
      }
    }
  }

  public SnapAdKit snapAdKit() {
    return snapAdKit.get();
  }

  /** A provider that asks factory once, on first use, and then hands out that one instance. */
  static <T> Provider<T> shared(Provider<? extends T> factory) {
    return new Provider<T>() {
      private T instance;

      @Override
      public synchronized T get() {
        // The synchronized get keeps two threads from making two instances. A null from factory is
        // not kept, so the next get asks factory again.
        if (instance == null) {
          instance = factory.get();
        }
        return instance;
      }
    };
  }
}
