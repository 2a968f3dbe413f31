package com.belrorix.adkit.playback

internal const val DUMMY_VIDEO_SNAP_ID = "video"

internal const val DUMMY_VIDEO_EXTERNAL_ID = "video"

internal const val DUMMY_IMAGE_EXTERNAL_ID = "image"

internal const val DUMMY_IMAGE_SNAP_ID = "image"

/**
 * 3000 ms, that is three seconds.
 */
internal const val VIDEO_DURATION_IN_MILLIS = 3000
