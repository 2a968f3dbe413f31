// Stand-in for the AppLovin SDK's AppLovinSdk: only its type is used.
package com.applovin.sdk;

public class AppLovinSdk {
}
