package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Passes the lifecycle callbacks of listed activities on to the bridge context. Each event is
 * dispatched at once and is also queued on the connector thread. Foreground and background events
 * are passed for every activity, not only listed ones.
 */
final class ActivityFilterListener extends ActivityCallbacksBase {
    static int stepA;
    static int stepB;
    private static char[] charTable = {};
    private static long seedKey = 9132316132195563640L;
    private BridgeContext core;
    private List targetList;

    static {
        stepA = 1;
        stepB = 0;
    }

    /**
     * list holds the activities to watch, in the form BridgeContext.isActivityListed reads.
     */
    ActivityFilterListener(BridgeContext bridgeContext, List list) {
        super();
        core = bridgeContext;
        targetList = list;
    }

    // Decodes an entry of the encoded character table.
    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 1 : 0) != 0) {
            int tmp = stepB + 95;
            stepA = tmp % 128;
            if ((tmp % 2 == 0 ? 0 : 1) != 1) {
                chars[index] = (char) (int) (charTable[offset >>> index] ^ index + seedKey | key);
                index += 104;
                continue;
            }
            chars[index] = (char) (int) (charTable[offset + index] ^ index * seedKey ^ key);
            index++;
        }
        String s = new String(chars);
        int tmp = stepA + 85;
        stepB = tmp % 128;
        if ((tmp % 2 != 0 ? 61 : 28) != 28) {
            try {
                int len = ((Object[]) null).length;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Sends the event with immediate false. The lifecycle callbacks' own direct dispatch passes
     * true.
     */
    static void dispatchOnConnector(ActivityFilterListener listener, String eventName, List list) {
        int tmp = stepA + 57;
        stepB = tmp % 128;
        int parity = tmp % 2;
        listener.dispatchEvent(eventName, false, list);
        int tmp2 = stepA + 93;
        stepB = tmp2 % 128;
        int parity2 = tmp2 % 2;
    }

    final void dispatchEvent(String eventName, boolean immediate, List<Object> list) {
        // The event name always gets a fixed prefix before it reaches showAd.
        core.showAd(new StringBuilder().append(decodeString('\0', 18, 176).intern()).append(eventName).toString(), immediate, false, list);
        int tmp = stepB + 61;
        stepA = tmp % 128;
        if ((tmp % 2 == 0 ? 98 : 43) != 43) {
            try {
                ((ActivityFilterListener) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int tmp = stepB + 17;
        stepA = tmp % 128;
        int parity = tmp % 2;
        // Unlisted activities get no event.
        if (BridgeContext.isActivityListed(activity, targetList)) {
            String s = decodeString('\0', 17, 46).intern();
            // Created and save-state events carry the activity and its bundle. The other events
            // carry the activity alone.
            List list = Arrays.asList(new Object[]{activity, bundle});
            dispatchEvent(s, true, list);
            // The same name and list go to the connector thread after the immediate dispatch.
            core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
            int tmp2 = stepA + 23;
            stepB = tmp2 % 128;
            if (tmp2 % 2 != 0) {
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int tmp = stepA + 49;
        stepB = tmp % 128;
        int parity = tmp % 2;
        if (BridgeContext.isActivityListed(activity, targetList)) {
            String s = decodeString('\0', 19, 157).intern();
            List list = Collections.singletonList(activity);
            dispatchEvent(s, true, list);
            core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
        }
        int tmp2 = stepB + 35;
        stepA = tmp2 % 128;
        int parity2 = tmp2 % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int tmp = stepA + 23;
        stepB = tmp % 128;
        int parity = tmp % 2;
        if (BridgeContext.isActivityListed(activity, targetList)) {
            String s = decodeString('\u846f', 16, 97).intern();
            List list = Collections.singletonList(activity);
            dispatchEvent(s, true, list);
            core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
        }
        int tmp2 = stepA + 37;
        stepB = tmp2 % 128;
        int parity2 = tmp2 % 2;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int tmp = stepA + 115;
        stepB = tmp % 128;
        if ((tmp % 2 != 0 ? 0 : 1) != 1) {
            boolean listed = BridgeContext.isActivityListed(activity, targetList);
            try {
                int zero = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!listed) {
                int tmp2 = stepA + 25;
                stepB = tmp2 % 128;
                int parity = tmp2 % 2;
                return;
            }
        } else if (!BridgeContext.isActivityListed(activity, targetList)) {
            int tmp2 = stepA + 25;
            stepB = tmp2 % 128;
            int parity = tmp2 % 2;
            return;
        }
        String s = decodeString('\0', 17, 80).intern();
        List list = Collections.singletonList(activity);
        dispatchEvent(s, true, list);
        core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
        int tmp3 = stepA + 25;
        stepB = tmp3 % 128;
        int parity3 = tmp3 % 2;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int tmp = stepA + 109;
        stepB = tmp % 128;
        if ((tmp % 2 != 0 ? 0 : 1) != 0) {
            if (!BridgeContext.isActivityListed(activity, targetList)) {
                int tmp2 = stepB + 87;
                stepA = tmp2 % 128;
                int parity = tmp2 % 2;
                return;
            }
        } else {
            boolean listed = BridgeContext.isActivityListed(activity, targetList);
            try {
                int zero = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!listed) {
                int tmp2 = stepB + 87;
                stepA = tmp2 % 128;
                int parity = tmp2 % 2;
                return;
            }
        }
        String s = decodeString('\u709a', 27, 130).intern();
        List list = Arrays.asList(new Object[]{activity, bundle});
        dispatchEvent(s, true, list);
        core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
        int tmp3 = stepB + 27;
        stepA = tmp3 % 128;
        if (tmp3 % 2 == 0) {
        }
        int tmp4 = stepB + 87;
        stepA = tmp4 % 128;
        int parity4 = tmp4 % 2;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int tmp = stepA + 69;
        stepB = tmp % 128;
        if ((tmp % 2 != 0 ? 1 : 0) != 0) {
            boolean listed = BridgeContext.isActivityListed(activity, targetList);
            try {
                ((ActivityFilterListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!listed) {
                return;
            }
        } else if (!BridgeContext.isActivityListed(activity, targetList)) {
            return;
        }
        String s = decodeString('\0', 17, 63).intern();
        List list = Collections.singletonList(activity);
        dispatchEvent(s, true, list);
        core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
        int tmp2 = stepB + 69;
        stepA = tmp2 % 128;
        if (tmp2 % 2 == 0) {
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int tmp = stepB + 3;
        stepA = tmp % 128;
        int parity = tmp % 2;
        if (BridgeContext.isActivityListed(activity, targetList)) {
            String s = decodeString('\ue71e', 17, 113).intern();
            List list = Collections.singletonList(activity);
            dispatchEvent(s, true, list);
            core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
        }
        int tmp2 = stepA + 123;
        stepB = tmp2 % 128;
        int parity2 = tmp2 % 2;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        // No list check here: this event is sent for any activity.
        String s = decodeString('\u974a', 25, 21).intern();
        List list = Collections.singletonList(activity);
        dispatchEvent(s, true, list);
        core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
        int tmp = stepA + 83;
        stepB = tmp % 128;
        if ((tmp % 2 != 0 ? 39 : 89) != 39) {
            return;
        }
        try {
            ((ActivityFilterListener) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // Like the foreground event, this is sent for any activity, listed or not.
        String s = decodeString('\0', 21, 0).intern();
        List list = Collections.singletonList(activity);
        dispatchEvent(s, true, list);
        core.runOnConnectorThread(new ConnectorRunnable(this, s, list));
        int tmp = stepA + 111;
        stepB = tmp % 128;
        if ((tmp % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int zero = 19 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
