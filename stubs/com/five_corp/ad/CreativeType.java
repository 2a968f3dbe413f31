// Stand-in for the Five SDK's CreativeType: whether an ad is an image or a video.
package com.five_corp.ad;

public enum CreativeType {
    IMAGE, VIDEO
}
