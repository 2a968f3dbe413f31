// Stand-in for the AppLovin SDK's AppLovinWebViewActivity: only its type and its listener are used.
package com.applovin.sdk;

public class AppLovinWebViewActivity {

    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
