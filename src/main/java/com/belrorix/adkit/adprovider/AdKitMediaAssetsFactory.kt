/*
 * Turns an ad's render data and the given assets into the metadata subtype for its ad type.
 * createMediaAssets first requires a top-snap media batch with both a top media location and a
 * thumbnail location, then branches on the type: three-V ads carry only the assets, app-install
 * ads add the headline and the attachment's package id and app title, and remote-webpage ads add
 * brand, headline and the product item's URL. Each rejected case returns null instead of throwing.
 */
package com.belrorix.adkit.adprovider

import com.belrorix.adkit.AdKitMediaAssets
import com.belrorix.adkit.AdMediaMetaData
import com.belrorix.adkit.AppInstallMediaMetaData
import com.belrorix.adkit.ThreeVMediaMetaData
import com.belrorix.adkit.WebViewMediaMetaData
import unnamed.Logger
import unnamed.AdSnapData
import unnamed.AdType
import unnamed.AppInstall
import unnamed.MediaTopSnapData
import unnamed.ProductItem

open class AdKitMediaAssetsFactory(private val logger: Logger) {

  companion object {
    internal const val TAG = "AdKitMediaAssetsFactory"
  }

  fun createMediaAssets(kind: AdType, renderData: AdSnapData, assets: AdKitMediaAssets):
      AdMediaMetaData? {
    // Only top-snap media batches are handled; any other batch yields null.
    val mediaTopSnap = renderData.recordBatch as? MediaTopSnapData ?: return null

    val bottomSnap = renderData.bottomSnap

    // The media URIs that we need.
    val topMediaUri = mediaTopSnap.topSnapMediaRenderInfo.locations().elementAtOrNull(0)?.info
    // The brand icon is the first thumbnail location; no thumbnail info leaves it null.
    val brandIconUri = if (mediaTopSnap.topSnapThumbnailInfo != null) {
      mediaTopSnap.topSnapThumbnailInfo?.locations()?.let { it.elementAtOrNull(0) }?.info
    } else {
      null
    }

    // Both URIs are required for every type, even three-V, which doesn't use them.
    if (topMediaUri == null || brandIconUri == null) {
      logger.ads(TAG, "Top media is empty!")
      return null
    }

    return when (kind) {
      AdType.THREE_V -> {
        ThreeVMediaMetaData(assets = assets)
      }
      AdType.APP_INSTALL -> {
        val headline = renderData.title

        // A missing or mismatched attachment still builds app-install metadata, with null package
        // id and app title.
        val appInstall = bottomSnap as? AppInstall
        val packageId = appInstall?.packageId
        val app = appInstall?.appTitle

        AppInstallMediaMetaData(assets = assets,
            brandHeadlineMsg = headline, appTitle = app, packageId = packageId)
      }
      AdType.REMOTE_WEBPAGE -> {
        val brandName = renderData.name
        val headLinkMsg = renderData.title
        // Unlike app-install, a missing product item or URL means no metadata at all.
        val webPageUrl = (bottomSnap as? ProductItem)?.url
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

/**
 * The name the media resolver and its factory give the metadata factory.
 */
class AdKitMediaMetadataFactory(logger: Logger) : AdKitMediaAssetsFactory(logger)
