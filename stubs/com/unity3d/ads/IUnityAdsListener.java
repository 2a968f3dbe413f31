// Stand-in for the Unity Ads SDK's IUnityAdsListener: only its type is used.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
