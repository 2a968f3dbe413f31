package com.belrorix.adkit.adprovider;

import javax.inject.Provider;
import unnamed.Logger;

/**
 * Logger is its only dependency, resolved on each get(), and each call returns a new
 * AdKitMediaAssetsFactory.
 */
public final class AdKitMediaAssetsFactory_Factory implements Provider<AdKitMediaAssetsFactory> {
  public final Provider<Logger> loggerProvider;

  public AdKitMediaAssetsFactory_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdKitMediaAssetsFactory get() {
    return newInstance(loggerProvider.get());
  }

  public static AdKitMediaAssetsFactory_Factory create(Provider<Logger> loggerProvider) {
    return new AdKitMediaAssetsFactory_Factory(loggerProvider);
  }

  public static AdKitMediaAssetsFactory newInstance(Logger logger) {
    return new AdKitMediaAssetsFactory(logger);
  }
}
