/*
 * Exposes values held by the bridge context, its agent and its connector to rule code. These are
 * the SDK and app versions, the Android Context, the agent's clock, the last touch, the current
 * activity and the connector itself, plus the global settings JSON, the SDK name and a new
 * TargetingFilter. Each accessor reads its value first and then advances the shared flowCounter
 * and flowState steps before returning it. getSdkName is the only user of decodeString, which
 * rebuilds text from cipherTable with cipherKey.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.DralatecConnector;

import org.json.JSONObject;

public final class EventJsonHelper extends ArgumentHelper {

    // Branch-selection state; the parity of each step picks the path taken.
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] cipherTable = {};
    private static long cipherKey = 6862369136785894951L;

    public static String getSdkVersion(final BridgeContext ctx) {
        int step = flowState + 33;
        flowCounter = step % 128;
        // The full version string comes from the connector, not from the agent.
        String fullSdkVersion = ctx.getConnector().getFullSdkVersion();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return fullSdkVersion;
    }

    public static String getAppVersion(final BridgeContext ctx) {
        int step = flowCounter + 21;
        flowState = step % 128;
        // The app version is read through PermissionChecker from the connector's Android Context.
        String appVersion = PermissionChecker.getAppVersion(ctx.getConnector().getContext());
        step = flowState + 87;
        flowCounter = step % 128;
        return appVersion;
    }

    public static Object getContext(final BridgeContext ctx) {
        int step = flowCounter + 69;
        flowState = step % 128;
        // This Context comes from the bridge context directly, while getAppVersion uses the
        // connector's.
        Context context = ctx.getContext();
        if (step % 2 == 0) {
            int quotient = 56 / 0;
        }
        return context;
    }

    private static String decodeString(char key, int length, int offset) {
        int step = flowCounter + 77;
        flowState = step % 128;
        char[] result = new char[length];
        int index = 0;
        step = flowState + 49;
        flowCounter = step % 128;
        while (index < length) {
            step = flowCounter + 59;
            flowState = step % 128;
            if (step % 2 != 0) {
                // Each char is the table entry XOR index times cipherKey XOR key, narrowed to 16
                // bits; at index 0 the middle term is 0, so the result is just the entry XOR key.
                result[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
                index++;
                continue;
            }
            result[index] = (char) (int) ((cipherTable[offset % index] & index * cipherKey) / key);
            index += 99;
        }
        return new String(result);
    }

    public static long getCurrentTime(final BridgeContext ctx) {
        int step = flowCounter + 47;
        flowState = step % 128;
        // Time comes from the agent, so rules share its clock rather than reading the system clock
        // themselves.
        long currentTime = ctx.getAgent().currentTimeInMilis();
        if (step % 2 == 0) {
            ((EventJsonHelper) null).superHashCode();
        }
        step = flowCounter + 5;
        flowState = step % 128;
        return currentTime;
    }

    public static String getSdkName() {
        int step = flowCounter + 85;
        flowState = step % 128;
        // The parity of step picks either 59 chars from offset 1 or 6 chars from offset 0; intern
        // makes repeated calls return one shared String instance.
        return (step % 2 == 0 ? decodeString('\0', 59, 1) : decodeString('\0', 6, 0)).intern();
    }

    public static TargetingFilter createTargetingFilter() {
        // A new filter is built on every call, so callers never share filter state.
        final TargetingFilter filter = new TargetingFilter();
        int step = flowState + 71;
        flowCounter = step % 128;
        return filter;
    }

    public static JSONObject getLastTouch(final BridgeContext ctx) {
        int step = flowState + 69;
        flowCounter = step % 128;
        JSONObject lastTouch = ctx.getAgent().getLastTouch();
        if (step % 2 != 0) {
            ((EventJsonHelper) null).superHashCode();
        }
        return lastTouch;
    }

    public static Activity getCurrentActivity(final BridgeContext ctx) {
        int step = flowState + 5;
        flowCounter = step % 128;
        Activity currentActivity = ctx.getAgent().getCurrentActivity();
        if (step % 2 != 0) {
            ((EventJsonHelper) null).superHashCode();
        }
        return currentActivity;
    }

    public static JSONObject getSettingsJson() {
        int step = flowCounter + 59;
        flowState = step % 128;
        // The settings come from the ConfigStore singleton, which is why this method needs no
        // BridgeContext.
        JSONObject settings = ConfigStore.getInstance().getJson();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = flowState + 13;
        flowCounter = step % 128;
        return settings;
    }

    /**
     * The return type is Object, so callers must cast the DralatecConnector they get back.
     */
    public static Object getConnector(final BridgeContext ctx) {
        int step = flowState + 97;
        flowCounter = step % 128;
        DralatecConnector connector = ctx.getConnector();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return connector;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
