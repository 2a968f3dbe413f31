/*
 * Holds thirty final values as one record and gives them value semantics: equals, hashCode and
 * toString all cover every field in declaration order. A second constructor takes the same values
 * plus a bit mask and a marker, swaps each masked argument for a default, and delegates to the
 * primary constructor, which only assigns fields. Nothing is validated or copied: nulls pass
 * through, and a supplied map is stored as given, so later changes to that map change equality and
 * hash results.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Map;

/**
 * Encapsulates the parameters necessary in firing an event for an ad.
 */
public final class AdEventParams {
    /**
     * This field and the ten after it, through adSkipReason, have no mask bit, so both
     * constructors always take them straight from the caller.
     */
    public final String adClientId;
    public final int adSnapIndex;
    public final String adSnapId;
    public final long adTopSnapMediaDurationMillis;
    public final int adIndexPos;
    public final ShareKind adType;
    public final String loggingStoryId;
    public final boolean isUnskippable;
    public final AdProduct adProduct;
    public final boolean isLoaded;
    public final AdResultState adSkipReason;
    /**
     * This is the first field the masked constructor can default; bit 11 turns it into null.
     */
    public final AdTrackContext adTrackContext;
    public final String adDeepLinkUri;
    public final boolean deepLinkFromCard;
    public final boolean deepLinkFallbackToAppStore;
    public final boolean deepLinkFallbackToWebView;
    public final String deepLinkInteractedUri;
    public final String adAppInstallUri;
    /**
     * The masked constructor defaults this field to 0L, and does the same for the two remote-page
     * long fields below.
     */
    public final long longformVideoViewTimeMillis;
    public final boolean remoteWebPageLoadedOnEntry;
    public final boolean remoteWebPageLoadedOnExit;
    public final long remoteWebPageVisibleLoadTimeMillis;
    public final long remoteWebPageFirstPageErrorCode;
    /**
     * Boxed, so unlike the int index fields above it can hold null, which is also its default
     * under bit 23.
     */
    public final Integer collectionAdInteractionIndexPos;
    public final ShareKind collectionAttachmentAdType;
    /**
     * Under bit 25 the masked constructor defaults this field to ExitEvent.OTHER rather than to
     * null.
     */
    public final ExitEvent exitEvent;
    public final boolean isSwipeToCallOrMessage;
    public final AdReportData adReportData;
    public final StoryNavigationGesture entryEvent;
    /**
     * Bit 29 replaces this field with PairMapsKt.emptyMap(); otherwise the caller's own map
     * reference is kept.
     */
    public final Map<Object, String> leadGenerationSubmittedFields;

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public AdEventParams(
            String adClientId,
            int adSnapIndex,
            String adSnapId,
            long adTopSnapMediaDurationMillis,
            int adIndexPos,
            ShareKind adType,
            String loggingStoryId,
            boolean isUnskippable,
            AdProduct adProduct,
            boolean isLoaded,
            AdResultState adSkipReason,
            AdTrackContext adTrackContext,
            String adDeepLinkUri,
            boolean deepLinkFromCard,
            boolean deepLinkFallbackToAppStore,
            boolean deepLinkFallbackToWebView,
            String deepLinkInteractedUri,
            String adAppInstallUri,
            long longformVideoViewTimeMillis,
            boolean remoteWebPageLoadedOnEntry,
            boolean remoteWebPageLoadedOnExit,
            long remoteWebPageVisibleLoadTimeMillis,
            long remoteWebPageFirstPageErrorCode,
            Integer collectionAdInteractionIndexPos,
            ShareKind collectionAttachmentAdType,
            ExitEvent exitEvent,
            boolean isSwipeToCallOrMessage,
            AdReportData adReportData,
            StoryNavigationGesture entryEvent,
            Map leadGenerationSubmittedFields,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Bit n of defaultsMask stands for the argument at zero-based position n. For example,
        // adTrackContext sits at position 11, giving 0x800 = 1<<11, and the map sits at position
        // 29, giving 0x20000000. Only bits 11 to 29 are tested. When a bit is set, the passed
        // value is ignored and replaced by null, false, 0L, ExitEvent.OTHER or an empty map. With
        // mask 0x2001000, bits 12 and 25 are set, so adDeepLinkUri becomes null and exitEvent
        // becomes OTHER, while every other argument is kept.
        this(
                adClientId,
                adSnapIndex,
                adSnapId,
                adTopSnapMediaDurationMillis,
                adIndexPos,
                adType,
                loggingStoryId,
                isUnskippable,
                adProduct,
                isLoaded,
                adSkipReason,
                (defaultsMask & 0x800) != 0 ? null : adTrackContext,
                (defaultsMask & 0x1000) != 0 ? null : adDeepLinkUri,
                (defaultsMask & 0x2000) != 0 ? false : deepLinkFromCard,
                (defaultsMask & 0x4000) != 0 ? false : deepLinkFallbackToAppStore,
                (0x8000 & defaultsMask) != 0 ? false : deepLinkFallbackToWebView,
                (0x10000 & defaultsMask) != 0 ? null : deepLinkInteractedUri,
                (0x20000 & defaultsMask) != 0 ? null : adAppInstallUri,
                (0x40000 & defaultsMask) != 0 ? 0L : longformVideoViewTimeMillis,
                (0x80000 & defaultsMask) != 0 ? false : remoteWebPageLoadedOnEntry,
                (0x100000 & defaultsMask) != 0 ? false : remoteWebPageLoadedOnExit,
                (0x200000 & defaultsMask) != 0 ? 0L : remoteWebPageVisibleLoadTimeMillis,
                (0x400000 & defaultsMask) != 0 ? 0L : remoteWebPageFirstPageErrorCode,
                (0x800000 & defaultsMask) != 0 ? null : collectionAdInteractionIndexPos,
                (0x1000000 & defaultsMask) != 0 ? null : collectionAttachmentAdType,
                (0x2000000 & defaultsMask) != 0 ? ExitEvent.OTHER : exitEvent,
                (0x4000000 & defaultsMask) != 0 ? false : isSwipeToCallOrMessage,
                (0x8000000 & defaultsMask) != 0 ? null : adReportData,
                (0x10000000 & defaultsMask) != 0 ? null : entryEvent,
                (defaultsMask & 0x20000000) != 0 ? PairMapsKt.emptyMap() : leadGenerationSubmittedFields);
    }

