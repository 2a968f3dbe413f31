/*
 * Immutable value holding the outcome of a cache query: the queried entries, hit and miss counts,
 * an optional miss reason and an optional timestamp. A second constructor can null the two
 * optional values from a bit mask. equals, hashCode and toString all cover every one of the five
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class AdCacheQueryResult {
    public final int hits;
    public final int misses;
    public final List<AdCacheEntry> entries;
    public final CacheMissReason cacheMissReason;
    public final Long lastExpiredTimestamp;

    public AdCacheQueryResult(List<AdCacheEntry> entries, int hitCount, int missCount, CacheMissReason missReason,
                              Long lastExpiredTimestamp) {
        this.entries = entries;
        hits = hitCount;
        misses = missCount;
        cacheMissReason = missReason;
        this.lastExpiredTimestamp = lastExpiredTimestamp;
    }

    // bits 8 and 0x10 of defaulted mark cacheMissReason and lastExpiredTimestamp as omitted
    public AdCacheQueryResult(List entries, int hits, int misses, CacheMissReason cacheMissReason, Long lastExpiredTimestamp,
                              int defaulted, DefaultConstructorMarker marker) {
        // Bits other than 8 and 0x10 are ignored, and the marker is never read. For example, 0x18
        // nulls both values, while 8 alone keeps the timestamp.
        this(entries, hits, misses, (defaulted & 8) != 0 ? null : cacheMissReason,
                (defaulted & 0x10) != 0 ? null : lastExpiredTimestamp);
    }

    public final CacheMissReason getCacheMissReason() {
        return this.cacheMissReason;
    }

    public final int getHits() {
        return this.hits;
    }

    public final Long getLastExpiredTimestamp() {
        return this.lastExpiredTimestamp;
    }

    public final int getMisses() {
        return this.misses;
    }

    public final List<AdCacheEntry> getQueriedEntries() {
        return this.entries;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise all five fields must match, with
        // EqualityHelper.areEqual comparing the object-valued ones.
        if (this != obj) {
            if (obj instanceof AdCacheQueryResult) {
                AdCacheQueryResult adCacheQueryResult = (AdCacheQueryResult) obj;
                if (EqualityHelper.areEqual(this.entries, adCacheQueryResult.entries) && this.hits == adCacheQueryResult.hits &&
                        this.misses == adCacheQueryResult.misses &&
                        EqualityHelper.areEqual(this.cacheMissReason, adCacheQueryResult.cacheMissReason) &&
                        EqualityHelper.areEqual(this.lastExpiredTimestamp, adCacheQueryResult.lastExpiredTimestamp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash with null counted as 0. For example, with null entries, hits
        // 2, misses 3 and both optionals null: result is 2, result2 is (2*31+3)*31 = 2015, result3
        // is 2015*31 = 62465, and 62465 is returned.
        int result = ((this.entries != null ? this.entries.hashCode() : 0) * 31) + this.hits;
        int result2 = ((result * 31) + this.misses) * 31;
        int result3 = (result2 + (this.cacheMissReason != null ? this.cacheMissReason.hashCode() : 0)) * 31;
        return result3 + (this.lastExpiredTimestamp != null ? this.lastExpiredTimestamp.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Entries print under the key queriedEntries and the timestamp under
        // lastCacheEntryExpiredTimestamp, not under the field names.
        return "AdCacheQueryResult(queriedEntries=" + this.entries + ", hits=" + this.hits + ", misses=" + this.misses
                + ", cacheMissReason=" + this.cacheMissReason + ", lastCacheEntryExpiredTimestamp="
                + this.lastExpiredTimestamp + ")";
    }
}
