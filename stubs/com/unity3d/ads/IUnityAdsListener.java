// Stand-in for the Unity Ads SDK's IUnityAdsListener: told when a placement is ready, its ad starts, is clicked and finishes, or of an error.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsClick(String placementId);

    void onUnityAdsFinish(String placementId, boolean completed);

    void onUnityAdsError(String message);
}
