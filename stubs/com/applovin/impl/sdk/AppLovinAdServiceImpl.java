// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl: only its type is used.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
