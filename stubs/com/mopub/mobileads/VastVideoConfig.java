// Stand-in for the MoPub SDK's VastVideoConfig: a VAST video ad as parsed (media file, click-through, trackers).
package com.mopub.mobileads;

import java.util.List;

public class VastVideoConfig {
    private final String creativeId;
    private final String mediaFileUrl;
    private final String clickThroughUrl;
    private final List<String> impressionTrackers;
    private final List<String> clickTrackers;
    private final String callToActionText;
    private final String skipOffset;

    public VastVideoConfig(String creativeId, String mediaFileUrl, String clickThroughUrl, List<String> impressionTrackers,
            List<String> clickTrackers, String callToActionText, String skipOffset) {
        this.creativeId = creativeId;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.impressionTrackers = impressionTrackers;
        this.clickTrackers = clickTrackers;
        this.callToActionText = callToActionText;
        this.skipOffset = skipOffset;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getMediaFileUrl() {
        return mediaFileUrl;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public List<String> getImpressionTrackers() {
        return impressionTrackers;
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getSkipOffset() {
        return skipOffset;
    }
}
