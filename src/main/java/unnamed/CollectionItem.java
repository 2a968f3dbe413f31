package unnamed;

import java.util.List;

/**
 * An item of a collection: its icon, what it opens, and its title.
 */
public final class CollectionItem {
    public final Record icon;
    public final AttachmentItem attachment;
    public final String title;

    /**
     * No argument is checked; any of them may be null.
     */
    public CollectionItem(Record icon, AttachmentItem attachment, String title) {
        this.icon = icon;
        this.attachment = attachment;
        this.title = title;
    }

    public final List<MediaItem> getMediaItems() {
        // Throws NullPointerException when the item has no attachment.
        return attachment.getMediaItems();
    }

    @Override
    public String toString() {
        return "CollectionItem(icon=" + icon + ", attachment=" + attachment + ", title=" + title + ")";
    }
}
