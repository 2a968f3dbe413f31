package unnamed;

/**
 * What opened an attachment.
 */
public enum AttachmentTriggerType {
    /**
     * The only constant, so no trigger kind is named here.
     */
    NONE
}
