/*
 * Value object holding an ad's headline, default attachment and collection items, with equals,
 * hashCode and toString based on those fields. getMediaItems flattens the media of the default
 * attachment and of every collection item into one list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionAd implements AdContent {
    public final List<CollectionItem> collectionItems;

    public final String headline;

    public final AttachmentItem defaultAttachment;

    public CollectionAd(String headline, AttachmentItem defaultAttachment, List<CollectionItem> collectionItems) {
        this.headline = headline;
        this.defaultAttachment = defaultAttachment;
        this.collectionItems = collectionItems;
    }

    @Override
    public List<MediaItem> getMediaItems() {
        // Starts from a new mutable copy of the default attachment's media, so appending leaves
        // that list untouched. defaultAttachment must be non-null here, or this throws
        // NullPointerException.
        List list = CollectionsKt.toMutableList((Collection) this.defaultAttachment.getMediaItems());
        // Each item's media is appended in list order after the attachment's media, e.g.
        // attachment [a] and items [b], [c,d] give [a,b,c,d].
        for (CollectionItem item : this.collectionItems) {
            list.addAll(item.getMediaItems());
        }
        return list;
    }

    public final List<CollectionItem> getCollectionItems() {
        return this.collectionItems;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CollectionAd) {
                CollectionAd collectionAd = (CollectionAd) object;
                // All three fields must match for equality, and they are compared in the order
                // headline, attachment, items.
                if (EqualityHelper.areEqual(this.headline, collectionAd.headline) && EqualityHelper.areEqual(this.defaultAttachment, collectionAd.defaultAttachment) && EqualityHelper.areEqual(this.collectionItems, collectionAd.collectionItems)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.headline;
        int i = 0;
        // Combines the field hashes as (h(headline)*31 + h(attachment))*31 + h(items), using 0 for
        // any null field, so it agrees with the fields compared in equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        AttachmentItem attachment = this.defaultAttachment;
        int hashCode2 = (hashCode + (attachment != null ? attachment.hashCode() : 0)) * 31;
        List<CollectionItem> list = this.collectionItems;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "CollectionAd(headline=" + this.headline + ", defaultAttachment=" + this.defaultAttachment + ", collectionItems=" + this.collectionItems + ")";
    }
}
