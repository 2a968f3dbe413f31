/*
 * Builds AdKitMediaSourceFactory objects from three dependencies: asset utilities, a media
 * location selector and a logger. create() stores the three providers without calling them; get()
 * then resolves each once, in field order, and passes the values to newInstance, which calls the
 * constructor.
 */
package com.belrorix.adkit.mediadownloader;

import javax.inject.Provider;
import unnamed.AdsAssetUtils;
import unnamed.Logger;
import unnamed.MediaLocationSelector;

public final class AdKitMediaSourceFactory_Factory implements Provider {
  public final Provider<AdsAssetUtils> adsAssetUtilsProvider;

  public final Provider<MediaLocationSelector> mediaLocationSelectorProvider;

  public final Provider<Logger> loggerProvider;

  public AdKitMediaSourceFactory_Factory(Provider<AdsAssetUtils> adsAssetUtilsProvider,
      Provider<MediaLocationSelector> mediaLocationSelectorProvider,
      Provider<Logger> loggerProvider) {
    this.adsAssetUtilsProvider = adsAssetUtilsProvider;
    this.mediaLocationSelectorProvider = mediaLocationSelectorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdKitMediaSourceFactory get() {
    // Each dependency is fetched anew per get(), so two media source factories share a selector or
    // logger only if the matching provider returns the same object.
    return newInstance(adsAssetUtilsProvider.get(), mediaLocationSelectorProvider.get(), loggerProvider.get());
  }

  public static AdKitMediaSourceFactory_Factory create(
      Provider<AdsAssetUtils> adsAssetUtilsProvider,
      Provider<MediaLocationSelector> mediaLocationSelectorProvider,
      Provider<Logger> loggerProvider) {
    return new AdKitMediaSourceFactory_Factory(adsAssetUtilsProvider, mediaLocationSelectorProvider, loggerProvider);
  }

  public static AdKitMediaSourceFactory newInstance(AdsAssetUtils adsAssetUtils,
      MediaLocationSelector mediaLocationSelector, Logger logger) {
    return new AdKitMediaSourceFactory(adsAssetUtils, mediaLocationSelector, logger);
  }
}
