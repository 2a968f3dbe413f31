package com.belrorix.adkit.adprovider;

import com.belrorix.adkit.adregister.AdKitPreference;
import com.belrorix.adkit.framework.AdExternalContextProvider;

import javax.inject.Provider;
import unnamed.AdIdProvider;
import unnamed.Configuration;
import unnamed.Logger;

/**
 * Four dependencies are resolved on each get(). The configuration provider is kept lazy so
 * AdKitDeviceInfoSupplier can read the configuration later.
 */
public final class AdKitDeviceInfoSupplier_Factory implements Provider<AdKitDeviceInfoSupplier> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<AdExternalContextProvider> contextProvider;

  /**
   * The field name idfaProvider holds an AdIdProvider; keep it matched to the idfa parameter of
   * newInstance.
   */
  public final Provider<AdIdProvider> idfaProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<AdKitPreference> adKitPreferenceProvider;

  public AdKitDeviceInfoSupplier_Factory(Provider<Configuration> configurationProvider,
      Provider<AdExternalContextProvider> contextProvider, Provider<AdIdProvider> idfaProvider,
      Provider<Logger> loggerProvider, Provider<AdKitPreference> adKitPreferenceProvider) {
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.idfaProvider = idfaProvider;
    this.loggerProvider = loggerProvider;
    this.adKitPreferenceProvider = adKitPreferenceProvider;
  }

  @Override
  public AdKitDeviceInfoSupplier get() {
    // configurationProvider is passed as a provider, not resolved here. Resolving it early would
    // change when the configuration is read, and would also require changing the signature of
    // newInstance and of the supplier constructor.
    return newInstance(configurationProvider, contextProvider.get(), idfaProvider.get(), loggerProvider.get(), adKitPreferenceProvider.get());
  }

  public static AdKitDeviceInfoSupplier_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<AdExternalContextProvider> contextProvider, Provider<AdIdProvider> idfaProvider,
      Provider<Logger> loggerProvider, Provider<AdKitPreference> adKitPreferenceProvider) {
    return new AdKitDeviceInfoSupplier_Factory(configurationProvider, contextProvider, idfaProvider, loggerProvider, adKitPreferenceProvider);
  }

  /**
   * The parameter order must follow the AdKitDeviceInfoSupplier constructor. The first argument is
   * a provider, while the other four are plain instances.
   */
  public static AdKitDeviceInfoSupplier newInstance(Provider<Configuration> configurationProvider,
      AdExternalContextProvider context, AdIdProvider idfa, Logger logger,
      AdKitPreference adKitPreference) {
    return new AdKitDeviceInfoSupplier(configurationProvider, context, idfa, logger, adKitPreference);
  }
}
