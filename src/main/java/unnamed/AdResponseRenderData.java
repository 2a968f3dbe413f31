/*
 * Final-field holder for one ad response's render data: identifiers, product, render type,
 * per-snap data, an optional story ad, a creation time, raw bytes, a demand source and two
 * optional tracking URL arrays. It implements the AdResponse2 accessors by reading these fields,
 * mostly by mapping over adSnapDataList or by taking its first entry. The render type decides
 * where the title comes from and whether the response counts as no-fill. equals, hashCode and
 * toString all cover the same twelve fields in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdResponseRenderData extends AdResponse2 {
    public final String adClientId;
    public final AdProduct adProduct;
    public final String adIdString;
    public final ShareKind adRenderDataType;
    public final String lineItemId;
    /**
     * Order matters: the first entry supplies the title for non-story ads and the render data
     * name, and the per-snap lists returned below follow this order.
     */
    public final List<AdSnapData> adSnapDataList;
    public final StoryAd storyAd;
    /**
     * Used only by equals, hashCode and toString; getCreationTimestamps reads per-snap batch times
     * instead of this value.
     */
    public final long creationTimestampMs;
    /**
     * Kept as the caller's array, with no copy in the constructor, and hashed and printed by
     * content rather than identity.
     */
    public final byte[] rawAdRenderDataInBytes;
    public final DemandSource demandSource;
    public final String[] thirdPartyImpressionTrackUrls;
    public final String[] thirdPartyImpressionClickUrls;

    public AdResponseRenderData(String adClientId, AdProduct adProduct, String adIdString,
                                ShareKind adRenderDataType, String lineItemId, List<AdSnapData> adSnapDataList,
                                StoryAd storyAd, long creationTimestampMs, byte[] rawAdRenderDataInBytes,
                                DemandSource demandSource, String[] thirdPartyImpressionTrackUrls,
                                String[] thirdPartyImpressionClickUrls) {
        this.adClientId = adClientId;
        this.adProduct = adProduct;
        this.adIdString = adIdString;
        this.adRenderDataType = adRenderDataType;
        this.lineItemId = lineItemId;
        this.adSnapDataList = adSnapDataList;
        this.storyAd = storyAd;
        this.creationTimestampMs = creationTimestampMs;
        this.rawAdRenderDataInBytes = rawAdRenderDataInBytes;
        this.demandSource = demandSource;
        this.thirdPartyImpressionTrackUrls = thirdPartyImpressionTrackUrls;
        this.thirdPartyImpressionClickUrls = thirdPartyImpressionClickUrls;
    }

    // Bits set in defaultsMask replace the matching trailing arguments with their defaults
    public AdResponseRenderData(String adClientId, AdProduct adProduct, String adIdString,
                                ShareKind adRenderDataType, String lineItemId, List<AdSnapData> adSnapDataList,
                                StoryAd storyAd, long creationTimestampMs, byte[] rawAdRenderDataInBytes,
                                DemandSource demandSource, String[] thirdPartyImpressionTrackUrls,
                                String[] thirdPartyImpressionClickUrls, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit matches one parameter by position, counting from bit 0. So 0x200 is bit 9,
        // the tenth parameter demandSource, which defaults to SNAP, and 0x400 and 0x800 null the
        // track and click URL arrays. With mask 0x600, demandSource becomes SNAP and the track
        // URLs become null, while the passed click URLs are kept.
        this(adClientId, adProduct, adIdString, adRenderDataType, lineItemId, adSnapDataList,
                storyAd, creationTimestampMs, rawAdRenderDataInBytes,
                (defaultsMask & 0x200) != 0 ? DemandSource.SNAP : demandSource,
                (defaultsMask & 0x400) != 0 ? null : thirdPartyImpressionTrackUrls,
                (defaultsMask & 0x800) != 0 ? null : thirdPartyImpressionClickUrls);
    }

    @Override
    public String getAdIdentifier() {
        return adIdString;
    }

    @Override
    public String getAdTitle() {
        // Story ads take their title only from storyAd. When storyAd is null the method falls
        // through to the empty string without looking at the snaps.
        if (getAdRenderDataType() == ShareKind.STORY) {
            StoryAd story = this.storyAd;
            if (story != null) {
                String title = story.getTitle();
                return title != null ? title : "";
            }
        } else {
            // Every other type, NO_FILL included, uses the first snap. An empty list yields null
            // here, and so an empty title.
            AdSnapData adSnapData = CollectionsKt.elementAtOrNull(adSnapDataList, 0);
            if (adSnapData != null) {
                String title = adSnapData.getTitle();
                return title != null ? title : "";
            }
        }
        return "";
    }

    @Override
    public AdProduct getAdProductInfo() {
        return adProduct;
    }

    @Override
    public List<String> getCreativeNames() {
        Iterable<AdSnapData> adSnapDataIterable = this.adSnapDataList;
        // collectionSizeOrDefault presizes the list to the source's size, or to 10 when the
        // iterable is not a Collection.
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adSnapDataIterable, 10));
        for (AdSnapData adSnapData : adSnapDataIterable) {
            // Unlike getAdTitle, a null title is added as is, so the result has exactly one entry
            // per snap in list order.
            names.add(adSnapData.getTitle());
        }
        // The for-each loops in this and the other mapping methods dereference adSnapDataList
        // directly, so they need it to be non-null.
        return CollectionsUtil.toList(names);
    }

    @Override
    public List<ShareKind> getAdSnapTypes() {
        Iterable<AdSnapData> adSnapDataIterable = this.adSnapDataList;
        List<ShareKind> kinds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adSnapDataIterable, 10));
        for (AdSnapData adSnapData : adSnapDataIterable) {
            kinds.add(adSnapData.getType());
        }
        // Returned directly, without the CollectionsUtil.toList step that the names and timestamps
        // go through.
        return kinds;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise the other object must be an
        // AdResponseRenderData with all twelve fields matching, the long timestamp compared with
        // ==.
        if (this != o) {
            if (o instanceof AdResponseRenderData) {
                AdResponseRenderData other = (AdResponseRenderData) o;
                if (EqualityHelper.areEqual(adClientId, other.adClientId) &&
                        EqualityHelper.areEqual(adProduct, other.adProduct) &&
                        EqualityHelper.areEqual(adIdString, other.adIdString) &&
                        EqualityHelper.areEqual(adRenderDataType, other.adRenderDataType) &&
                        EqualityHelper.areEqual(lineItemId, other.lineItemId) &&
                        EqualityHelper.areEqual(adSnapDataList, other.adSnapDataList) &&
                        EqualityHelper.areEqual(storyAd, other.storyAd) &&
                        creationTimestampMs == other.creationTimestampMs &&
                        EqualityHelper.areEqual(rawAdRenderDataInBytes, other.rawAdRenderDataInBytes) &&
                        EqualityHelper.areEqual(demandSource, other.demandSource) &&
                        EqualityHelper.areEqual(thirdPartyImpressionTrackUrls, other.thirdPartyImpressionTrackUrls) &&
                        EqualityHelper.areEqual(thirdPartyImpressionClickUrls, other.thirdPartyImpressionClickUrls)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public ShareKind getAdRenderDataType() {
        return adRenderDataType;
    }

    @Override
    public List<Long> getCreationTimestamps() {
        Iterable<AdSnapData> adSnapDataIterable = this.adSnapDataList;
        List<Long> timestamps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adSnapDataIterable, 10));
        for (AdSnapData adSnapData : adSnapDataIterable) {
            // Each snap's record batch is used without a null check, unlike in
            // getAdRenderDataName, so here every snap is expected to carry one.
            timestamps.add(adSnapData.getRecordBatch().getTimestamp());
        }
        return CollectionsUtil.toList(timestamps);
    }

    @Override
    public String getAdRenderDataName() {
        // Only the first snap matters. The name of its batch's metadata enum is returned, and a
        // missing snap, batch or metadata each fall back to BatchMetadata.UNKNOWN's string.
        AdSnapData adSnapData = CollectionsKt.elementAtOrNull(adSnapDataList, 0);
        String name;
        if (adSnapData != null) {
            RecordBatch batch = adSnapData.getRecordBatch();
            if (batch != null) {
                Enum<?> metadataType = batch.getMetadata();
                name = metadataType != null ? metadataType.toString() : null;
                return name != null ? name : BatchMetadata.UNKNOWN.toString();
            }
        }
        return BatchMetadata.UNKNOWN.toString();
    }

    @Override
    public int hashCode() {
        String adClientId = this.adClientId;
        // Folds the fields with a multiplier of 31 in the same order as equals, and a null field
        // adds 0. Any field added to equals needs the same step here.
        int hashCode = (adClientId != null ? adClientId.hashCode() : 0) * 31;
        AdProduct adProduct = this.adProduct;
        hashCode += (adProduct != null ? adProduct.hashCode() : 0);
        hashCode *= 31;
        String adIdString = this.adIdString;
        hashCode += (adIdString != null ? adIdString.hashCode() : 0);
        hashCode *= 31;
        ShareKind adRenderDataType = this.adRenderDataType;
        hashCode += (adRenderDataType != null ? adRenderDataType.hashCode() : 0);
        hashCode *= 31;
        String lineItemId = this.lineItemId;
        hashCode += (lineItemId != null ? lineItemId.hashCode() : 0);
        hashCode *= 31;
        List<AdSnapData> adSnapDataList = this.adSnapDataList;
        hashCode += (adSnapDataList != null ? adSnapDataList.hashCode() : 0);
        hashCode *= 31;
        StoryAd storyAd = this.storyAd;
        hashCode += (storyAd != null ? storyAd.hashCode() : 0);
        hashCode *= 31;
        long creationTimestampMs = this.creationTimestampMs;
        // Folds the long into an int by XORing its high and low halves. For example, 0x1_0000_0005
        // gives 1 ^ 5 = 4.
        hashCode += (int) (creationTimestampMs ^ (creationTimestampMs >>> 32));
        hashCode *= 31;
        byte[] rawAdRenderDataInBytes = this.rawAdRenderDataInBytes;
        // The arrays here and below are hashed by their elements through Arrays.hashCode, not by
        // identity.
        hashCode += (rawAdRenderDataInBytes != null ? Arrays.hashCode(rawAdRenderDataInBytes) : 0);
        hashCode *= 31;
        DemandSource demandSource = this.demandSource;
        hashCode += (demandSource != null ? demandSource.hashCode() : 0);
        hashCode *= 31;
        String[] thirdPartyImpressionTrackUrls = this.thirdPartyImpressionTrackUrls;
        hashCode += (thirdPartyImpressionTrackUrls != null ? Arrays.hashCode(thirdPartyImpressionTrackUrls) : 0);
        hashCode *= 31;
        String[] thirdPartyImpressionClickUrls = this.thirdPartyImpressionClickUrls;
        hashCode += (thirdPartyImpressionClickUrls != null ? Arrays.hashCode(thirdPartyImpressionClickUrls) : 0);
        return hashCode;
    }

    @Override // unnamed.AdResponse2
    public boolean isNoFill() {
        // Only the NO_FILL render type counts; an empty snap list alone does not make the response
        // no-fill.
        return getAdRenderDataType() == ShareKind.NO_FILL;
    }

    public final String getAdClientId() {
        return adClientId;
    }

    public final String getAdIdString() {
        return adIdString;
    }

    public String getLineItemId() {
        return lineItemId;
    }

    public final AdProduct getAdProduct() {
        return adProduct;
    }

    /**
     * Returns the same field as getAdRenderDataType.
     */
    public final ShareKind getAdRenderDataTypeValue() {
        return adRenderDataType;
    }

    public final List<AdSnapData> getAdSnapDataList() {
        return adSnapDataList;
    }

    /**
     * Returns the same field as getAdClientId.
     */
    public String getClientId() {
        return adClientId;
    }

    public List<String> getImpressionUrls() {
        Iterable<AdSnapData> adSnapDataIterable = this.adSnapDataList;
        List<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adSnapDataIterable, 10));
        for (AdSnapData adSnapData : adSnapDataIterable) {
            MediaGroupData stats = adSnapData.getStats();
            AdStats adStats;
            // A null at any step of stats, adStats or name gives an empty string, so the list
            // always has one entry per snap and its indexes line up with adSnapDataList.
            String url = (stats != null && (adStats = stats.getAdStats()) != null) ? adStats.getName() : null;
            urls.add(url != null ? url : "");
        }
        return urls;
    }

    public final StoryAd getStoryAd() {
        return storyAd;
    }

    @Override
    public String toString() {
        // The arrays are printed by content through Arrays.toString, which prints null for a null
        // array.
        return "AdResponseRenderData(adClientId=" + adClientId + ", adProduct=" + adProduct +
                ", adIdString=" + adIdString + ", adRenderDataType=" + adRenderDataType +
                ", lineItemId=" + lineItemId + ", adSnapDataList=" + adSnapDataList +
                ", storyAd=" + storyAd + ", creationTimestampMs=" + creationTimestampMs +
                ", rawAdRenderDataInBytes=" + Arrays.toString(rawAdRenderDataInBytes) +
                ", demandSource=" + demandSource + ", thirdPartyImpressionTrackUrls=" +
                Arrays.toString(thirdPartyImpressionTrackUrls) + ", thirdPartyImpressionClickUrls=" +
                Arrays.toString(thirdPartyImpressionClickUrls) + ")";
    }
}
