// Stand-in for the Heyzap SDK's VideoAd: only its type is used.
package com.heyzap.sdk.ads;

public class VideoAd {
}
