/*
 * Builds AdKitAttestationInterceptor objects from an AdExternalContextProvider and a Logger.
 * create() keeps both providers, and each get() resolves them and hands the values to newInstance,
 * so the interceptor receives a ready context provider object rather than a Provider it must call
 * itself.
 */
package com.belrorix.adkit.network;

import com.belrorix.adkit.framework.AdExternalContextProvider;

import javax.inject.Provider;
import unnamed.Logger;

public final class AdKitAttestationInterceptor_Factory implements Provider {
  /**
   * This yields an AdExternalContextProvider, not an Android Context.
   */
  public final Provider<AdExternalContextProvider> contextProvider;

  public final Provider<Logger> loggerProvider;

  public AdKitAttestationInterceptor_Factory(Provider<AdExternalContextProvider> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdKitAttestationInterceptor get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static AdKitAttestationInterceptor_Factory create(
      Provider<AdExternalContextProvider> contextProvider, Provider<Logger> loggerProvider) {
    return new AdKitAttestationInterceptor_Factory(contextProvider, loggerProvider);
  }

  public static AdKitAttestationInterceptor newInstance(
      AdExternalContextProvider contextProvider, Logger logger) {
    return new AdKitAttestationInterceptor(contextProvider, logger);
  }
}
