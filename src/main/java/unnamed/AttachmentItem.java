package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * What a collection item opens, by kind; its media are those of what it opens.
 */
public final class AttachmentItem implements AdContent {
    public final AttachmentType type;
    public final BottomSnap content;

    public AttachmentItem(AttachmentType type, BottomSnap content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public List<MediaItem> getMediaItems() {
        // Content that is not AdContent, null included, gives an empty list rather than throwing.
        return content instanceof AdContent ? ((AdContent) content).getMediaItems() : CollectionsKt.<MediaItem>emptyList();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only for the same type and equal content. hashCode uses the same two fields, which
        // keeps the equals/hashCode contract.
        return other instanceof AttachmentItem && type == ((AttachmentItem) other).type && EqualityHelper.equal(content, ((AttachmentItem) other).content);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, content);
    }

    @Override
    public String toString() {
        return "AttachmentItem(type=" + type + ", content=" + content + ")";
    }
}
