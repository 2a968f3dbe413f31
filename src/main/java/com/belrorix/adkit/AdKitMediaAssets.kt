/*
 * Groups ad media files; thumbnail and icon may be absent.
 */
package com.belrorix.adkit

import java.io.File
import unnamed.OptionalResult as Optional

data class AdKitMediaAssets(
    val topMediaFile: File?,
    val thumbnail: Optional<File>?,
    val iconFile: Optional<File>?
)
