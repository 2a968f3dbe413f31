// Stand-in for the Vungle SDK's Advertisement: an ad, its campaign and its click address.
package com.vungle.warren.model;

public class Advertisement {
    private final String id;
    private final String campaignId;
    private final String clickUrl;

    public Advertisement(String id, String campaignId, String clickUrl) {
        this.id = id;
        this.campaignId = campaignId;
        this.clickUrl = clickUrl;
    }

    public String getId() {
        return id;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
