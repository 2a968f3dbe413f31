// Stand-in for the Unity Ads SDK's UnityServices: only its type is used.
package com.unity3d.services;

public class UnityServices {
}
