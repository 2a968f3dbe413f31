// Stand-in for the IronSource SDK's RewardedVideoManagerListener: only its type is used.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoManagerListener {
}
