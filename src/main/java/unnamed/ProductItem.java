package unnamed;

/**
 * A product bottom snap: the product, its name and its page.
 */
public final class ProductItem implements BottomSnap {
    /**
     * Fields are stored as given; nothing here checks them for null.
     */
    public final ProductInfo product;
    public final String name;
    public final String url;

    public ProductItem(ProductInfo product, String name, String url) {
        this.product = product;
        this.name = name;
        this.url = url;
    }
}
