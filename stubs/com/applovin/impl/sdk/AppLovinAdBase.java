// Stand-in for the AppLovin SDK's AppLovinAdBase: only its type is used.
package com.applovin.impl.sdk;

public class AppLovinAdBase {
}
