package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What an ad entry records about its request for analytics: the ids of the request, the ad unit and
 * the ad, its payload once parsed, and the times of the request, the response and the media download.
 */
public final class AdEntryData {
    public final String requestId;
    public final String adClientId;
    public final String adUnitId;
    public final String adId;
    public final String creativeId;
    public final String campaignId;
    public final String adSquadId;
    /**
     * The only field that can change after construction; the parsed payload is attached later
     * through setResponsePayload.
     */
    public AdResponsePayload responsePayload;
    public final AdTrackContext adTrackContext;
    public final AdResultState resultState;
    public final String serveItemId;
    /**
     * The timestamp fields default to 0, not null, when their mask bit is set.
     */
    public final long requestTimestamp;
    public final String viewId;
    public final long responseTimestamp;
    public final String mediaId;
    public final long mediaDownloadStartTimestamp;
    public final long mediaDownloadEndTimestamp;
    public final String trackUrl;
    public final String pixelId;
    public final String inventoryType;
    public final String storySessionId;
    public final AdProduct adProduct;
    public final String loggingStoryId;
    public final String editionId;

    /** The Kotlin defaults form: bit i of mask leaves field i at its default (null or 0). */
    public AdEntryData(String requestId, String adClientId, String adUnitId, String adId, String creativeId, String campaignId, String adSquadId, AdResponsePayload responsePayload, AdTrackContext adTrackContext, AdResultState resultState, String serveItemId, long requestTimestamp, String viewId, long responseTimestamp, String mediaId, long mediaDownloadStartTimestamp, long mediaDownloadEndTimestamp, String trackUrl, String pixelId, String inventoryType, String storySessionId, AdProduct adProduct, String loggingStoryId, String editionId, int mask, DefaultConstructorMarker marker) {
        // A set bit drops the passed value even when it is non-null. Mask 2048 zeroes only
        // requestTimestamp, mask 2049 also nulls requestId, and bit 8388608 is the last field,
        // editionId.
        this.requestId = (mask & 1) != 0 ? null : requestId;
        this.adClientId = (mask & 2) != 0 ? null : adClientId;
        this.adUnitId = (mask & 4) != 0 ? null : adUnitId;
        this.adId = (mask & 8) != 0 ? null : adId;
        this.creativeId = (mask & 16) != 0 ? null : creativeId;
        this.campaignId = (mask & 32) != 0 ? null : campaignId;
        this.adSquadId = (mask & 64) != 0 ? null : adSquadId;
        this.responsePayload = (mask & 128) != 0 ? null : responsePayload;
        this.adTrackContext = (mask & 256) != 0 ? null : adTrackContext;
        this.resultState = (mask & 512) != 0 ? null : resultState;
        this.serveItemId = (mask & 1024) != 0 ? null : serveItemId;
        this.requestTimestamp = (mask & 2048) != 0 ? 0L : requestTimestamp;
        this.viewId = (mask & 4096) != 0 ? null : viewId;
        this.responseTimestamp = (mask & 8192) != 0 ? 0L : responseTimestamp;
        this.mediaId = (mask & 16384) != 0 ? null : mediaId;
        this.mediaDownloadStartTimestamp = (mask & 32768) != 0 ? 0L : mediaDownloadStartTimestamp;
        this.mediaDownloadEndTimestamp = (mask & 65536) != 0 ? 0L : mediaDownloadEndTimestamp;
        this.trackUrl = (mask & 131072) != 0 ? null : trackUrl;
        this.pixelId = (mask & 262144) != 0 ? null : pixelId;
        this.inventoryType = (mask & 524288) != 0 ? null : inventoryType;
        this.storySessionId = (mask & 1048576) != 0 ? null : storySessionId;
        this.adProduct = (mask & 2097152) != 0 ? null : adProduct;
        this.loggingStoryId = (mask & 4194304) != 0 ? null : loggingStoryId;
        this.editionId = (mask & 8388608) != 0 ? null : editionId;
    }

    public final AdResponsePayload getResponsePayload() {
        return responsePayload;
    }

    public final void setResponsePayload(AdResponsePayload responsePayload) {
        this.responsePayload = responsePayload;
    }
}
