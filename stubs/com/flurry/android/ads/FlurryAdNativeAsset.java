// Stand-in for the Flurry SDK's FlurryAdNativeAsset: a named image or text of a native ad.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    private final String name;
    private final FlurryAdNativeAssetType type;
    private final String value;

    public FlurryAdNativeAsset(String name, FlurryAdNativeAssetType type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public FlurryAdNativeAssetType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
