package com.belrorix.adkit.mediadownloader

import com.belrorix.adkit.AdKitMediaAssets
import com.belrorix.adkit.BOLTMediaSource
import com.belrorix.adkit.playback.AdKitMediaDownloader

/**
 * Downloads an ad whose media come as separate files.
 */
class AdKitAdsBOLTDownloader(private val mediaDownloader: AdKitMediaDownloader) {
    /**
     * Every media file is fetched on its own by the shared media downloader.
     */
    fun download(source: BOLTMediaSource): AdKitMediaAssets = mediaDownloader.downloadFiles(source)
}
