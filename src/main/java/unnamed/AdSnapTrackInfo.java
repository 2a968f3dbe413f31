/*
 * Immutable tracking record for one ad snap: its index, ad type, creative id, receive-to-render
 * delay, top-snap track info, list of bottom-snap track infos, skip settings and exit event. The
 * constructor also acts on the first bottom entry according to the ad type, which makes a
 * non-empty bottom list a precondition for those types. Equality, hashing and toString cover all
 * nine fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AdSnapTrackInfo {
    /**
     * snapIndex, adType and exitEvent have no getters and are read through the public fields.
     */
    public final int snapIndex;
    public final ShareKind adType;
    public final String creativeId;
    public final long deltaBetweenReceiveAndRenderMillis;
    public final TrackInfo adTopSnapTrackInfo;
    public final List<BottomTrackInfo> adBottomSnapTrackInfoList;
    public final Coverage skippableType;
    public final long unskippableDurationMillis;
    public final ExitEvent exitEvent;

    public AdSnapTrackInfo(int snapIndex, ShareKind adMessageContainerType, String creativeId, long deltaBetweenReceiveAndRenderMillis, TrackInfo adTopSnapTrackInfo, List<BottomTrackInfo> adBottomSnapTrackInfoList, Coverage skippableType, long unskippableDurationMillis, ExitEvent exitEvent) {
        this.snapIndex = snapIndex;
        this.adType = adMessageContainerType;
        this.creativeId = creativeId;
        this.deltaBetweenReceiveAndRenderMillis = deltaBetweenReceiveAndRenderMillis;
        this.adTopSnapTrackInfo = adTopSnapTrackInfo;
        this.adBottomSnapTrackInfoList = adBottomSnapTrackInfoList;
        this.skippableType = skippableType;
        this.unskippableDurationMillis = unskippableDurationMillis;
        this.exitEvent = exitEvent;

        // Switching on a null adMessageContainerType throws NullPointerException, so the type is
        // required. For the listed types the first bottom entry is fetched with
        // CollectionsKt.first, which throws NoSuchElementException on an empty list; every field
        // is already assigned by then.
        switch (adMessageContainerType) {
            case LONGFORM_VIDEO:
                getFirstBottomSnapTrackInfo().setLongform();
                break;
            case COLLECTION:
            case AD_TO_CALL:
            case AD_TO_MESSAGE:
                // The result is discarded; for COLLECTION, AD_TO_CALL and AD_TO_MESSAGE the call
                // only enforces that the bottom list is non-empty.
                getFirstBottomSnapTrackInfo();
                break;
            case AD_TO_LENS:
                getFirstBottomSnapTrackInfo().setLens();
                break;
            case AD_TO_PLACE:
                getFirstBottomSnapTrackInfo().setPlace();
                break;
            case REMOTE_WEBPAGE:
                getFirstBottomSnapTrackInfo().setWebpage();
                break;
            case DEEP_LINK_ATTACHMENT:
                getFirstBottomSnapTrackInfo().setDeepLink();
                break;
            // Any other ad type leaves the bottom list untouched, so it may be empty.
            default:
                break;
        }
    }

    /**
     * Returns the element at index 0 and throws NoSuchElementException when the list is empty.
     */
    public final BottomTrackInfo getFirstBottomSnapTrackInfo() {
        return CollectionsKt.first(this.adBottomSnapTrackInfoList);
    }

    public final List<BottomTrackInfo> getAdBottomSnapTrackInfoList() {
        return this.adBottomSnapTrackInfoList;
    }

    public final TrackInfo getAdTopSnapTrackInfo() {
        return this.adTopSnapTrackInfo;
    }

    public final String getCreativeId() {
        return this.creativeId;
    }

    public final long getDeltaBetweenReceiveAndRenderMillis() {
        return this.deltaBetweenReceiveAndRenderMillis;
    }

    public final Coverage getSkippableType() {
        return this.skippableType;
    }

    public final long getUnskippableDurationMillis() {
        return this.unskippableDurationMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSnapTrackInfo)) {
            return false;
        }
        AdSnapTrackInfo adSnapTrackInfo = (AdSnapTrackInfo) obj;
        // Compares snapIndex and both millisecond longs with ==, and the six reference fields with
        // EqualityHelper.equal, in declaration order.
        return this.snapIndex == adSnapTrackInfo.snapIndex && EqualityHelper.equal(this.adType, adSnapTrackInfo.adType) && EqualityHelper.equal(this.creativeId, adSnapTrackInfo.creativeId) && this.deltaBetweenReceiveAndRenderMillis == adSnapTrackInfo.deltaBetweenReceiveAndRenderMillis && EqualityHelper.equal(this.adTopSnapTrackInfo, adSnapTrackInfo.adTopSnapTrackInfo) && EqualityHelper.equal(this.adBottomSnapTrackInfoList, adSnapTrackInfo.adBottomSnapTrackInfoList) && EqualityHelper.equal(this.skippableType, adSnapTrackInfo.skippableType) && this.unskippableDurationMillis == adSnapTrackInfo.unskippableDurationMillis && EqualityHelper.equal(this.exitEvent, adSnapTrackInfo.exitEvent);
    }

    public int hashCode() {
        // Accumulates h = h*31 + fieldHash over the nine fields in declaration order, with null
        // counting as 0.
        int iHashCode = Integer.hashCode(this.snapIndex) * 31;
        ShareKind shareKind = this.adType;
        int iHashCode2 = (iHashCode + (shareKind != null ? shareKind.hashCode() : 0)) * 31;
        String str = this.creativeId;
        int iHashCode3 = (iHashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        long j = this.deltaBetweenReceiveAndRenderMillis;
        // Folds the long into an int as its high 32 bits XOR its low 32 bits; for example
        // 4294967297 (1L<<32 | 1) gives 1 ^ 1 = 0.
        int i = (iHashCode3 + ((int) (j ^ (j >>> 32)))) * 31;
        TrackInfo trackInfo = this.adTopSnapTrackInfo;
        int iHashCode4 = (i + (trackInfo != null ? trackInfo.hashCode() : 0)) * 31;
        List<BottomTrackInfo> list = this.adBottomSnapTrackInfoList;
        int iHashCode5 = (iHashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        Coverage skipType = this.skippableType;
        int iHashCode6 = (iHashCode5 + (skipType != null ? skipType.hashCode() : 0)) * 31;
        long j2 = this.unskippableDurationMillis;
        // Same fold for unskippableDurationMillis; 500 gives 500 because its high bits are zero.
        int i2 = (iHashCode6 + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        ExitEvent exitEvent = this.exitEvent;
        return i2 + (exitEvent != null ? exitEvent.hashCode() : 0);
    }

    public String toString() {
        // Prints every field with its own toString, including the whole bottom list.
        String str = "AdSnapTrackInfo(snapIndex=" + this.snapIndex + ", adType=" + this.adType + ", creativeId=" + this.creativeId + ", deltaBetweenReceiveAndRenderMillis=" + this.deltaBetweenReceiveAndRenderMillis + ", adTopSnapTrackInfo=" + this.adTopSnapTrackInfo + ", " +
                "adBottomSnapTrackInfoList=" + this.adBottomSnapTrackInfoList + ", skippableType=" + this.skippableType + ", unskippableDurationMillis=" + this.unskippableDurationMillis + ", exitEvent=" + this.exitEvent + ")";
        return str;
    }
}
