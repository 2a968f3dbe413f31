// Stand-in for the Lifestreet SDK's VASTAdRepresentation: a VAST ad's video and its click-through address.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private final String videoUrl;
    private final String clickThrough;

    public VASTAdRepresentation(String videoUrl, String clickThrough) {
        this.videoUrl = videoUrl;
        this.clickThrough = clickThrough;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
