package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A product of a product bottom snap: its details, its images and its price.
 */
public final class ProductInfo {
    public final String details;
    public final List<Record> images;
    public final String price;

    public ProductInfo(String details, List<Record> images, String price) {
        this.details = details;
        this.images = images;
        this.price = price;
    }

    /** Bit 4 of the mask leaves the price at its default, none. */
    public ProductInfo(String details, List<Record> images, String price, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 matters; details and images are always taken as passed, whatever the other
        // bits are.
        this(details, images, (mask & 4) != 0 ? null : price);
    }
}
