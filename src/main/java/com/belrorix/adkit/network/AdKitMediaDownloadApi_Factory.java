/*
 * Builds AdKitMediaDownloadApi objects from an AdExternalContextProvider, a Retrofit and a Logger.
 * create() stores all three providers; get() resolves the Retrofit and Logger immediately but
 * passes the context provider through as a Provider, so the download API, not this factory,
 * decides when to obtain the external context provider.
 */
package com.belrorix.adkit.network;

import com.belrorix.adkit.framework.AdExternalContextProvider;

import javax.inject.Provider;
import unnamed.Logger;
import unnamed.Retrofit;

public final class AdKitMediaDownloadApi_Factory implements Provider {
  public final Provider<AdExternalContextProvider> contextProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Logger> loggerProvider;

  public AdKitMediaDownloadApi_Factory(Provider<AdExternalContextProvider> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdKitMediaDownloadApi get() {
    // The unresolved first argument matches the Provider parameter of newInstance and the
    // constructor; resolving it here would change that type.
    return newInstance(contextProvider, retrofitProvider.get(), loggerProvider.get());
  }

  public static AdKitMediaDownloadApi_Factory create(
      Provider<AdExternalContextProvider> contextProvider, Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider) {
    return new AdKitMediaDownloadApi_Factory(contextProvider, retrofitProvider, loggerProvider);
  }

  public static AdKitMediaDownloadApi newInstance(
      Provider<AdExternalContextProvider> contextProvider, Retrofit retrofit, Logger logger) {
    return new AdKitMediaDownloadApi(contextProvider, retrofit, logger);
  }
}
