// Stand-in for the AppLovin SDK's AppLovinVideoView: only its type is used.
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
