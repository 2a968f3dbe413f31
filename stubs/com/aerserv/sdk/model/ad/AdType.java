// Stand-in for the AerServ SDK's AdType: the values callers name.
package com.aerserv.sdk.model.ad;

public enum AdType {
    EXPANDED_MRAID, HTML, MRAID, THIRD_PARTY, VAST, VIDEO, VIDEO_WITH_END_CARD
}
