// Stand-in for the IronSource SDK's BannerCallbackThrottler: only its type is used.
package com.ironsource.mediationsdk;

public class BannerCallbackThrottler {
}
