// Stand-in for the MillennialMedia SDK's VASTParser: only its type and the records it parses a VAST document into are used.
package com.millennialmedia.internal.video;

import java.util.List;

public class VASTParser {

    public static class Ad {
        public String id;
        public String adSystem;
    }

    public static class Button {
        public ButtonClicks buttonClicks;
    }

    public static class ButtonClicks {
        public String clickThrough;
        public List<String> clickTrackingUrls;
    }

    public static class CompanionAd {
        public String staticResource;
        public String clickThrough;
    }

    public static class Creative {
        public String id;
        public LinearAd linearAd;
    }

    public static class Icon {
        public IconClicks iconClicks;
    }

    public static class IconClicks {
        public String clickThrough;
        public List<String> clickTrackingUrls;
    }

    public static class LinearAd {
        public String skipOffset;
        public List<MediaFile> mediaFiles;
        public VideoClicks videoClicks;
    }

    public static class MediaFile {
        public String url;
    }

    public static class VideoClicks {
        public String clickThrough;
        public List<String> clickTrackingUrls;
        public List<String> customClickUrls;
    }
}
