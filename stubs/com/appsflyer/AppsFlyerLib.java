// Stand-in for the AppsFlyer SDK's AppsFlyerLib: only its type is used.
package com.appsflyer;

public class AppsFlyerLib {
}
