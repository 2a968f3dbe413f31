package unnamed;

/**
 * An ad request as its response is parsed: the product it asked for.
 */
public final class AdRequest {
    public final AdProduct adProduct;

    public AdRequest(AdProduct adProduct) {
        this.adProduct = adProduct;
    }

    /** A request for no product in particular. */
    public static AdRequest empty() {
        // Callers of getAdProduct must handle null, since this sets no product.
        return new AdRequest(null);
    }

    public final AdProduct getAdProduct() {
        return adProduct;
    }
}
