package com.belrorix.adkit.adprovider;

import com.belrorix.adkit.framework.AdExternalContextProvider;

import javax.inject.Provider;
import unnamed.Logger;
import unnamed.Schedulers;

/**
 * Builds AdKitIdfaProvider with a resolved context and logger, but leaves the scheduler as a
 * provider.
 */
public final class AdKitIdfaProvider_Factory implements Provider<AdKitIdfaProvider> {
  public final Provider<AdExternalContextProvider> contextProvider;

  public final Provider<Schedulers> schedulersProvider;

  public final Provider<Logger> loggerProvider;

  public AdKitIdfaProvider_Factory(Provider<AdExternalContextProvider> contextProvider,
      Provider<Schedulers> schedulersProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdKitIdfaProvider get() {
    // schedulersProvider is passed through without calling get(), so the scheduler is obtained
    // inside AdKitIdfaProvider when it needs one. Calling get() here would resolve the scheduler
    // while this object is being built.
    return newInstance(contextProvider.get(), schedulersProvider, loggerProvider.get());
  }

  public static AdKitIdfaProvider_Factory create(Provider<AdExternalContextProvider> contextProvider,
      Provider<Schedulers> schedulersProvider, Provider<Logger> loggerProvider) {
    return new AdKitIdfaProvider_Factory(contextProvider, schedulersProvider, loggerProvider);
  }

  /**
   * Takes the scheduler as a provider, matching the AdKitIdfaProvider constructor; a plain
   * Schedulers argument would not compile.
   */
  public static AdKitIdfaProvider newInstance(AdExternalContextProvider context,
      Provider<Schedulers> schedulersProvider, Logger logger) {
    return new AdKitIdfaProvider(context, schedulersProvider, logger);
  }
}
