// Stand-in for the IronSource SDK's RewardedVideoApi: only its type is used.
package com.ironsource.mediationsdk.sdk;

public class RewardedVideoApi {
}
