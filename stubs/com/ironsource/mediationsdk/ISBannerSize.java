// Stand-in for the IronSource SDK's ISBannerSize: only its type is used.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
