/*
 * Builds AdKitAdsBOLTDownloader objects around an AdKitMediaDownloader. create() keeps the
 * downloader provider, and every get() asks it for a downloader and passes it to newInstance,
 * which runs the constructor.
 */
package com.belrorix.adkit.mediadownloader;

import com.belrorix.adkit.playback.AdKitMediaDownloader;
import javax.inject.Provider;


public final class AdKitAdsBOLTDownloader_Factory implements Provider {
  public final Provider<AdKitMediaDownloader> mediaDownloaderProvider;

  public AdKitAdsBOLTDownloader_Factory(Provider<AdKitMediaDownloader> mediaDownloaderProvider) {
    this.mediaDownloaderProvider = mediaDownloaderProvider;
  }

  @Override
  public AdKitAdsBOLTDownloader get() {
    // The media downloader is resolved on each call, so whether instances share one depends on how
    // that provider is scoped.
    return newInstance(mediaDownloaderProvider.get());
  }

  public static AdKitAdsBOLTDownloader_Factory create(
      Provider<AdKitMediaDownloader> mediaDownloaderProvider) {
    return new AdKitAdsBOLTDownloader_Factory(mediaDownloaderProvider);
  }

  public static AdKitAdsBOLTDownloader newInstance(AdKitMediaDownloader mediaDownloader) {
    return new AdKitAdsBOLTDownloader(mediaDownloader);
  }
}
