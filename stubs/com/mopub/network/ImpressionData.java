// Stand-in for the MoPub SDK's ImpressionData: what the SDK tells of one impression.
package com.mopub.network;

public class ImpressionData {
    private final String impressionId;

    public ImpressionData(String impressionId) {
        this.impressionId = impressionId;
    }

    public String getImpressionId() {
        return impressionId;
    }
}
