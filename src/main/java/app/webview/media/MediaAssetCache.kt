package app.webview.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The ads' media files on disk, one file per asset URL. An asset that failed to play is noted, so
 * it is not offered again, and its file can be removed.
 */
class MediaAssetCache(private val directory: File) {
    /**
     * A concurrent set, so coroutines on any thread can add to it.
     */
    val failedAssets: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The file name is the url's hashCode in hex, so two urls with the same hash share one file.
     */
    fun fileFor(url: String) = File(directory, Integer.toHexString(url.hashCode()))

    suspend fun handlePlaybackFailure(url: String) {
        failedAssets.add(url)
    }

    suspend fun cleanUpAsset(url: String) {
        // The delete runs on the IO dispatcher; a missing file only makes delete return false.
        withContext(Dispatchers.IO) { fileFor(url).delete() }
    }
}
