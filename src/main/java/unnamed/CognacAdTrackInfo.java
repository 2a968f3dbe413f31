/*
 * Value class of four nullable strings that identify an app, a build, a slot and a request.
 * equals, hashCode and toString each cover all four fields, and a second constructor fills in
 * defaults from a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CognacAdTrackInfo {
    public final String appId;
    public final String buildId;
    public final String requestId;
    public final String slotId;

    /**
     * The arguments are in the order app, build, slot and request, which is not the order the
     * fields are declared in.
     */
    public CognacAdTrackInfo(String appId, String buildId, String slotId, String requestId) {
        this.appId = appId;
        this.buildId = buildId;
        this.slotId = slotId;
        this.requestId = requestId;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getBuildId() {
        return buildId;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final String getSlotId() {
        return slotId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CognacAdTrackInfo) {
                CognacAdTrackInfo cognacAdTrackInfo = (CognacAdTrackInfo) obj;
                if (EqualityHelper.equal(appId, cognacAdTrackInfo.appId) && EqualityHelper.equal(buildId, cognacAdTrackInfo.buildId) && EqualityHelper.equal(slotId, cognacAdTrackInfo.slotId) && EqualityHelper.equal(
                        requestId, cognacAdTrackInfo.requestId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same multiply-by-31 chain over appId, buildId, slotId and then requestId, with a
     * null adding 0; when only requestId is set, the result is requestId.hashCode().
     */
    public int hashCode() {
        String str = appId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = buildId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = slotId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = requestId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        String str = "CognacAdTrackInfo(appId=";
        return (str + this.appId + ", buildId=" + this.buildId + ", slotId=" + this.slotId + ", requestId=" + this.requestId + ")");
    }

    // Default-arguments constructor: set bits in the mask replace the matching argument with null
    public CognacAdTrackInfo(String appId, String buildId, String slotId, String requestId, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Only bits 1, 2 and 8 are tested, so slotId is always passed through. Example: a mask of
        // 9 nulls appId and requestId and keeps buildId and slotId.
        this((mask & 1) != 0 ? null : appId, (mask & 2) != 0 ? null : buildId, slotId, (mask & 8) != 0 ? null : requestId);
    }
}
