// Stand-in for the AerServ SDK's CompanionAdListener: a listener of the SDK's internals; only its type and callbacks are used.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
