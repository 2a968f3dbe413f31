package com.belrorix.adkit

import unnamed.Optional
import unnamed.Url

/**
 * Holds remote URLs; thumbnail and icon are Optional like their local file counterparts.
 */
data class BOLTMediaSource(
    val mediaUrl: Url?,
    val thumbnailUrl: Optional<Url>?,
    val iconUrl: Optional<Url>?
) : MediaSource()
