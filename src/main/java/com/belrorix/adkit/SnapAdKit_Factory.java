package com.belrorix.adkit;

import com.belrorix.adkit.addisposable.AdKitUserSessionDisposable;
import com.belrorix.adkit.adprovider.AdKitMediaResolver;
import com.belrorix.adkit.adregister.AdKitPreference;
import com.belrorix.adkit.adregister.AdRegisterer;
import com.belrorix.adkit.config.AdKitTweakData;
import com.belrorix.adkit.external.InternalAdKitEvent;
import com.belrorix.adkit.framework.AdExternalContextProvider;
import com.belrorix.adkit.util.AdKitLocationManager;

import javax.inject.Provider;
import unnamed.DisposableManager;
import unnamed.Logger;
import unnamed.PublishSubject;
import unnamed.Schedulers;
import unnamed.ValueSubject;

/**
 * Builds a new SnapAdKit on every get() call; this factory caches nothing, so any sharing must
 * come from the providers it wraps.
 */
public final class SnapAdKit_Factory implements Provider<SnapAdKit> {
  public final Provider<Logger> loggerProvider;

  public final Provider<AdKitUserSessionDisposable> adKitUserSessionDisposableProvider;

  public final Provider<DisposableManager> disposableManagerProvider;

  public final Provider<AdRegisterer> adRegistererProvider;

  public final Provider<AdExternalContextProvider> adContextProvider;

  public final Provider<AdKitMediaResolver> adMediaResolverProvider;

  public final Provider<AdKitPreference> preferenceProvider;

  public final Provider<ValueSubject<AdKitTweakData>> adTweakDataSubjectProvider;

  public final Provider<PublishSubject<InternalAdKitEvent>> adkitInternalEventSubjectProvider;

  public final Provider<Schedulers> schedulerProvider;

  public final Provider<ValueSubject<AdKitAd>> latestAdsProvider;

  public final Provider<AdKitLocationManager> adKitLocationManagerProvider;

  /**
   * Stores the twelve providers unresolved, so no dependency is created until get() runs.
   */
  public SnapAdKit_Factory(Provider<Logger> loggerProvider,
      Provider<AdKitUserSessionDisposable> adKitUserSessionDisposableProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AdRegisterer> adRegistererProvider,
      Provider<AdExternalContextProvider> adContextProvider,
      Provider<AdKitMediaResolver> adMediaResolverProvider,
      Provider<AdKitPreference> preferenceProvider,
      Provider<ValueSubject<AdKitTweakData>> adTweakDataSubjectProvider,
      Provider<PublishSubject<InternalAdKitEvent>> adkitInternalEventSubjectProvider,
      Provider<Schedulers> schedulerProvider, Provider<ValueSubject<AdKitAd>> latestAdsProvider,
      Provider<AdKitLocationManager> adKitLocationManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.adKitUserSessionDisposableProvider = adKitUserSessionDisposableProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.adRegistererProvider = adRegistererProvider;
    this.adContextProvider = adContextProvider;
    this.adMediaResolverProvider = adMediaResolverProvider;
    this.preferenceProvider = preferenceProvider;
    this.adTweakDataSubjectProvider = adTweakDataSubjectProvider;
    this.adkitInternalEventSubjectProvider = adkitInternalEventSubjectProvider;
    this.schedulerProvider = schedulerProvider;
    this.latestAdsProvider = latestAdsProvider;
    this.adKitLocationManagerProvider = adKitLocationManagerProvider;
  }

  @Override
  public SnapAdKit get() {
    // Two dependencies, adContextProvider and adMediaResolverProvider, are passed as providers
    // rather than resolved values, so SnapAdKit decides when or whether to obtain them. The other
    // ten are resolved here in argument order. Changing which ones are passed lazily means
    // changing newInstance and the SnapAdKit constructor together.
    return newInstance(loggerProvider.get(), adKitUserSessionDisposableProvider.get(), disposableManagerProvider.get(), adRegistererProvider.get(), adContextProvider, adMediaResolverProvider, preferenceProvider.get(), adTweakDataSubjectProvider.get(), adkitInternalEventSubjectProvider.get(), schedulerProvider.get(), latestAdsProvider.get(), adKitLocationManagerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling any of them.
   */
  public static SnapAdKit_Factory create(Provider<Logger> loggerProvider,
      Provider<AdKitUserSessionDisposable> adKitUserSessionDisposableProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AdRegisterer> adRegistererProvider,
      Provider<AdExternalContextProvider> adContextProvider,
      Provider<AdKitMediaResolver> adMediaResolverProvider,
      Provider<AdKitPreference> preferenceProvider,
      Provider<ValueSubject<AdKitTweakData>> adTweakDataSubjectProvider,
      Provider<PublishSubject<InternalAdKitEvent>> adkitInternalEventSubjectProvider,
      Provider<Schedulers> schedulerProvider, Provider<ValueSubject<AdKitAd>> latestAdsProvider,
      Provider<AdKitLocationManager> adKitLocationManagerProvider) {
    return new SnapAdKit_Factory(loggerProvider, adKitUserSessionDisposableProvider, disposableManagerProvider, adRegistererProvider, adContextProvider, adMediaResolverProvider, preferenceProvider, adTweakDataSubjectProvider, adkitInternalEventSubjectProvider, schedulerProvider, latestAdsProvider, adKitLocationManagerProvider);
  }

  /**
   * Direct construction path that skips the providers. The argument order must match the SnapAdKit
   * constructor exactly, because several parameters share a generic type such as Subject and a
   * swap could still compile.
   */
  public static SnapAdKit newInstance(Logger logger,
      AdKitUserSessionDisposable adKitUserSessionDisposable, DisposableManager disposableManager,
      AdRegisterer adRegisterer, Provider<AdExternalContextProvider> adContextProvider,
      Provider<AdKitMediaResolver> adMediaResolverProvider, AdKitPreference adKitPreference,
      ValueSubject<AdKitTweakData> adTweakDataSubject,
      PublishSubject<InternalAdKitEvent> adkitInternalEventSubject, Schedulers scheduler,
      ValueSubject<AdKitAd> latestAds, AdKitLocationManager adKitLocationManager) {
    return new SnapAdKit(logger, adKitUserSessionDisposable, disposableManager, adRegisterer, adContextProvider, adMediaResolverProvider, adKitPreference, adTweakDataSubject, adkitInternalEventSubject, scheduler, latestAds, adKitLocationManager);
  }
}
