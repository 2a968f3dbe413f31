package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes the store's install-referrer broadcast and passes it on to {@link ReferrerHandler}, which
 * keeps the referrer until its initializer reports it.
 */
public final class InstallReferrerReceiver extends BroadcastReceiver {
    /**
     * Android calls onReceive on the main thread, so ReferrerHandler's work there runs on it too.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ReferrerHandler.handleIntent(context, intent);
    }
}
