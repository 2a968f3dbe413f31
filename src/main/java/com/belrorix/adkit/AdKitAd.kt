package com.belrorix.adkit

import unnamed.AdResponsePayload
import unnamed.AdSnapData
import unnamed.ShareKind

/**
 * A loaded ad, kept in the latest-ads subject for playing: its type, the metadata and downloaded
 * media of its creative and the creative's render data (none for a no fill), and the ad server's
 * answer.
 */
data class AdKitAd(
    val adType: ShareKind,
    val mediaMetaData: AdMediaMetaData?,
    val adRenderData: AdSnapData?,
    val adResponsePayload: AdResponsePayload
)
