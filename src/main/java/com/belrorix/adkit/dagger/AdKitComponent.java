package com.belrorix.adkit.dagger;

import android.content.Context;
import com.belrorix.adkit.AdKitAd;
import com.belrorix.adkit.SnapAdKit;
import com.belrorix.adkit.SnapAdKit_Factory;
import com.belrorix.adkit.addisposable.AdKitDisposableManager_Factory;
import com.belrorix.adkit.addisposable.AdKitUserSessionDisposable;
import com.belrorix.adkit.addisposable.AdKitUserSessionDisposable_Factory;
import com.belrorix.adkit.adprovider.AdKitDeviceInfoSupplier_Factory;
import com.belrorix.adkit.adprovider.AdKitIdfaProvider_Factory;
import com.belrorix.adkit.adprovider.AdKitMediaResolver;
import com.belrorix.adkit.adregister.AdKitInitRequestFactory_Factory;
import com.belrorix.adkit.adregister.AdKitPreference;
import com.belrorix.adkit.adregister.AdKitPreference_Factory;
import com.belrorix.adkit.adregister.AdRegisterRequestFactory;
import com.belrorix.adkit.adregister.AdRegisterRequestFactory_Factory;
import com.belrorix.adkit.adregister.AdRegisterer;
import com.belrorix.adkit.adregister.AdRegisterer_Factory;
import com.belrorix.adkit.adregister.ThirdPartyProviderInfoFactory;
import com.belrorix.adkit.adregister.ThirdPartyProviderInfoFactory_Factory;
import com.belrorix.adkit.adsource.AdKitSourceDataStore;
import com.belrorix.adkit.adsource.AdKitSourceDataStore_Factory;
import com.belrorix.adkit.config.AdKitTweakData;
import com.belrorix.adkit.external.InternalAdKitEvent;
import com.belrorix.adkit.framework.AdExternalContextProvider;
import com.belrorix.adkit.framework.AdExternalContextProvider_Factory;
import com.belrorix.adkit.framework.AdKitClock_Factory;
import com.belrorix.adkit.framework.AdKitLogger_Factory;
import com.belrorix.adkit.framework.AdKitPreferenceProvider;
import com.belrorix.adkit.framework.AdKitPreferenceProvider_Factory;
import com.belrorix.adkit.framework.AdKitSchedulersProvider_Factory;
import com.belrorix.adkit.network.AdKitAttestationInterceptor;
import com.belrorix.adkit.network.AdKitAttestationInterceptor_Factory;
import com.belrorix.adkit.network.AdKitCertificatePinnerFactory;
import com.belrorix.adkit.network.AdKitCertificatePinnerFactory_Factory;
import com.belrorix.adkit.network.AdRegisterHttpInterfaceFactory;
import com.belrorix.adkit.network.AdRegisterHttpInterfaceFactory_Factory;
import com.belrorix.adkit.util.AdKitLocationManager;
import com.belrorix.adkit.util.AdKitLocationManager_Factory;
import java.util.Arrays;
import java.util.Collections;
import okhttp3.OkHttpClient;
import unnamed.AdIdProvider;
import unnamed.AdInitRequestFactory;
import unnamed.AdInitializer;
import unnamed.AdSourceProviderApi;
import unnamed.AdUserDataStore;
import unnamed.AdsResponseConverter;
import unnamed.CallImpl;
import unnamed.Clock;
import unnamed.Config;
import unnamed.Configuration;
import unnamed.DefaultCallFactory;
import unnamed.DeviceInfoSupplier;
import unnamed.DisposableManager;
import unnamed.EventSubject;
import unnamed.HttpUrl;
import unnamed.LatestAds;
import unnamed.Logger;
import unnamed.Provider;
import unnamed.PublishSubject;
import unnamed.Retrofit;
import unnamed.Schedulers;
import unnamed.Subject;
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
  public final Provider<Logger> logger = shared(AdKitLogger_Factory.create());
  public final Provider<Clock> clock = shared(AdKitClock_Factory.create());
  public final Provider<Schedulers> schedulers = shared(AdKitSchedulersProvider_Factory.create());
  public final Provider<Configuration> configuration = shared(Configuration::new);
  public final Provider<Trace> trace = shared(Trace::new);
  public final Provider<Config> config = shared(Config::new);
  public final Provider<AdInitializer> adInitializer = shared(AdInitializer::new);
  public final Provider<AdsResponseConverter> adsResponseConverter = shared(AdsResponseConverter::new);

  // One subject under each name its users give it.
  public final Provider<ValueSubject<AdKitTweakData>> adTweakDataSubject = shared(ValueSubject::new);
  public final Provider<Subject<AdKitTweakData>> adTweakData = adTweakDataSubject::get;
  public final Provider<PublishSubject<InternalAdKitEvent>> internalEventSubject = shared(EventSubject::new);
  public final Provider<ValueSubject<AdKitAd>> latestAds = shared(LatestAds::new);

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
  // Loading is not in the build yet: SnapAdKit holds this provider and calls it only to load.
  public final Provider<AdKitMediaResolver> mediaResolver = AdKitMediaResolver::new;
  public final Provider<SnapAdKit> snapAdKit;

  public AdKitComponent(Context context, String adServerUrl, String... adServerPins) {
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
    adSourceProviderApi = sourceDataStore::get;
    adUserDataStore = sourceDataStore::get;
    attestationInterceptor = shared(AdKitAttestationInterceptor_Factory.create(adContextProvider, logger));
    HttpUrl baseUrl = HttpUrl.parse(adServerUrl);
    retrofit = shared(() -> new Retrofit(baseUrl, new DefaultCallFactory(new OkHttpClient.Builder()
        .addInterceptor(attestationInterceptor.get())
        .certificatePinner(certificatePinnerFactory.get().create(baseUrl.getHost(), Arrays.asList(adServerPins)))
        .build(), CallImpl.EventListener.NONE), Collections.emptyList()));
    registerHttpInterfaceFactory = shared(AdRegisterHttpInterfaceFactory_Factory.create(retrofit, trace));
    registerer = shared(AdRegisterer_Factory.create(registerHttpInterfaceFactory, schedulers, adsResponseConverter,
        registerRequestFactory, adSourceProviderApi, adInitializer, disposableManager, logger, config,
        adUserDataStore, preference, clock));
    snapAdKit = shared(SnapAdKit_Factory.create(logger, userSessionDisposable, disposableManager, registerer,
        adContextProvider, mediaResolver, preference, adTweakDataSubject, internalEventSubject, schedulers,
        latestAds, locationManager));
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
        if (instance == null) {
          instance = factory.get();
        }
        return instance;
      }
    };
  }
}
