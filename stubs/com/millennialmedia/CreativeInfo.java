// Stand-in for the MillennialMedia SDK's CreativeInfo: the creative an ad shows and the demand source it came from.
package com.millennialmedia;

public class CreativeInfo {
    private final String creativeId;
    private final String demandSource;

    public CreativeInfo(String creativeId, String demandSource) {
        this.creativeId = creativeId;
        this.demandSource = demandSource;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
