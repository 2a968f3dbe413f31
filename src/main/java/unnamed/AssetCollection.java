package unnamed;

import java.util.List;

/**
 * The named assets of an ad, in order.
 */
public final class AssetCollection {
    public final List<Asset> assets;

    public AssetCollection(List<Asset> assets) {
        // Keeps the caller's list rather than a copy, so later changes to it show here.
        this.assets = assets;
    }
}
