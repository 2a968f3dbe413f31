package com.belrorix.adkit.playback

import com.belrorix.adkit.AdKitMediaAssets
import com.belrorix.adkit.BOLTMediaSource
import com.belrorix.adkit.ZIPMediaSource
import java.io.File
import java.io.IOException
import javax.inject.Provider
import unnamed.AdUrlDownloader
import unnamed.Clock
import unnamed.ConfigSnapshot
import unnamed.Download
import unnamed.Graphene
import unnamed.ItemKey
import unnamed.Logger
import unnamed.MediaDownloadTrace
import unnamed.MediaLocationSelector
import unnamed.OptionalResult
import unnamed.Priority
import unnamed.ZipPackageDownloader

private const val TAG = "AdKitMediaDownloader"

/**
 * Downloads an ad's media into files: its zip package, unpacked, or each media from its own URL.
 * A failed download fails the ad and is reported as an issue.
 */
class AdKitMediaDownloader(
    private val adUrlAssetsDownloaderProvider: Provider<AdUrlDownloader<Download<File>>>,
    private val zipPackageDownloaderProvider: Provider<ZipPackageDownloader<Download<File>>>,
    private val grapheneProvider: Provider<Graphene>,
    private val adAnalyticsApiProvider: Provider<ConfigSnapshot>,
    private val adMediaDownloadTrace: MediaDownloadTrace<Download<File>>,
    private val issuesReporterProvider: Provider<ItemKey>,
    private val clock: Clock,
    private val logger: Logger,
    private val mediaLocationSelector: MediaLocationSelector
) {
    /** The media are the package's entries of the names the source gives; the top media must be one. */
    fun downloadZip(source: ZIPMediaSource): AdKitMediaAssets {
        // A source without a package location fails with IOException, the same way a failed
        // download does.
        val url = source.zipLocation?.info ?: throw IOException("No zip package to download")
        val directory = fetch(url) { zipPackageDownloaderProvider.get().downloadPackage(it) }
        // A null name, or a name that is no regular file in the unpacked directory, gives no file.
        // Entries were flattened to their file names when unpacked.
        fun entry(name: String?) = name?.let { File(directory, it) }?.takeIf(File::isFile)
        val topMedia = entry(source.mediaName) ?: throw IOException("No ${source.mediaName} in $url")
        // Thumbnail and icon are optional: a missing one gives an empty result rather than failing
        // the ad.
        return AdKitMediaAssets(topMedia, OptionalResult(entry(source.thumbnailName)), OptionalResult(entry(source.iconName)))
    }

    fun downloadFiles(source: BOLTMediaSource): AdKitMediaAssets {
        val downloader = adUrlAssetsDownloaderProvider.get()
        // A missing thumbnail or icon URL gives no file. A URL that is given but fails to download
        // fails the whole ad.
        fun file(url: unnamed.HttpUrl?) = url?.let { fetch(it.toString(), downloader::download) }
        val topMedia = file(source.mediaUrl) ?: throw IOException("No top media to download")
        return AdKitMediaAssets(topMedia, OptionalResult(file(source.thumbnailUrl?.value)), OptionalResult(file(source.iconUrl?.value)))
    }

    /**
     * Times each download. Only an IOException is logged and reported, and it is then rethrown so
     * the caller still fails. Other exceptions pass through unreported.
     */
    private fun fetch(url: String, download: (String) -> Download<File>): File {
        val start = clock.elapsedRealtime()
        adMediaDownloadTrace.begin(url)
        try {
            val file = download(url).result
            logger.ads(TAG, "Downloaded $url in ${clock.elapsedRealtime() - start} ms")
            return file
        } catch (e: IOException) {
            logger.ads(TAG, "Download of $url failed: $e")
            issuesReporterProvider.get().reportIssue(Priority.NORMAL, "media_download_failed")
            throw e
        } finally {
            adMediaDownloadTrace.end()
        }
    }
}
