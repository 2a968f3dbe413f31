// Stand-in for the AerServ SDK's CompanionAdListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
