package unnamed;

/**
 * An event of an ad view, by the kind of attachment it concerns.
 */
public final class TrackerEvent {
    /**
     * Set only by the constructor, which takes null without a check.
     */
    public final AttachmentType type;

    public TrackerEvent(AttachmentType type) {
        this.type = type;
    }

    public final AttachmentType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TrackerEvent(type=" + type + ")";
    }
}
