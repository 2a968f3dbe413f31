// Stand-in for the Five SDK's FiveAdCustomLayout: a custom-layout ad, naming its advertiser.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private final String advertiserName;

    public FiveAdCustomLayout(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }
}
