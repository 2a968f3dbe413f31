// Stand-in for the Lifestreet SDK's BannerAdapter: the adapter of the network that serves a banner ad of type T.
package com.lifestreet.android.lsmsdk;

public class BannerAdapter<T> {
    private final T ad;

    public BannerAdapter(T ad) {
        this.ad = ad;
    }

    T getAd() {
        return ad;
    }
}
