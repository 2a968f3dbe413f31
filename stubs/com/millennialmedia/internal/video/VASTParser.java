// Stand-in for the MillennialMedia SDK's VASTParser: only its type and nested types are used.
package com.millennialmedia.internal.video;

public class VASTParser {

    public static class Ad {
    }

    public static class Button {
    }

    public static class ButtonClicks {
    }

    public static class CompanionAd {
    }

    public static class Creative {
    }

    public static class Icon {
    }

    public static class IconClicks {
    }

    public static class LinearAd {
    }

    public static class MediaFile {
    }

    public static class VideoClicks {
    }
}
