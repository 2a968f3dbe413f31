/*
 * Holds six nullable strings that describe a discover channel, its product type and its publisher,
 * as an immutable value. equals, hashCode and toString all cover the same six fields in the same
 * order, so two instances whose strings are all equal, nulls included, behave as the same key in
 * hash-based collections.
 */
package unnamed;

public final class DiscoverChannelMetadata {

    public final String inventoryFullyQualified;

    public final String channel;

    public final String channelId;

    public final String productType;

    public final String publisher;

    public final String publisherId;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DiscoverChannelMetadata) {
            final DiscoverChannelMetadata otherMetadata = (DiscoverChannelMetadata) other;
            // Fields are compared in declaration order through EqualityHelper, stopping at the
            // first mismatch. A null other, or one of another class, falls through to false.
            return EqualityHelper.areEqual(
                    this.inventoryFullyQualified,
                    otherMetadata.inventoryFullyQualified
            ) && EqualityHelper.areEqual(
                    this.channel,
                    otherMetadata.channel
            ) && EqualityHelper.areEqual(
                    this.channelId,
                    otherMetadata.channelId
            ) && EqualityHelper.areEqual(
                    this.productType,
                    otherMetadata.productType
            ) && EqualityHelper.areEqual(
                    this.publisher,
                    otherMetadata.publisher
            ) && EqualityHelper.areEqual(
                    this.publisherId,
                    otherMetadata.publisherId
            );
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with null
        // contributing 0; the last field is added without a final multiply. For example, all
        // fields null give 0. Large string hashes wrap around in int arithmetic.
        int result = ((this.inventoryFullyQualified != null) ? this.inventoryFullyQualified.hashCode() : 0) * 31;
        result = (result + ((this.channel != null) ? this.channel.hashCode() : 0)) * 31;
        result = (result + ((this.channelId != null) ? this.channelId.hashCode() : 0)) * 31;
        result = (result + ((this.productType != null) ? this.productType.hashCode() : 0)) * 31;
        result = (result + ((this.publisher != null) ? this.publisher.hashCode() : 0)) * 31;
        return result + ((this.publisherId != null) ? this.publisherId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DiscoverChannelMetadata(inventoryFullyQualified=" + this.inventoryFullyQualified + ", channel=" + this.channel + ", channelId=" + this.channelId + ", productType=" + this.productType + ", publisher=" + this.publisher + ", publisherId=" + this.publisherId + ")";
    }

    /**
     * Stores each argument unchanged; no field is checked or defaulted, so any of them may be
     * null.
     */
    public DiscoverChannelMetadata(
            final String inventoryFullyQualified,
            final String channel,
            final String channelId,
            final String productType,
            final String publisher,
            final String publisherId
    ) {
        this.inventoryFullyQualified = inventoryFullyQualified;
        this.channel = channel;
        this.channelId = channelId;
        this.productType = productType;
        this.publisher = publisher;
        this.publisherId = publisherId;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getInventoryFullyQualified() {
        return this.inventoryFullyQualified;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getPublisher() {
        return this.publisher;
    }
}
