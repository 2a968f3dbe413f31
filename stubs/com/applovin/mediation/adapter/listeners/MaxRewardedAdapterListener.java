// Stand-in for the AppLovin SDK's MaxRewardedAdapterListener: only its type is used.
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
