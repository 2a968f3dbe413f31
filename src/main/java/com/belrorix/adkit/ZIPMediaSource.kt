/*
 * Media source naming a zip location and its media, thumbnail and icon entries.
 */
package com.belrorix.adkit

import unnamed.MediaLocation

data class ZIPMediaSource(
    val zipLocation: MediaLocation?,
    val mediaName: String?,
    val thumbnailName: String?,
    val iconName: String?
) : MediaSource()
