package com.belrorix.adkit.playback

import android.os.Trace
import java.io.File
import unnamed.Download
import unnamed.MediaDownloadTrace

private const val TRACE_SECTION = "adkit_media_download"

/**
 * Marks each media download as a section of the system trace.
 */
class AdKitMediaDownloadTrace : MediaDownloadTrace<Download<File>> {
    /**
     * The URL is left out of the section name, so every download shares one label. Begin and end
     * must pair on the same thread.
     */
    override fun begin(url: String) = Trace.beginSection(TRACE_SECTION)

    override fun end() = Trace.endSection()
}
