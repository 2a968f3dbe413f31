/*
 * Immutable value of four fields, mediaLocationType, info, mediaType and mediaAssetType, compared,
 * hashed and printed field by field. A default-argument constructor fills mediaAssetType with
 * BASE_MEDIA_TOP_SNAP when its mask asks.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaLocation {
    public final MediaLocationType mediaLocationType;
    public final String info;
    public final BatchMetadata mediaType;
    public final SnapSlot mediaAssetType;

    /**
     * Stores the arguments without null checks; any field may be null.
     */
    public MediaLocation(MediaLocationType type, String info, BatchMetadata batchMetadata, SnapSlot snapSlot) {
        this.mediaLocationType = type;
        this.info = info;
        this.mediaType = batchMetadata;
        this.mediaAssetType = snapSlot;
    }

    /**
     * Default-argument form. When bit 8 of mask is set, snapSlot is ignored and BASE_MEDIA_TOP_SNAP
     * is used, so mask 8 always yields BASE_MEDIA_TOP_SNAP. defaultArgsMarker is never read.
     */
    public MediaLocation(MediaLocationType type, String info, BatchMetadata batchMetadata, SnapSlot snapSlot, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Only bit 8 is read; other bits leave snapSlot as passed, so mask 4 keeps it and mask 12
        // replaces it.
        this(type, info, batchMetadata, (mask & 8) != 0 ? SnapSlot.BASE_MEDIA_TOP_SNAP : snapSlot);
    }

    public final String getInfo() {
        return this.info;
    }

    public final SnapSlot getMediaAssetType() {
        return this.mediaAssetType;
    }

    public final MediaLocationType getMediaLocationType() {
        return this.mediaLocationType;
    }

    public final BatchMetadata getMediaType() {
        return this.mediaType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another MediaLocation can match; the four fields are compared in order with
        // EqualityHelper.equal, stopping at the first difference.
        if (other instanceof MediaLocation) {
            MediaLocation mediaLocation = (MediaLocation) other;
            return EqualityHelper.equal(this.mediaLocationType, mediaLocation.mediaLocationType) && EqualityHelper.equal(this.info, mediaLocation.info) && EqualityHelper.equal(this.mediaType, mediaLocation.mediaType) && EqualityHelper.equal(this.mediaAssetType, mediaLocation.mediaAssetType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        MediaLocationType mediaLocationType = this.mediaLocationType;
        int i = 0;
        // Builds ((t*31 + i)*31 + m)*31 + a from the field hashes, with nulls counting as 0;
        // all-null fields hash to 0, and a lone mediaAssetType with hash 5 hashes to 5.
        int hashCode = (mediaLocationType != null ? mediaLocationType.hashCode() : 0) * 31;
        String str = this.info;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        BatchMetadata batchMetadata = this.mediaType;
        int hashCode3 = (hashCode2 + (batchMetadata != null ? batchMetadata.hashCode() : 0)) * 31;
        SnapSlot snapSlot = this.mediaAssetType;
        if (snapSlot != null) {
            i = snapSlot.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Shows every field, with null printed as "null".
        return "MediaLocation(mediaLocationType=" + this.mediaLocationType + ", info=" + this.info + ", mediaType=" + this.mediaType + ", mediaAssetType=" + this.mediaAssetType + ")";
    }
}
