// Stand-in for the Unity Ads SDK's UnityAds: only its type is used.
package com.unity3d.ads2;

public class UnityAds {
}
