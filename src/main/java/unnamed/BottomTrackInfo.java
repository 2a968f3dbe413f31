package unnamed;

/**
 * The tracking of a bottom snap of an ad view: the kind of attachment it was opened as, its
 * media's duration (null when unknown) and count, whether it may be skipped, whether a web page is
 * attached, how its web page loads, and the parts of it that the SDK keeps as received.
 */
public final class BottomTrackInfo {
    public ShareKind attachmentType;
    /**
     * Boxed so that null can mean the duration is unknown.
     */
    public Integer duration;
    public boolean skippable;
    /**
     * Defaults to 0 until something sets it.
     */
    public int mediaCount;
    public boolean webpageAttachment;
    public SnapTrackInfoRemote webpageInfo;
    /**
     * The same type as this class, so long-form tracking nests as a whole BottomTrackInfo.
     */
    public BottomTrackInfo longformInfo;
    public StoryAttachment metadata;
    public StoryAttachment collectionItem;
    public StoryAttachment placeInfo;
    public StoryAttachment lensInfo;
    public StoryAttachment deepLinkInfo;
    public ItemList leadGenInfo;

    /**
     * The set methods change only attachmentType. The info fields for that kind keep whatever
     * values they already had.
     */
    public final void setLongform() {
        attachmentType = ShareKind.LONGFORM_VIDEO;
    }

    public final void setLens() {
        attachmentType = ShareKind.AD_TO_LENS;
    }

    public final void setPlace() {
        attachmentType = ShareKind.AD_TO_PLACE;
    }

    public final void setWebpage() {
        attachmentType = ShareKind.REMOTE_WEBPAGE;
    }

    public final void setDeepLink() {
        attachmentType = ShareKind.DEEP_LINK_ATTACHMENT;
    }

    public final Integer duration() {
        return duration;
    }

    public final boolean isSkippable() {
        return skippable;
    }

    public final int mediaCount() {
        return mediaCount;
    }

    public final boolean hasWebpageAttachment() {
        return webpageAttachment;
    }

    public final SnapTrackInfoRemote webpageInfo() {
        return webpageInfo;
    }

    public final BottomTrackInfo longformInfo() {
        return longformInfo;
    }

    public final StoryAttachment metadata() {
        return metadata;
    }

    public final StoryAttachment collectionItem() {
        return collectionItem;
    }

    public final StoryAttachment placeInfo() {
        return placeInfo;
    }

    public final StoryAttachment lensInfo() {
        return lensInfo;
    }

    public final StoryAttachment deepLinkInfo() {
        return deepLinkInfo;
    }

    public final ItemList leadGenInfo() {
        return leadGenInfo;
    }
}
