package unnamed;

/**
 * The kind of an attachment: a web view, deep link or app install of a collection item, or the deep-link and collection attachments of an ad.
 */
public enum AttachmentType {
    /**
     * The first three match AttachmentMessage's web view, deep link and app install.
     */
    WEBVIEW,
    DEEPLINK,
    APPINSTALL,
    DEEP_LINK_ATTACHMENT,
    COLLECTION
}
