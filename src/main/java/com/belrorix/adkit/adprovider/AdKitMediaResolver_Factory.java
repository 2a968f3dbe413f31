package com.belrorix.adkit.adprovider;

import com.belrorix.adkit.mediadownloader.AdKitAdsBOLTDownloader;
import com.belrorix.adkit.mediadownloader.AdKitAdsZipDownloader;
import com.belrorix.adkit.mediadownloader.AdKitMediaSourceFactory;

import javax.inject.Provider;
import unnamed.Logger;

/**
 * Wires AdKitMediaResolver to the ad provider, metadata factory, zip and BOLT downloaders and a
 * media source factory. All six are resolved eagerly on every get(), so building a resolver also
 * builds whatever those providers construct, including a new AdKitAdProvider when the plain
 * AdKitAdProvider_Factory is used.
 */
public final class AdKitMediaResolver_Factory implements Provider<AdKitMediaResolver> {
  public final Provider<AdKitAdProvider> adProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<AdKitMediaMetadataFactory> mediaMetadataFactoryProvider;

  public final Provider<AdKitAdsZipDownloader> zipDownloaderProvider;

  public final Provider<AdKitAdsBOLTDownloader> boltDownloaderProvider;

  public final Provider<AdKitMediaSourceFactory> mediaSourceFactoryProvider;

  public AdKitMediaResolver_Factory(Provider<AdKitAdProvider> adProvider,
      Provider<Logger> loggerProvider,
      Provider<AdKitMediaMetadataFactory> mediaMetadataFactoryProvider,
      Provider<AdKitAdsZipDownloader> zipDownloaderProvider,
      Provider<AdKitAdsBOLTDownloader> boltDownloaderProvider,
      Provider<AdKitMediaSourceFactory> mediaSourceFactoryProvider) {
    this.adProvider = adProvider;
    this.loggerProvider = loggerProvider;
    this.mediaMetadataFactoryProvider = mediaMetadataFactoryProvider;
    this.zipDownloaderProvider = zipDownloaderProvider;
    this.boltDownloaderProvider = boltDownloaderProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  @Override
  public AdKitMediaResolver get() {
    // Call order follows the parameter list. If any provider throws, no resolver is returned, and
    // dependencies resolved before the failure are simply dropped.
    return newInstance(adProvider.get(), loggerProvider.get(), mediaMetadataFactoryProvider.get(), zipDownloaderProvider.get(), boltDownloaderProvider.get(), mediaSourceFactoryProvider.get());
  }

  public static AdKitMediaResolver_Factory create(Provider<AdKitAdProvider> adProvider,
      Provider<Logger> loggerProvider,
      Provider<AdKitMediaMetadataFactory> mediaMetadataFactoryProvider,
      Provider<AdKitAdsZipDownloader> zipDownloaderProvider,
      Provider<AdKitAdsBOLTDownloader> boltDownloaderProvider,
      Provider<AdKitMediaSourceFactory> mediaSourceFactoryProvider) {
    return new AdKitMediaResolver_Factory(adProvider, loggerProvider, mediaMetadataFactoryProvider, zipDownloaderProvider, boltDownloaderProvider, mediaSourceFactoryProvider);
  }

  /**
   * Several parameters have distinct types, so an argument reordered by mistake fails to compile.
   * The two downloaders are still easy to confuse, because their names differ only by Zip and
   * BOLT.
   */
  public static AdKitMediaResolver newInstance(AdKitAdProvider adProvider, Logger logger,
      AdKitMediaMetadataFactory mediaMetadataFactory, AdKitAdsZipDownloader zipDownloader,
      AdKitAdsBOLTDownloader boltDownloader, AdKitMediaSourceFactory mediaSourceFactory) {
    return new AdKitMediaResolver(adProvider, logger, mediaMetadataFactory, zipDownloader, boltDownloader, mediaSourceFactory);
  }
}
