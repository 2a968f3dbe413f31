// Stand-in for the Inneractive SDK's InneractiveAdSpot: requests an ad for its unit controller and keeps the content that answered.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    private InneractiveUnitController unitController;
    private InneractiveAdRequest currentRequest;
    private AdContent adContent;

    public void addUnitController(InneractiveUnitController controller) {
        unitController = controller;
        controller.setAdSpot(this);
    }

    public InneractiveUnitController getSelectedUnitController() {
        return unitController;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return currentRequest;
    }

    /** The ad content, or null before an ad answered. */
    public AdContent getAdContent() {
        return adContent;
    }

    /**
     * Answers the request with an ad that leads to the given address: a full-screen ad when the unit controller is one,
     * a video when its content controller plays video. Without a unit controller or spot id there is no ad.
     */
    public boolean requestAd(InneractiveAdRequest request, String clickThroughUrl) {
        currentRequest = request;
        adContent = null;
        if (unitController == null || request.getSpotId() == null || request.getSpotId().isEmpty()) {
            return false;
        }
        boolean video = unitController.getSelectedContentController() instanceof InneractiveFullscreenVideoContentController;
        adContent = new AdContent(clickThroughUrl, video, unitController instanceof InneractiveFullscreenUnitController);
        return true;
    }

    public static class AdContent {
        private final String clickThroughUrl;
        private final boolean videoAd;
        private final boolean fullscreenAd;

        AdContent(String clickThroughUrl, boolean videoAd, boolean fullscreenAd) {
            this.clickThroughUrl = clickThroughUrl;
            this.videoAd = videoAd;
            this.fullscreenAd = fullscreenAd;
        }

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }

        public boolean isVideoAd() {
            return videoAd;
        }

        public boolean isFullscreenAd() {
            return fullscreenAd;
        }
    }
}
