/*
 * Media source that locates ad media by URL, with optional thumbnail and icon.
 */
package com.belrorix.adkit

import unnamed.OptionalResult as Optional
import unnamed.HttpUrl as Url

data class BOLTMediaSource(
    val mediaUrl: Url?,
    val thumbnailUrl: Optional<Url>?,
    val iconUrl: Optional<Url>?
) : MediaSource()
