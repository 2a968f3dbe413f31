// Stand-in for the IronSource SDK's BannerAdapterApi: only its type is used.
package com.ironsource.mediationsdk.sdk;

public class BannerAdapterApi {
}
