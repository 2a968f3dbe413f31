package com.belrorix.adkit.playback

import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.AdKitConstants
import com.belrorix.adkit.adregister.AdKitPreference
import java.io.File
import unnamed.BatchMetadata
import unnamed.Logger
import unnamed.MediaTopSnapData

internal const val DUMMY_VIDEO_SNAP_ID = "video"

internal const val DUMMY_VIDEO_EXTERNAL_ID = "video"

internal const val DUMMY_IMAGE_EXTERNAL_ID = "image"

internal const val DUMMY_IMAGE_SNAP_ID = "image"

/**
 * 3000 ms, that is three seconds.
 */
internal const val VIDEO_DURATION_IN_MILLIS = 3000

private const val TAG = "PlaybackPageModelFactory"

/**
 * One page of the playback: the ad's top media, a video or an image shown for
 * VIDEO_DURATION_IN_MILLIS, with its first frame, and its brand's icon, name and headline over it;
 * the close button shows after the dismiss delay, or only at the media's end while ads are
 * unskippable.
 */
data class PlaybackPageModel(
    val snapId: String,
    val externalId: String,
    val mediaFile: File,
    val isVideo: Boolean,
    val imageDurationMillis: Int,
    val firstFrame: File?,
    val icon: File?,
    val title: String?,
    val subtitle: String?,
    val dismissDelaySeconds: Int,
    val skippable: Boolean
)

/**
 * Makes the page that the playback shows of an ad.
 */
class PlaybackPageModelFactory(private val preference: AdKitPreference, private val logger: Logger) {
    /** The page of the ad's top media, or null when it has none on disk. */
    fun createPageModel(ad: AdKitAd): PlaybackPageModel? {
        val assets = ad.mediaMetaData?.assets
        val media = assets?.topMediaFile?.takeIf(File::isFile)
        if (media == null) {
            logger.ads(TAG, "No top media to play")
            return null
        }
        val topSnap = ad.adRenderData?.recordBatch as? MediaTopSnapData
        val isVideo = topSnap?.topSnapMediaRenderInfo?.mediaType != BatchMetadata.IMAGE
        return PlaybackPageModel(
            snapId = if (isVideo) DUMMY_VIDEO_SNAP_ID else DUMMY_IMAGE_SNAP_ID,
            externalId = if (isVideo) DUMMY_VIDEO_EXTERNAL_ID else DUMMY_IMAGE_EXTERNAL_ID,
            mediaFile = media,
            isVideo = isVideo,
            imageDurationMillis = VIDEO_DURATION_IN_MILLIS,
            firstFrame = assets.thumbnail?.value,
            icon = assets.iconFile?.value,
            title = ad.adRenderData?.name,
            subtitle = ad.adRenderData?.title,
            dismissDelaySeconds = preference.tweakData?.dismissDelayTweakData?.dismissDelaySeconds
                ?: AdKitConstants.DISMISS_DELAY_SECONDS_DEFAULT,
            skippable = !AdKitConstants.UNSKIPPABLE_ADS
        )
    }
}
