package unnamed;

/**
 * The tracking of a bottom snap of an ad view: the kind of attachment it was opened as.
 */
public final class BottomTrackInfo {
    public ShareKind attachmentType;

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
}
