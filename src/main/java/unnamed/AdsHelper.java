package unnamed;

/**
 * Reads an image top snap's image and product template.
 */
public final class AdsHelper {
    public final String getImageUrl(BehaviorInput content) {
        return content.imageUrl;
    }

    public final DpaTemplateInfo getDpaTemplateInfo(BehaviorInput content) {
        // Builds a new DpaTemplateInfo on each call. An unset title or price comes through as an
        // empty string.
        return new DpaTemplateInfo(content.dpa, content.productTitle, content.productPrice);
    }

    public final boolean isFillWidth(BehaviorInput content) {
        return content.fillWidth;
    }
}
