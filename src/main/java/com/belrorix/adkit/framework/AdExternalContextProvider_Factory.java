/*
 * Builds AdExternalContextProvider objects for a javax.inject provider graph. get() asks the
 * stored Context and Logger providers for a value and hands both to newInstance, which runs the
 * constructor. create() only wraps the two providers, so nothing is resolved until get() runs.
 */
package com.belrorix.adkit.framework;

import android.content.Context;

import javax.inject.Provider;
import unnamed.Logger;

public final class AdExternalContextProvider_Factory implements Provider {
  public final Provider<Context> externalContextProvider;

  public final Provider<Logger> loggerProvider;

  public AdExternalContextProvider_Factory(Provider<Context> externalContextProvider,
      Provider<Logger> loggerProvider) {
    this.externalContextProvider = externalContextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdExternalContextProvider get() {
    // Every call yields a new AdExternalContextProvider, and both providers are queried again.
    return newInstance(externalContextProvider.get(), loggerProvider.get());
  }

  public static AdExternalContextProvider_Factory create(Provider<Context> externalContextProvider,
      Provider<Logger> loggerProvider) {
    return new AdExternalContextProvider_Factory(externalContextProvider, loggerProvider);
  }

  public static AdExternalContextProvider newInstance(Context externalContext, Logger logger) {
    return new AdExternalContextProvider(externalContext, logger);
  }
}
