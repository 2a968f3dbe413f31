/*
 * Turns an AdItem into the AdResponse message tree used for ad tracking. toAdResponse picks a
 * branch by ShareKind: NO_FILL writes only the type code, STORY builds a StoryBundle, and other
 * types go through applyAdTypeFields, which selects one per-type builder. Most per-type builders
 * start from toBaseResponse, whose header combines top-snap fields from applyBaseFields with
 * first-bottom-snap fields from applyAdFields. After the branch, toAdResponse adds fields shared
 * by all types, some only when their source is present. The nested AdItem holds the input values
 * read during mapping.
 */
package unnamed

import unnamed.ValueConverter.INSTANCE as ValueConverter

/**
 * config is read only by toStoryResponse, to count story ads that have no tiles.
 */
class SnapAdResponseMapper(
        val config: MetricsRecorder
) {
    /**
     * Entries are read by ProgressBucket ordinal, so the array needs a slot for every ordinal used
     * here. A field is set only when its entry is >= 0f. For example, 0f is kept as a real value
     * and -1f leaves the field unset. NaN fails the comparison, so it is also left unset.
     */
    fun toPercentileMessage(values: FloatArray): PercentileMessage {
        val message = PercentileMessage()
        // Negative entries mark percentiles that were not reached.
        if (values[ProgressBucket.ZERO.ordinal] >= 0f) {
            message.zero = ValueConverter.toFloatValue(values[ProgressBucket.ZERO.ordinal])
        }
        if (values[ProgressBucket.TWENTY_FIVE.ordinal] >= 0f) {
            message.twentyFive = ValueConverter.toFloatValue(values[ProgressBucket.TWENTY_FIVE.ordinal])
        }
        if (values[ProgressBucket.FIFTY.ordinal] >= 0f) {
            message.fifty = ValueConverter.toFloatValue(values[ProgressBucket.FIFTY.ordinal])
        }
        if (values[ProgressBucket.SEVENTY_FIVE.ordinal] >= 0f) {
            message.seventyFive = ValueConverter.toFloatValue(values[ProgressBucket.SEVENTY_FIVE.ordinal])
        }
        if (values[ProgressBucket.NINETY_SEVEN.ordinal] >= 0f) {
            message.ninetySeven = ValueConverter.toFloatValue(values[ProgressBucket.NINETY_SEVEN.ordinal])
        }
        if (values[ProgressBucket.ONE_HUNDRED.ordinal] >= 0f) {
            message.oneHundred = ValueConverter.toFloatValue(values[ProgressBucket.ONE_HUNDRED.ordinal])
        }
        return message
    }

    /**
     * NO_FILL and STORY are handled inline. Any other type needs type data, because adTypeData()
     * throws IllegalStateException when the item was built without it. After the branch, optional
     * fields are written only when their source exists, while the four times and the cached flag
     * are always copied.
     */
    fun toAdResponse(
            adItem: AdItem,
            extras: ResponseExtras?
    ): AdResponse {
        val adResponse = AdResponse()
        when (adItem.adType()) {
            ShareKind.NO_FILL -> {
                adResponse.setAdType(ShareKind.NO_FILL.code())
            }
            ShareKind.STORY -> {
                adResponse.setAdType(ShareKind.STORY.code())
                adResponse.setStory(toStoryResponse(adItem))
            }
            else -> {
                val adTypeData = adItem.adTypeData()
                applyAdTypeFields(adItem.adType(), adTypeData, adResponse, adItem.trackContext())
            }
        }

        // Settings come from the item's view context and stay unset when the item has none.
        adItem.snapshotInfo()?.let { snapshotInfo ->
            adResponse.settings = ValueConverter.toSettings(snapshotInfo)
        }
        if (adItem.hasMetadata()) {
            adResponse.metadata = toAdMetadata(adItem)
        }
        // The identifier fields are built only when both the track context and its base data are
        // non-null; if either is missing, fields stays unset.
        adItem.trackContext()?.let { trackContext ->
            val baseData = trackContext.baseData()
            baseData?.let { baseTrackData ->
                val fieldsMessage = FieldsMessage()
                fieldsMessage.adId = ValueConverter.toStringValue(baseTrackData.adId())
                fieldsMessage.creativeId = ValueConverter.toStringValue(baseTrackData.creativeId())
                fieldsMessage.campaignId = ValueConverter.toStringValue(baseTrackData.campaignId())
                fieldsMessage.adSquadId = ValueConverter.toStringValue(baseTrackData.adSquadId())
                adResponse.fields = fieldsMessage
            }
        }
        // These times are copied as raw Long values, unlike header times, which pass through
        // TimeConverter.toTimestamp.
        adResponse.requestTime = ValueConverter.toLongValue(adItem.requestTime())
        adResponse.responseTime = ValueConverter.toLongValue(adItem.responseTime())
        adResponse.serveTime = ValueConverter.toLongValue(adItem.serveTime())
        adResponse.expiryTime = ValueConverter.toLongValue(adItem.expiryTime())
        adResponse.cached = ValueConverter.toBooleanValue(adItem.isCached())
        extras?.let {
            it.details()
            // This path always ends in a NullPointerException.
            throw NullPointerException()
        }
        return adResponse
    }

    /**
     * toAdResponse calls this only when a report exists, so enabled is then true; reason and
     * message are each written only when the report holds them.
     */
    fun toAdMetadata(adItem: AdItem): AdMetadataMessage {
        val adMetadata = AdMetadataMessage()
        adMetadata.enabled = ValueConverter.toBooleanValue(adItem.hasMetadata())
        adItem.metadataReason()?.let {
            val reason = ValueConverter.reasonCode(it)
            adMetadata.setReason(reason)
        }
        adItem.metadataMessage()?.let {
            adMetadata.message = ValueConverter.toStringValue(it)
        }
        return adMetadata
    }

    /**
     * The call response carries only the shared header, built for the given type.
     */
    fun toAdToCallResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): AdToCallMessage {
        val response = AdToCallMessage()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        return response
    }

    /**
     * The header is always built with AD_TO_PLACE, whatever type the caller holds; when the first
     * bottom snap has no place info, the response carries only that header.
     */
    fun toAdToPlaceResponse(trackInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): AdToPlaceMessage {
        val response = AdToPlaceMessage()
        response.header = toBaseResponse(ShareKind.AD_TO_PLACE, trackInfo, trackContext)
        val placeData = trackInfo.firstBottomSnapTrackInfo.placeInfo()
        placeData?.let {
            it.content()
            throw NullPointerException()
        }
        return response
    }

    /**
     * Fills the bottom-snap part of a header. For LONGFORM_VIDEO the duration comes from the
     * longform info. For every other type it comes from baseInfo.duration(), and a null duration
     * leaves the header's duration unset. skippable and mediaCount are always written.
     */
    fun applyAdFields(
            adType: ShareKind,
            baseResponse: HeaderProto,
            baseInfo: BottomTrackInfo
    ) {
        if (adType == ShareKind.LONGFORM_VIDEO) {
            baseInfo.longformInfo()?.let {
                it.duration()
                throw NullPointerException()
            }
        } else {
            // The duration is converted with toLong() and passed through TimeConverter.toTimestamp
            // before wrapping.
            baseInfo.duration()?.toLong()?.let {
                val applicationInfo = TimeConverter.toTimestamp(it)
                baseResponse.duration = ValueConverter.toLongValue(applicationInfo)
            }
        }

        baseResponse.skippable = ValueConverter.toBooleanValue(baseInfo.isSkippable())
        baseResponse.mediaCount = ValueConverter.toIntegerValue(baseInfo.mediaCount())
    }

    /**
     * Writes the type code first, then attaches one sub-message chosen by adType.
     */
    fun applyAdTypeFields(
            adType: ShareKind,
            adTypeData: AdTypeData,
            adResponse: AdResponse,
            trackContext: AdTrackContext?
    ) {
        adResponse.setAdType(adType.code())
        // This webpage-attachment check runs before the per-type dispatch and needs all three
        // conditions: an attachment on the first bottom snap, a story attachment in the track
        // context, and a type other than COLLECTION, which checks attachments for each bottom snap
        // itself.
        if (adTypeData.trackInfo().firstBottomSnapTrackInfo.hasWebpageAttachment()
                && trackContext?.storyAttachment() != null
                && adType != ShareKind.COLLECTION) {
            toWebpageAttachmentResponse(adType, adTypeData.trackInfo(), trackContext)
            throw NullPointerException()
        }

        // Each listed type sets one matching field on adResponse. toAdResponse never sends NO_FILL
        // or STORY here, so on a direct call they fall into the else branch.
        when (adType) {
            ShareKind.AD_TO_MESSAGE -> {
                adResponse.setAdToMessage(toMessageResponse(adType, adTypeData.trackInfo(), trackContext))
            }
            ShareKind.REMOTE_WEBPAGE -> {
                adResponse.setRemoteWebpage(toWebpageResponse(adType, adTypeData.trackInfo(), trackContext))
            }
            ShareKind.LEAD_GENERATION -> {
                adResponse.setLeadGeneration(toLeadResponse(adType, adTypeData.trackInfo(), trackContext))
            }
            ShareKind.LONGFORM_VIDEO -> {
                toLongformResponse(adType, adTypeData.trackInfo(), trackContext)
                throw NullPointerException()
            }
            ShareKind.APP_INSTALL -> {
                adResponse.setAppInstall(toAppInstallResponse(adType, adTypeData.trackInfo(), trackContext))
            }
            ShareKind.DEEP_LINK_ATTACHMENT -> {
                toDeepLinkResponse(adType, adTypeData.trackInfo(), trackContext)
                throw NullPointerException()
            }
            ShareKind.AD_TO_LENS -> {
                adResponse.setAdToLens(toLensResponse(adType, adTypeData.trackInfo(), trackContext))
            }
            ShareKind.AD_TO_CALL -> {
                adResponse.setAdToCall(toAdToCallResponse(adType, adTypeData.trackInfo(), trackContext))
            }
            ShareKind.AD_TO_PLACE -> {
                adResponse.setAdToPlace(toAdToPlaceResponse(adTypeData.trackInfo(), trackContext))
            }
            ShareKind.COLLECTION -> {
                adResponse.setCollection(toCollectionResponse(adTypeData.trackInfo(), trackContext))
            }
            ShareKind.THREE_V -> {
                adResponse.setThreeV(toThreeVResponse(adType, adTypeData.trackInfo(), trackContext))
            }
            else -> {
                throw IllegalStateException("Unsupported adType value = $adType")
            }
        }
    }

    fun applyWebpageAttachment(attachment: StoryAttachment?, response: WebpageAttachmentMessage): WebpageAttachmentMessage {
        attachment?.content()
        // This path always ends in a NullPointerException.
        throw NullPointerException()
    }

    /**
     * Fills the top-snap part of a header from baseInfo and its adTopSnapTrackInfo. Every media
     * time passes through TimeConverter.toTimestamp before wrapping, while the unskippable
     * duration goes through TimeConverter.toProto into the snap type field.
     */
    fun applyBaseFields(
            baseResponse: HeaderProto,
            baseInfo: AdSnapTrackInfo,
            trackContext: AdTrackContext?
    ) {
        baseResponse.setSequence(baseInfo.snapIndex)
        val snapInfo = baseInfo.unskippableDurationMillis
        baseResponse.setSnapType(TimeConverter.toProto(snapInfo))
        val adDirectorId = TimeConverter.toTimestamp(baseInfo.deltaBetweenReceiveAndRenderMillis)
        baseResponse.directorTime = ValueConverter.toLongValue(adDirectorId)
        baseResponse.setCreativeId(ValueConverter.toStringValue(baseInfo.creativeId))
        // Without a track context, tracked is left unset, so an absent value stays distinct from
        // false.
        trackContext?.let {
            baseResponse.tracked = ValueConverter.toBooleanValue(it.isTracked())
        }

        val cookieData = baseInfo.adTopSnapTrackInfo
        baseResponse.mediaStart = ValueConverter.toLongValue(TimeConverter.toTimestamp(
                cookieData.mediaStart()))
        baseResponse.mediaEnd = ValueConverter.toLongValue(TimeConverter.toTimestamp(
                cookieData.mediaEnd()))
        baseResponse.setMediaId(ValueConverter.toStringValue(cookieData.mediaId()))
        baseResponse.firstFrameTime = ValueConverter.toLongValue(TimeConverter.toTimestamp(
                cookieData.firstFrameTime()))
        baseResponse.watchTime = ValueConverter.toLongValue(TimeConverter.toTimestamp(
                cookieData.watchTime()))
        baseResponse.loadTime = ValueConverter.toLongValue(TimeConverter.toTimestamp(
                cookieData.loadTime()))

        // viewPercentiles() must supply an entry for every ProgressBucket ordinal that
        // toPercentileMessage reads, or indexing throws ArrayIndexOutOfBoundsException.
        baseResponse.viewPercentiles = toPercentileMessage(cookieData.viewPercentiles())
    }

    fun applyStoryTiles(adItem: AdItem, response: StoryBundle) {
        adItem.storyInfo().tiles()
        throw NullPointerException()
    }

    fun applyDeepLink(deepLink: StoryAttachment?, response: DeepLinkMessage) {
        deepLink?.content()
        throw NullPointerException()
    }

    fun applyItemList(itemList: ItemList?, response: LeadGenerationMessage) {
        val itemsList = mutableListOf<ViewMessage>()
        itemList?.let {
            it.items()
            throw NullPointerException()
        }
        // With a null itemList, items becomes an empty array rather than staying unset.
        response.items = itemsList.toTypedArray()
    }

    /**
     * Copies the webpage settings of one snap. timeoutMs is narrowed with toInt() before wrapping,
     * and the other values are wrapped as read.
     */
    fun applyMediaFields(trackInfo: SnapTrackInfoRemote, response: MediaResponse) {
        response.allowPreload = ValueConverter.toBooleanValue(trackInfo.allowPreload())
        response.allowJavascript = ValueConverter.toBooleanValue(trackInfo.allowJavascript())
        response.loadRatio = ValueConverter.toFloatValue(trackInfo.loadRatio())
        response.url = ValueConverter.toStringValue(trackInfo.url())
        response.timeoutMs = ValueConverter.toIntegerValue(trackInfo.timeoutMs().toInt())
    }

    /**
     * Unlike toBaseResponse, the collection header gets only applyBaseFields, so duration,
     * skippable and mediaCount are not written at this level; the bottom snaps are examined one by
     * one below.
     */
    fun toCollectionResponse(baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): CollectionMessage {
        val response = CollectionMessage()
        val base = HeaderProto()
        applyBaseFields(base, baseInfo, trackContext)
        response.header = base

        val items = mutableListOf<AdBundleMessage>()
        // A bottom snap takes the webpage-attachment branch only when it has no collection item,
        // has a webpage attachment, and the track context holds a story attachment.
        baseInfo.adBottomSnapTrackInfoList.forEach { bottomTrackData ->
            if (bottomTrackData.collectionItem() == null && bottomTrackData.hasWebpageAttachment()
                    && trackContext != null && trackContext.storyAttachment() != null) {
                AdBundleMessage()
                val item = WebpageAttachmentMessage()
                val bottom = HeaderProto()
                applyAdFields(ShareKind.REMOTE_WEBPAGE, bottom, bottomTrackData)
                item.header = bottom
                applyWebpageAttachment(trackContext.storyAttachment(), item)
                throw NullPointerException()
            }

            bottomTrackData.collectionItem()?.let {
                AdBundleMessage()
                it.content()
                throw NullPointerException()
            }
        }
        response.bundles = items.toTypedArray()

        return response
    }

    /**
     * When the first bottom snap has no lens info, the response carries only the header.
     */
    fun toLensResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): LensMessage {
        val response = LensMessage()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        baseInfo.firstBottomSnapTrackInfo.lensInfo()?.let {
            it.content()
            throw NullPointerException()
        }
        return response
    }

    /**
     * Tile count and duration are set first, so the early return still carries them. A story with
     * an empty tile list adds 1 to the STORY_AD_TILE_TAP_STATUS metric with dimension tapped=false
     * and then returns.
     */
    fun toStoryResponse(adItem: AdItem): StoryBundle {
        val response = StoryBundle()
        response.tileCount = ValueConverter.toIntegerValue(adItem.storyTileCount())
        response.setDuration(TimeConverter.toProto(adItem.storyDuration()))
        if (adItem.storyTiles().isEmpty()) {
            config.addCount(AdMetric.STORY_AD_TILE_TAP_STATUS.withDimension("tapped", false.toString()), 1L)
            return response
        }
        val tileTap = TileTapMessage()
        tileTap.tapped = ValueConverter.toBooleanValue(true)
        tileTap.opened = ValueConverter.toBooleanValue(true)
        applyStoryTiles(adItem, response)
        throw NullPointerException()
    }

    fun toMessageResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): MessageResponse {
        val response = MessageResponse()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        return response
    }

    fun toAppInstallResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): AppInstallResponse {
        val response = AppInstallResponse()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        return response
    }

    /**
     * The two steps write separate header fields. applyBaseFields reads the top snap, then
     * applyAdFields reads only firstBottomSnapTrackInfo, so any other bottom snaps play no part
     * here.
     */
    fun toBaseResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): HeaderProto {
        val baseResponse = HeaderProto()
        applyBaseFields(baseResponse, baseInfo, trackContext)
        applyAdFields(adType, baseResponse, baseInfo.firstBottomSnapTrackInfo)
        return baseResponse
    }

    fun toDeepLinkResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackInfo: AdTrackContext?): DeepLinkMessage {
        val response = DeepLinkMessage()
        response.header = toBaseResponse(adType, baseInfo, trackInfo)
        applyDeepLink(baseInfo.firstBottomSnapTrackInfo.deepLinkInfo(), response)
        throw NullPointerException()
    }

    /**
     * A null leadGenInfo yields the header plus an empty items array.
     */
    fun toLeadResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): LeadGenerationMessage {
        val response = LeadGenerationMessage()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        applyItemList(baseInfo.firstBottomSnapTrackInfo.leadGenInfo(), response)
        return response
    }

    fun toLongformResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): LongformMessage {
        val response = LongformMessage()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        baseInfo.firstBottomSnapTrackInfo.longformInfo()?.metadata()
        throw NullPointerException()
    }

    /**
     * Media fields come only from the first bottom snap's webpage info.
     */
    fun toWebpageResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): MediaResponse {
        val response = MediaResponse()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        applyMediaFields(baseInfo.firstBottomSnapTrackInfo.webpageInfo(), response)
        return response
    }

    fun toWebpageAttachmentResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): WebpageAttachmentMessage {
        val response = WebpageAttachmentMessage()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        applyWebpageAttachment(trackContext?.storyAttachment(), response)
        throw NullPointerException()
    }

    fun toThreeVResponse(adType: ShareKind, baseInfo: AdSnapTrackInfo, trackContext: AdTrackContext?): ThreeVMessage {
        val response = ThreeVMessage()
        response.header = toBaseResponse(adType, baseInfo, trackContext)
        return response
    }

    /**
     * An ad as its track is written: its type and type data, its track context, the view's
     * context, the viewer's report, when it was requested, answered, served and expires, whether
     * it came from the cache, and for a story ad its tiles and duration.
     */
    class AdItem(
            private val adType: ShareKind,
            private val adTypeData: AdTypeData?,
            private val trackContext: AdTrackContext?,
            private val snapshotInfo: ViewContext?,
            private val report: AdReportData?,
            private val requestTime: Long,
            private val responseTime: Long,
            private val serveTime: Long,
            private val expiryTime: Long,
            private val cached: Boolean,
            private val storyTiles: List<Any?>,
            private val storyDuration: Long?
    ) {
        fun adType() = adType
        /**
         * Throws IllegalStateException naming the type when the item was built without type data;
         * toAdResponse calls it for every type except NO_FILL and STORY.
         */
        fun adTypeData(): AdTypeData = adTypeData ?: throw IllegalStateException("No type data for $adType")
        fun trackContext() = trackContext
        fun snapshotInfo() = snapshotInfo
        /**
         * Metadata exists exactly when a report was given; reason and message are read from that
         * report and are null without one.
         */
        fun hasMetadata() = report != null
        fun metadataReason() = report?.reason
        fun metadataMessage() = report?.message
        fun requestTime() = requestTime
        fun responseTime() = responseTime
        fun serveTime() = serveTime
        fun expiryTime() = expiryTime
        fun isCached() = cached
        /**
         * storyInfo() returns the item itself, so storyInfo().tiles() and storyTiles() read the
         * same list.
         */
        fun storyInfo() = this
        fun tiles() = storyTiles
        fun storyTiles() = storyTiles
        /**
         * The count is the list size, so a count of 0 matches the empty-list case in
         * toStoryResponse.
         */
        fun storyTileCount() = storyTiles.size
        fun storyDuration() = storyDuration
    }
}
