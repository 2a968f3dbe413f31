package com.belrorix.adkit.mediadownloader

import com.belrorix.adkit.BOLTMediaSource
import com.belrorix.adkit.MediaSource
import com.belrorix.adkit.ZIPMediaSource
import unnamed.AdSnapData
import unnamed.AdsAssetUtils
import unnamed.AppInstall
import unnamed.HttpUrl
import unnamed.Logger
import unnamed.MediaLocationSelector
import unnamed.MediaLocationType
import unnamed.MediaTopSnapData
import unnamed.OptionalResult
import unnamed.Record

private const val TAG = "AdKitMediaSourceFactory"

/**
 * Where a creative's media are to be downloaded from: its top media, the top media's first frame
 * as thumbnail, and as icon the app's icon of an app install, else that first frame.
 */
class AdKitMediaSourceFactory(
    private val adsAssetUtils: AdsAssetUtils,
    private val mediaLocationSelector: MediaLocationSelector,
    private val logger: Logger
) {
    /**
     * One zip package when the top media is in one, else separate files; null without a media top
     * snap or a location to download its top media from.
     */
    fun createMediaSource(renderData: AdSnapData): MediaSource? {
        // Only a media top snap has top media to download, so any other record yields null.
        val topSnap = renderData.recordBatch as? MediaTopSnapData ?: return null
        val top = mediaLocationSelector.select(topSnap.topSnapMediaRenderInfo.locations())
        if (top == null) {
            logger.ads(TAG, "No location to download the top media from")
            return null
        }
        // A missing record, or one with no location, leaves just that asset null, not the whole
        // source.
        fun select(media: Record?) = media?.let { mediaLocationSelector.select(it.locations()) }
        val thumbnail = select(topSnap.topSnapThumbnailInfo)
        // An app install's own icon comes first. Otherwise the thumbnail's location serves as the
        // icon too.
        val icon = select((renderData.bottomSnap as? AppInstall)?.iconRenditionInfo ?: topSnap.topSnapThumbnailInfo)
        // The top media's location type decides for the whole source. Thumbnail and icon are
        // reduced to entry names, and the package is taken from the top media alone.
        if (top.mediaLocationType == MediaLocationType.ZIP) {
            return ZIPMediaSource(
                adsAssetUtils.packageLocation(top),
                adsAssetUtils.entryName(top),
                thumbnail?.let(adsAssetUtils::entryName),
                icon?.let(adsAssetUtils::entryName)
            )
        }
        // Thumbnail and icon stay optional here, while the top media URL is always present.
        return BOLTMediaSource(
            HttpUrl.parse(top.info),
            OptionalResult(thumbnail?.let { HttpUrl.parse(it.info) }),
            OptionalResult(icon?.let { HttpUrl.parse(it.info) })
        )
    }
}