    /**
     * Assigns each argument to the field of the same name, with no checks. A null exitEvent or map
     * passed here therefore stays null, even though the masked constructor would have put a
     * default in its place.
     */
    public AdEventParams(
            String adClientId,
            int adSnapIndex,
            String adSnapId,
            long adTopSnapMediaDurationMillis,
            int adIndexPos,
            ShareKind adType,
            String loggingStoryId,
            boolean isUnskippable,
            AdProduct adProduct,
            boolean isLoaded,
            AdResultState adSkipReason,
            AdTrackContext adTrackContext,
            String adDeepLinkUri,
            boolean deepLinkFromCard,
            boolean deepLinkFallbackToAppStore,
            boolean deepLinkFallbackToWebView,
            String deepLinkInteractedUri,
            String adAppInstallUri,
            long longformVideoViewTimeMillis,
            boolean remoteWebPageLoadedOnEntry,
            boolean remoteWebPageLoadedOnExit,
            long remoteWebPageVisibleLoadTimeMillis,
            long remoteWebPageFirstPageErrorCode,
            Integer collectionAdInteractionIndexPos,
            ShareKind collectionAttachmentAdType,
            ExitEvent exitEvent,
            boolean isSwipeToCallOrMessage,
            AdReportData adReportData,
            StoryNavigationGesture entryEvent,
            Map<Object, String> leadGenerationSubmittedFields) {
        this.adClientId = adClientId;
        this.adSnapIndex = adSnapIndex;
        this.adSnapId = adSnapId;
        this.adTopSnapMediaDurationMillis = adTopSnapMediaDurationMillis;
        this.adIndexPos = adIndexPos;
        this.adType = adType;
        this.loggingStoryId = loggingStoryId;
        this.isUnskippable = isUnskippable;
        this.adProduct = adProduct;
        this.isLoaded = isLoaded;
        this.adSkipReason = adSkipReason;
        this.adTrackContext = adTrackContext;
        this.adDeepLinkUri = adDeepLinkUri;
        this.deepLinkFromCard = deepLinkFromCard;
        this.deepLinkFallbackToAppStore = deepLinkFallbackToAppStore;
        this.deepLinkFallbackToWebView = deepLinkFallbackToWebView;
        this.deepLinkInteractedUri = deepLinkInteractedUri;
        this.adAppInstallUri = adAppInstallUri;
        this.longformVideoViewTimeMillis = longformVideoViewTimeMillis;
        this.remoteWebPageLoadedOnEntry = remoteWebPageLoadedOnEntry;
        this.remoteWebPageLoadedOnExit = remoteWebPageLoadedOnExit;
        this.remoteWebPageVisibleLoadTimeMillis = remoteWebPageVisibleLoadTimeMillis;
        this.remoteWebPageFirstPageErrorCode = remoteWebPageFirstPageErrorCode;
        this.collectionAdInteractionIndexPos = collectionAdInteractionIndexPos;
        this.collectionAttachmentAdType = collectionAttachmentAdType;
        this.exitEvent = exitEvent;
        this.isSwipeToCallOrMessage = isSwipeToCallOrMessage;
        this.adReportData = adReportData;
        this.entryEvent = entryEvent;
        this.leadGenerationSubmittedFields = leadGenerationSubmittedFields;
    }

