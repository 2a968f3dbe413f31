// Stand-in for the Amazon SDK's AdListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.amazon.device.ads;

public interface AdListener {
    void onAdCollapsed(Ad ad);

    void onAdDismissed(Ad ad);

    void onAdExpanded(Ad ad);

    void onAdFailedToLoad(Ad ad, AdError adError);
}
