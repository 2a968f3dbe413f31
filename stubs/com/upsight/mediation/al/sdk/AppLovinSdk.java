// Stand-in for the Upsight SDK's AppLovinSdk: only its type is used.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