    /**
     * These getters return fields that are already public. They cover only ten of the thirty
     * fields, so code reads the rest directly.
     */
    public final ShareKind getAdType() {
        return adType;
    }

    public final Integer getCollectionAdInteractionIndexPos() {
        return collectionAdInteractionIndexPos;
    }

    public final ShareKind getCollectionAttachmentAdType() {
        return collectionAttachmentAdType;
    }

    public final boolean getDeepLinkFallbackToAppStore() {
        return deepLinkFallbackToAppStore;
    }

    public final boolean getDeepLinkFallbackToWebView() {
        return deepLinkFallbackToWebView;
    }

    public final boolean getDeepLinkFromCard() {
        return deepLinkFromCard;
    }

    public final String getDeepLinkInteractedUri() {
        return deepLinkInteractedUri;
    }

    public final long getRemoteWebPageFirstPageErrorCode() {
        return remoteWebPageFirstPageErrorCode;
    }

    public final boolean getRemoteWebPageLoadedOnEntry() {
        return remoteWebPageLoadedOnEntry;
    }

    public final boolean getRemoteWebPageLoadedOnExit() {
        return remoteWebPageLoadedOnExit;
    }

    public final long getRemoteWebPageVisibleLoadTimeMillis() {
        return remoteWebPageVisibleLoadTimeMillis;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references skip every comparison and fall through to true.
        if (this != other) {
            if (other instanceof AdEventParams) {
                AdEventParams that = (AdEventParams) other;
                // Compares all thirty fields in declaration order and stops at the first mismatch.
                // Primitives, longs included, use exact !=, and reference fields go through
                // EqualityHelper.areEqual. These are the same thirty fields that hashCode folds
                // in.
                if (!EqualityHelper.areEqual(adClientId, that.adClientId) || adSnapIndex != that.adSnapIndex || !EqualityHelper.areEqual(adSnapId, that.adSnapId) || adTopSnapMediaDurationMillis != that.adTopSnapMediaDurationMillis || adIndexPos != that.adIndexPos || !EqualityHelper.areEqual(adType, that.adType) || !EqualityHelper.areEqual(loggingStoryId, that.loggingStoryId) || isUnskippable != that.isUnskippable || !EqualityHelper.areEqual(adProduct, that.adProduct) || isLoaded != that.isLoaded || !EqualityHelper.areEqual(adSkipReason, that.adSkipReason) || !EqualityHelper.areEqual(adTrackContext, that.adTrackContext) || !EqualityHelper.areEqual(adDeepLinkUri, that.adDeepLinkUri) || deepLinkFromCard != that.deepLinkFromCard || deepLinkFallbackToAppStore != that.deepLinkFallbackToAppStore || deepLinkFallbackToWebView != that.deepLinkFallbackToWebView || !EqualityHelper.areEqual(deepLinkInteractedUri, that.deepLinkInteractedUri) || !EqualityHelper.areEqual(adAppInstallUri, that.adAppInstallUri) || longformVideoViewTimeMillis != that.longformVideoViewTimeMillis || remoteWebPageLoadedOnEntry != that.remoteWebPageLoadedOnEntry || remoteWebPageLoadedOnExit != that.remoteWebPageLoadedOnExit || remoteWebPageVisibleLoadTimeMillis != that.remoteWebPageVisibleLoadTimeMillis || remoteWebPageFirstPageErrorCode != that.remoteWebPageFirstPageErrorCode || !EqualityHelper.areEqual(collectionAdInteractionIndexPos, that.collectionAdInteractionIndexPos) || !EqualityHelper.areEqual(collectionAttachmentAdType, that.collectionAttachmentAdType) || !EqualityHelper.areEqual(exitEvent, that.exitEvent) || isSwipeToCallOrMessage != that.isSwipeToCallOrMessage || !EqualityHelper.areEqual(adReportData, that.adReportData) || !EqualityHelper.areEqual(entryEvent, that.entryEvent) || !EqualityHelper.areEqual(leadGenerationSubmittedFields, that.leadGenerationSubmittedFields)) {
                    return false;
                }
            } else {
                // Anything that is not an AdEventParams is unequal, and that includes null,
                // because null fails instanceof.
                return false;
            }
        }

        // Reached either through the identity shortcut or when no field differed.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals. It starts with the first field's hash,
        // then for each later field multiplies by 31 and adds that field's hash, using 0 for a
        // null reference. Reordering fields changes every resulting hash.
        int result = adClientId != null ? adClientId.hashCode() : 0;
        // Int fields add their own value directly.
        result = result * 31 + adSnapIndex;
        result = result * 31 + (adSnapId != null ? adSnapId.hashCode() : 0);
        // A long is folded by XOR-ing its high 32 bits into its low 32 bits. For example, 5000
        // stays 5000, while 4294967297 (0x100000001) becomes 0x100000000, which casts to the int
        // 0.
        result = result * 31 + (int) (adTopSnapMediaDurationMillis ^ (adTopSnapMediaDurationMillis >>> 32));
        result = result * 31 + adIndexPos;
        result = result * 31 + (adType != null ? adType.hashCode() : 0);
        result = result * 31 + (loggingStoryId != null ? loggingStoryId.hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = result * 31 + (isUnskippable ? 1 : 0);
        result = result * 31 + (adProduct != null ? adProduct.hashCode() : 0);
        result = result * 31 + (isLoaded ? 1 : 0);
        result = result * 31 + (adSkipReason != null ? adSkipReason.hashCode() : 0);
        result = result * 31 + (adTrackContext != null ? adTrackContext.hashCode() : 0);
        result = result * 31 + (adDeepLinkUri != null ? adDeepLinkUri.hashCode() : 0);
        result = result * 31 + (deepLinkFromCard ? 1 : 0);
        result = result * 31 + (deepLinkFallbackToAppStore ? 1 : 0);
        result = result * 31 + (deepLinkFallbackToWebView ? 1 : 0);
        result = result * 31 + (deepLinkInteractedUri != null ? deepLinkInteractedUri.hashCode() : 0);
        result = result * 31 + (adAppInstallUri != null ? adAppInstallUri.hashCode() : 0);
        result = result * 31 + (int) (longformVideoViewTimeMillis ^ (longformVideoViewTimeMillis >>> 32));
        result = result * 31 + (remoteWebPageLoadedOnEntry ? 1 : 0);
        result = result * 31 + (remoteWebPageLoadedOnExit ? 1 : 0);
        result = result * 31 + (int) (remoteWebPageVisibleLoadTimeMillis ^ (remoteWebPageVisibleLoadTimeMillis >>> 32));
        result = result * 31 + (int) (remoteWebPageFirstPageErrorCode ^ (remoteWebPageFirstPageErrorCode >>> 32));
        result = result * 31 + (collectionAdInteractionIndexPos != null ? collectionAdInteractionIndexPos.hashCode() : 0);
        result = result * 31 + (collectionAttachmentAdType != null ? collectionAttachmentAdType.hashCode() : 0);
        result = result * 31 + (exitEvent != null ? exitEvent.hashCode() : 0);
        result = result * 31 + (isSwipeToCallOrMessage ? 1 : 0);
        result = result * 31 + (adReportData != null ? adReportData.hashCode() : 0);
        result = result * 31 + (entryEvent != null ? entryEvent.hashCode() : 0);
        // Multiplications overflow and wrap under Java int arithmetic, which still gives the same
        // result for the same field values.
        return result * 31 + (leadGenerationSubmittedFields != null ? leadGenerationSubmittedFields.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints each field as name=value in declaration order inside AdEventParams(...). Null
        // fields print as null, and the map prints through its own toString.
        return "AdEventParams(adClientId=" + adClientId + ", adSnapIndex=" + adSnapIndex + ", adSnapId=" + adSnapId + ", adTopSnapMediaDurationMillis=" + adTopSnapMediaDurationMillis + ", adIndexPos=" + adIndexPos + ", adType=" + adType + ", loggingStoryId=" + loggingStoryId + ", isUnskippable=" + isUnskippable + ", adProduct=" + adProduct + ", isLoaded=" + isLoaded + ", adSkipReason=" + adSkipReason + ", adTrackContext=" + adTrackContext + ", adDeepLinkUri=" + adDeepLinkUri + ", deepLinkFromCard=" + deepLinkFromCard + ", deepLinkFallbackToAppStore=" + deepLinkFallbackToAppStore + ", deepLinkFallbackToWebView=" + deepLinkFallbackToWebView + ", deepLinkInteractedUri=" + deepLinkInteractedUri + ", adAppInstallUri=" + adAppInstallUri + ", longformVideoViewTimeMillis=" + longformVideoViewTimeMillis + ", remoteWebPageLoadedOnEntry=" + remoteWebPageLoadedOnEntry + ", remoteWebPageLoadedOnExit=" + remoteWebPageLoadedOnExit + ", remoteWebPageVisibleLoadTimeMillis=" + remoteWebPageVisibleLoadTimeMillis + ", remoteWebPageFirstPageErrorCode=" + remoteWebPageFirstPageErrorCode + ", collectionAdInteractionIndexPos=" + collectionAdInteractionIndexPos + ", collectionAttachmentAdType=" + collectionAttachmentAdType + ", exitEvent=" + exitEvent + ", isSwipeToCallOrMessage=" + isSwipeToCallOrMessage + ", adReportData=" + adReportData + ", entryEvent=" + entryEvent + ", leadGenerationSubmittedFields=" + leadGenerationSubmittedFields + ")";
    }
}
