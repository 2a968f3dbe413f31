// Stand-in for the AppLovin SDK's MaxAdViewAdListener: a MaxAdListener that is also told when a banner expands and collapses.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
