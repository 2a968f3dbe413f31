// Stand-in for the IronSource SDK's OfferwallListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener {
    void onGetOfferwallCreditsFailed(IronSourceError ironSourceError);

    boolean onOfferwallAdCredited(int code, int code2, boolean flag);

    void onOfferwallAvailable(boolean flag);

    void onOfferwallClosed();

    void onOfferwallOpened();

    void onOfferwallShowFailed(IronSourceError ironSourceError);
}
