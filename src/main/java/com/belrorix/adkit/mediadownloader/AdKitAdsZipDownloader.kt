package com.belrorix.adkit.mediadownloader

import com.belrorix.adkit.AdKitMediaAssets
import com.belrorix.adkit.ZIPMediaSource
import com.belrorix.adkit.playback.AdKitMediaDownloader

/**
 * Downloads an ad whose media come in one zip package.
 */
class AdKitAdsZipDownloader(private val mediaDownloader: AdKitMediaDownloader) {
    /**
     * The whole package is handed to the shared media downloader as one zip source.
     */
    fun download(source: ZIPMediaSource): AdKitMediaAssets = mediaDownloader.downloadZip(source)
}
