package com.belrorix.adkit.network

import com.belrorix.adkit.framework.AdExternalContextProvider
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.zip.ZipInputStream
import javax.inject.Provider
import unnamed.AdUrlDownloader
import unnamed.Download
import unnamed.Logger
import unnamed.MethodTag
import unnamed.ParameterMarker
import unnamed.ResponseBody
import unnamed.Retrofit
import unnamed.ZipPackageDownloader
import unnamed.ServiceCall

private const val TAG = "AdKitMediaDownloadApi"
private const val MEDIA_DIRECTORY = "adkit_media"

/**
 * A GET of a media's URL.
 */
interface AdKitMediaDownloadHttpInterface {
    @MethodTag
    fun download(@ParameterMarker url: String): ServiceCall<ResponseBody>
}

/**
 * Downloads ad media into the ad kit's cache directory: a file, or a zip package unpacked into a
 * directory, for each URL. What is already there is not fetched again.
 */
class AdKitMediaDownloadApi(
    private val contextProvider: Provider<AdExternalContextProvider>,
    private val retrofit: Retrofit,
    private val logger: Logger
) : AdUrlDownloader<Download<File>>, ZipPackageDownloader<Download<File>> {
    private val httpInterface by lazy { retrofit.create(AdKitMediaDownloadHttpInterface::class.java) }

    override fun download(url: String): Download<File> {
        // The cache name is the name-based (MD5, version 3) UUID of the URL. The same URL always
        // maps to the same entry, and the name is only hex digits and dashes.
        val file = cacheFile(url)
        if (!file.isFile) {
            // The bytes go to a side file that is then renamed, so an interrupted write never
            // leaves a partial file under the name that the isFile check accepts.
            val part = File(file.path + ".part")
            part.writeBytes(fetch(url))
            part.renameTo(file)
        }
        return Download { file }
    }

    // Entries keep only their file names, so none is written outside the package's directory.
    override fun downloadPackage(url: String): Download<File> {
        val directory = cacheFile(url)
        if (!directory.isDirectory) {
            // Leftovers of an earlier interrupted unpack are removed first, so the directory holds
            // only this package's entries.
            val part = File(directory.path + ".part").apply { deleteRecursively() }
            part.mkdirs()
            ZipInputStream(fetch(url).inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
                    File(part, File(entry.name).name).outputStream().use { zip.copyTo(it) }
                }
            }
            part.renameTo(directory)
        }
        return Download { directory }
    }

    /**
     * Reads the whole body into memory. A non-2xx answer throws IOException, which
     * AdKitMediaDownloader reports and rethrows.
     */
    private fun fetch(url: String): ByteArray {
        val response = httpInterface.download(url).execute()
        if (!response.isSuccess) {
            throw IOException("Media download refused: HTTP ${response.code()} for $url")
        }
        logger.ads(TAG, "Fetched $url")
        return response.getValue().bytes()
    }

    private fun cacheFile(url: String): File {
        // Without a context this throws instead of falling back to another directory.
        val context = contextProvider.get().context ?: throw IOException("No context for the media cache")
        val directory = File(context.cacheDir, MEDIA_DIRECTORY).apply { mkdirs() }
        return File(directory, UUID.nameUUIDFromBytes(url.toByteArray()).toString())
    }
}
