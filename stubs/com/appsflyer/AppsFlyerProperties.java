// Stand-in for the AppsFlyer SDK's AppsFlyerProperties: only its type is used.
package com.appsflyer;

public class AppsFlyerProperties {
}
