/*
 * Builds AdKitAdsZipDownloader objects, each wrapping one AdKitMediaDownloader. create() stores
 * the provider, and get() resolves a downloader per call and passes it to newInstance, the same
 * constructor path open to callers that already hold a downloader.
 */
package com.belrorix.adkit.mediadownloader;

import com.belrorix.adkit.playback.AdKitMediaDownloader;
import javax.inject.Provider;


public final class AdKitAdsZipDownloader_Factory implements Provider {
  public final Provider<AdKitMediaDownloader> mediaDownloaderProvider;

  public AdKitAdsZipDownloader_Factory(Provider<AdKitMediaDownloader> mediaDownloaderProvider) {
    this.mediaDownloaderProvider = mediaDownloaderProvider;
  }

  @Override
  public AdKitAdsZipDownloader get() {
    return newInstance(mediaDownloaderProvider.get());
  }

  public static AdKitAdsZipDownloader_Factory create(
      Provider<AdKitMediaDownloader> mediaDownloaderProvider) {
    return new AdKitAdsZipDownloader_Factory(mediaDownloaderProvider);
  }

  public static AdKitAdsZipDownloader newInstance(AdKitMediaDownloader mediaDownloader) {
    return new AdKitAdsZipDownloader(mediaDownloader);
  }
}
