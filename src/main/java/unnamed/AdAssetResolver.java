/*
 * Contract for turning ad asset parameters into an asset name or asset Uri, and a snap id into a
 * Uri.
 */
package unnamed;

import android.net.Uri;

public interface AdAssetResolver {
    String assetName(String assetId, String adUnit, String slot, String locale, String optParam, String adName);

    Uri buildAdAssetUri(String assetId, String adUnit, String slot, String locale, String optParam, String adName);

    Uri buildAdSnapUri(String snapId);
}
