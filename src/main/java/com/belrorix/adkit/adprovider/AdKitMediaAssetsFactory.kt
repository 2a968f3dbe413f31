package com.belrorix.adkit.adprovider

import com.belrorix.adkit.AdKitMediaAssets
import com.belrorix.adkit.AdMediaMetaData
import com.belrorix.adkit.AppInstallMediaMetaData
import com.belrorix.adkit.ThreeVMediaMetaData
import com.belrorix.adkit.WebViewMediaMetaData
import unnamed.Logger
import unnamed.AdRenderData
import unnamed.AdType
import unnamed.AppInstallAttachment
import unnamed.CollectionUtils
import unnamed.MediaTopSnapData
import unnamed.WebViewAttachment

/**
 * Builds the per-type media metadata for an ad from its render data.
 */
class AdKitMediaAssetsFactory(private val logger: Logger) {

  companion object {
    internal const val TAG = "AdKitMediaAssetsFactory"
  }

  fun createMediaAssets(kind: AdType, renderData: AdRenderData, assets: AdKitMediaAssets):
      AdMediaMetaData? {
    // Only media top snaps are handled; any other top snap yields null.
    val mediaTopSnap = renderData.topSnapData() as? MediaTopSnapData ?: return null

    val bee = renderData.attachment()

    // The media URIs that we need.
    val topMediaUri = CollectionUtils.firstOrNull(mediaTopSnap.topSnapMediaRenderInfo.locations())?.info
    // Icon media is optional on the top snap, so a missing icon gives a null URI.
    val brandIconUri = if (mediaTopSnap.topSnapThumbnailInfo != null) {
      mediaTopSnap.topSnapThumbnailInfo?.locations()?.let { CollectionUtils.firstOrNull(it) }?.info
    } else {
      null
    }

    // Both the top media and the brand icon are required for every ad type, so a missing icon also
    // drops the ad even though the log names only top media.
    if (topMediaUri == null || brandIconUri == null) {
      logger.ads(TAG, "Top media is empty!")
      return null
    }

    return when (kind) {
      AdType.THREE_V -> {
        ThreeVMediaMetaData(assets = assets)
      }
      AdType.APP_INSTALL -> {
        val actionLink = renderData.headline()

        // A missing or mismatched attachment still builds app-install metadata, with null action
        // text and app name.
        val appInstall = bee as? AppInstallAttachment
        val ctaActionText = appInstall?.ctaText()
        val app = appInstall?.appName()

        AppInstallMediaMetaData(assets = assets,
            actionLink = actionLink, actionText = ctaActionText, app = app)
      }
      AdType.REMOTE_WEBPAGE -> {
        val brandName = renderData.brandName()
        val headLinkMsg = renderData.headline()
        // A webpage ad without a URL cannot be shown, so the whole result is null.
        val webPageUrl = (bee as? WebViewAttachment)?.webPage()?.url()
            ?: return null

        WebViewMediaMetaData(assets = assets, brandName = brandName,
            brandHeadlineMsg = headLinkMsg, url = webPageUrl)
      }
      else -> {
        null
      }
    }
  }
}
