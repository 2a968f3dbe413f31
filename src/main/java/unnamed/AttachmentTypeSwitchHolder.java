/*
 * Maps each AttachmentType ordinal to a switch case number: DEEP_LINK_ATTACHMENT to 1, COLLECTION
 * to 2, and every other type to the default 0.
 */
package unnamed;

public abstract class AttachmentTypeSwitchHolder {
    public static final int[] attachmentTypeCases = new int[AttachmentType.values().length];

    static {
        attachmentTypeCases[AttachmentType.DEEP_LINK_ATTACHMENT.ordinal()] = 1;
        attachmentTypeCases[AttachmentType.COLLECTION.ordinal()] = 2;
    }
}
