package unnamed;

/**
 * An ad request as its response is parsed: the product it asked for.
 */
public final class AdRequest {
    public final AdProduct adProduct;

    public AdRequest(AdProduct adProduct) {
        this.adProduct = adProduct;
    }

    public final AdProduct getAdProduct() {
        return adProduct;
    }
}
