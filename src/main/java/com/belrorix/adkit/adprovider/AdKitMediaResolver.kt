package com.belrorix.adkit.adprovider

import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.BOLTMediaSource
import com.belrorix.adkit.ZIPMediaSource
import com.belrorix.adkit.mediadownloader.AdKitAdsBOLTDownloader
import com.belrorix.adkit.mediadownloader.AdKitAdsZipDownloader
import com.belrorix.adkit.mediadownloader.AdKitMediaSourceFactory
import unnamed.AdResponsePayload
import unnamed.AdResponseRenderData
import unnamed.AdType
import unnamed.Logger
import unnamed.Observable

private const val TAG = "AdKitMediaResolver"

/**
 * Loads an ad for SnapAdKit.loadAds: asks the ad provider for one, downloads its creative's media
 * as its media source says (one zip package or separate files) and builds its metadata.
 */
class AdKitMediaResolver(
    private val adProvider: AdKitAdProvider,
    private val logger: Logger,
    private val mediaMetadataFactory: AdKitMediaMetadataFactory,
    private val zipDownloader: AdKitAdsZipDownloader,
    private val boltDownloader: AdKitAdsBOLTDownloader,
    private val mediaSourceFactory: AdKitMediaSourceFactory
) {
    /** The next ad with its media on disk; a no fill is an ad of that type without media. */
    fun resolveAd(): Observable<AdKitAd> = adProvider.requestAd().lookupSingle { Observable.just(resolve(it)) }

    private fun resolve(payload: AdResponsePayload): AdKitAd {
        // The cast is unchecked: a payload of another response type throws ClassCastException.
        val response = payload.adResponse as AdResponseRenderData
        val adType = response.adRenderDataType
        // No fill is checked first, because a no-fill ad has no media and its type need not be
        // playable.
        if (response.isNoFill) {
            logger.ads(TAG, "No fill")
            return AdKitAd(adType, null, null, payload)
        }
        // Only types whose name matches an AdType are played; any other type throws here.
        val kind = AdType.values().firstOrNull { it.name == adType.name }
            ?: throw IllegalStateException("Ads of type $adType are not played")
        // Only the first creative is used; an empty list throws.
        val renderData = response.adSnapDataList.firstOrNull() ?: throw IllegalStateException("No creative in the ad")
        // A zip source downloads one package; a BOLT source downloads separate files.
        val assets = when (val source = mediaSourceFactory.createMediaSource(renderData)) {
            is ZIPMediaSource -> zipDownloader.download(source)
            is BOLTMediaSource -> boltDownloader.download(source)
            null -> throw IllegalStateException("No top media to download")
        }
        // null means the creative lacks its top media or icon, which throws.
        val metadata = mediaMetadataFactory.createMediaAssets(kind, renderData, assets)
            ?: throw IllegalStateException("The ad lacks its top media or icon")
        logger.ads(TAG, "Loaded a $adType ad")
        return AdKitAd(adType, metadata, renderData, payload)
    }
}
