// Stand-in for the Unity Ads SDK's AdUnitActivity: only its type is used.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
