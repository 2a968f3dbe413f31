/*
 * Reports resume and pause of selected activities to a BridgeContext. Each lifecycle callback
 * decodes its event name and calls sendEvent, which does nothing unless the activity passes
 * isActivityListed against the names list. For a listed activity it adds a decoded prefix and
 * calls showAd twice with the activity as the only list item: first at once with true, then from a
 * task queued on the connector thread with false.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityWatcherCallback implements ActivityLifecycleListener {

    final BridgeContext context;
    /**
     * Raw list handed to isActivityListed as the List<String> of ids.
     */
    private List names;

    ActivityWatcherCallback(BridgeContext context, List names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public final void onActivityResumed(Activity activityResumed) {
        sendEvent(decryptString("").intern(), activityResumed, this.names);
    }

    @Override
    public final void onActivityPaused(Activity activityResumed) {
        sendEvent(decryptString("").intern(), activityResumed, this.names);
    }

    // Reports the event right away, then again on the connector thread.
    private void sendEvent(String event, final Activity activityResumed, List<String> ids) {
        if (BridgeContext.isActivityListed(activityResumed, ids)) {
            // Computed once and final, so both showAd calls get the same name and the queued task
            // can capture it.
            final String action = decryptString("").intern() + event;
            context.showAd(action, true, false, Collections.singletonList((Object) activityResumed));
            context.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    context.showAd(action, false, false, Collections.singletonList((Object) activityResumed));
                }
            });
        }
    }

    private static int counter = 1;
    private static long cipherKey = 3923794584816894948L;
    private static int index;

    // Decodes an obfuscated string; the first char is the per-position multiplier.
    private static String decryptString(String s) {
        int i = index + 107;
        counter = i % 128;
        int i2 = i % 2;
        char[] charArray = s == null ? null : s.toCharArray();
        // The first char acts as the key multiplier, and the output is one char shorter than the
        // input.
        char c = charArray[0];
        char[] cArr = new char[charArray.length - 1];
        int i3 = counter + 59;
        index = i3 % 128;
        int i4 = i3 % 2;
        for (int i5 = 1; i5 < charArray.length; i5 = i5 + 1) {
            int i6 = index + 11;
            counter = i6 % 128;
            int i7 = i6 % 2;
            // Input char i is XORed with c*i and cipherKey, so position 2 uses 2*c; the cast keeps
            // the low 16 bits.
            cArr[i5 - 1] = (char) ((charArray[i5] ^ (c * i5)) ^ cipherKey);
        }
        return new String(cArr);
    }
}
