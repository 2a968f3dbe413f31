// Stand-in for the IronSource SDK's BannerSmash: only its type is used.
package com.ironsource.mediationsdk;

public class BannerSmash {
}
