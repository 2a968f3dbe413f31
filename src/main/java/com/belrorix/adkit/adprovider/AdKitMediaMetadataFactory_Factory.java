package com.belrorix.adkit.adprovider;

import javax.inject.Provider;
import unnamed.Logger;

/**
 * Logger is the sole dependency and is resolved per call. Every get() builds a separate
 * AdKitMediaMetadataFactory.
 */
public final class AdKitMediaMetadataFactory_Factory implements Provider<AdKitMediaMetadataFactory> {
  public final Provider<Logger> loggerProvider;

  public AdKitMediaMetadataFactory_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdKitMediaMetadataFactory get() {
    return newInstance(loggerProvider.get());
  }

  public static AdKitMediaMetadataFactory_Factory create(Provider<Logger> loggerProvider) {
    return new AdKitMediaMetadataFactory_Factory(loggerProvider);
  }

  public static AdKitMediaMetadataFactory newInstance(Logger logger) {
    return new AdKitMediaMetadataFactory(logger);
  }
}
