package app.util

import app.result.LoadResult
import io.presage.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads images from the network off the main thread.
 */
class ResourceLoader {
    suspend fun load(url: String): LoadResult<Any> = withContext(Dispatchers.IO) {
        // A null from loadBitmap becomes a Failure whose message names the url.
        BitmapLoader.loadBitmap(url)?.let { LoadResult.LoadSuccess(it) }
            ?: LoadResult.Failure("Unable to load $url")
    }
}
