/*
 * Immutable value holder pairing an AdSession with the optional list of AdResponsePayload it
 * produced, an optional FetchFailureKind, a tracking context and a cache entry. Equality, hashing
 * and toString cover all five fields, so two results built from equal parts behave the same as map
 * keys.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdRequestResponse {
    /**
     * Read through the public field; there is no getter for the session.
     */
    public final AdSession adRequest;
    public final OptionalResult<List<AdResponsePayload>> adRequestResponseOptional;
    public final FetchFailureKind adRequestErrorReason;
    public final AdTrackContext adTrackContext;
    public final AdCacheEntry adCacheEntry;

    /**
     * Stores the arguments as given with no null checks, so any field may be null; equals and
     * hashCode both handle that.
     */
    public AdRequestResponse(AdSession adSession, OptionalResult<List<AdResponsePayload>> optional, FetchFailureKind fetchFailureKind, AdTrackContext adTrackContext, AdCacheEntry slot) {
        this.adRequest = adSession;
        this.adRequestResponseOptional = optional;
        this.adRequestErrorReason = fetchFailureKind;
        this.adTrackContext = adTrackContext;
        this.adCacheEntry = slot;
    }

    /**
     * Default-argument form. Bits 4, 8 and 16 of mask null out fetchFailureKind, adTrackContext and
     * slot respectively. For example, mask 12 drops the first two and keeps slot. The session and
     * optional are always kept.
     */
    public AdRequestResponse(AdSession adSession, OptionalResult optional, FetchFailureKind fetchFailureKind, AdTrackContext adTrackContext, AdCacheEntry slot, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this(adSession, optional, (mask & 4) != 0 ? null : fetchFailureKind, (mask & 8) != 0 ? null : adTrackContext, (mask & 16) != 0 ? null : slot);
    }

    public final AdCacheEntry getAdCacheEntry() {
        return this.adCacheEntry;
    }

    public final FetchFailureKind getAdRequestErrorReason() {
        return this.adRequestErrorReason;
    }

    public final OptionalResult<List<AdResponsePayload>> getAdRequestResponseOptional() {
        return this.adRequestResponseOptional;
    }

    public final AdTrackContext getAdTrackContext() {
        return this.adTrackContext;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdRequestResponse)) return false;
        AdRequestResponse adRequestResponse = (AdRequestResponse) other;
        // Compares all five fields in declaration order with EqualityHelper.equal, stopping at the
        // first mismatch; any object that is not an AdRequestResponse gives false.
        return EqualityHelper.equal(this.adRequest, adRequestResponse.adRequest) &&
                EqualityHelper.equal(this.adRequestResponseOptional, adRequestResponse.adRequestResponseOptional) &&
                EqualityHelper.equal(this.adRequestErrorReason, adRequestResponse.adRequestErrorReason) &&
                EqualityHelper.equal(this.adTrackContext, adRequestResponse.adTrackContext) &&
                EqualityHelper.equal(this.adCacheEntry, adRequestResponse.adCacheEntry);
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes as (((s*31+o)*31+f)*31+t)*31+c, with null as 0 and int
        // overflow wrapping; for example all fields null gives 0, and only adCacheEntry set with
        // hash 7 gives 7.
        int hash = this.adRequest != null ? this.adRequest.hashCode() : 0;
        int hashCode = 31 * (31 * (31 * (31 * hash + (this.adRequestResponseOptional != null ? this.adRequestResponseOptional.hashCode() : 0)) + (this.adRequestErrorReason != null ? this.adRequestErrorReason.hashCode() : 0)) + (this.adTrackContext != null ? this.adTrackContext.hashCode() : 0));
        return hashCode + (this.adCacheEntry != null ? this.adCacheEntry.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order using each field's own toString, with null printed as
     * "null".
     */
    public String toString() {
        return "AdRequestResponse(adRequest=" + this.adRequest + ", adRequestResponseOptional=" + this.adRequestResponseOptional + ", adRequestErrorReason=" + this.adRequestErrorReason + ", adTrackContext=" + this.adTrackContext + ", adCacheEntry=" + this.adCacheEntry + ")";
    }
}
