// Stand-in for the AppLovin SDK's AppLovinMediationAdapter: only its type is used.
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
