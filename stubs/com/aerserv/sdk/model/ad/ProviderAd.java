// Stand-in for the AerServ SDK's ProviderAd: an ad a provider served, of an ad type.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private final AdType adType;

    public ProviderAd(AdType adType) {
        this.adType = adType;
    }

    public AdType getAdType() {
        return adType;
    }
}
