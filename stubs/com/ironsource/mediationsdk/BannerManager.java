// Stand-in for the IronSource SDK's BannerManager: only its type is used.
package com.ironsource.mediationsdk;

public class BannerManager {
}
