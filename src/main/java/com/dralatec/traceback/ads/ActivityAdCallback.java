/*
 * Each overridden bridge callback, whether a WebView-typed handle method or an Object-typed entry
 * method, decodes its own event name and passes it with its arguments to dispatchEvent.
 * dispatchEvent puts a second decoded string in front of that name and calls the owner's showAd
 * with it, the reportErrors flag, false, and a four-slot list holding the JSON arguments, the
 * WebView, an optional extra value and the Activity. Names are decoded on every call by
 * decryptString, which runs a four-char key stream through CharBlockMixer and also reads and
 * writes the shared static fields below.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards every bridge callback to the owner under a prefixed event name.
 */
final class ActivityAdCallback extends NoOpBridgeHandler {

    /**
     * Receives every dispatched event through showAd.
     */
    private BridgeContext owner;
    /**
     * Passed unchanged as the second showAd argument on every dispatch.
     */
    private boolean reportErrors;

    ActivityAdCallback(BridgeContext owner, boolean reportErrors) {
        this.owner = owner;
        this.reportErrors = reportErrors;
    }

    @Override
    public final void handleAction(JSONObject args, WebView webView, Activity context) {
        // Callbacks without an extra value put null in the third list slot, so every list has the
        // same four positions in the same order.
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 0, "").intern(), args, webView, null, context);
    }
    @Override
    public final void handleActionWithArg(JSONObject args, WebView webView, Object arg, Activity context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\u86c1', 1761800767, "").intern(), args, webView, arg, context);
    }
    @Override
    public final void handleResult(JSONObject args, WebView webView, Activity context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 2123520543, "").intern(), args, webView, null, context);
    }
    @Override
    public final void handleResultWithArg(JSONObject args, WebView webView, Object arg, Activity context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 0, "").intern(), args, webView, arg, context);
    }
    @Override
    public final void handleEvent(JSONObject args, WebView webView, Activity context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\uec17', 0, "").intern(), args, webView, null, context);
    }
    @Override
    public final void handleError(JSONObject args, WebView webView, Activity context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 0, "").intern(), args, webView, null, context);
    }
    @Override
    public final void handleCancel(JSONObject args, WebView webView, Activity context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 1446037167, "").intern(), args, webView, null, context);
    }
    @Override
    public final void handleCancelWithArg(JSONObject args, WebView webView, Object arg, Activity context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 335698832, "").intern(), args, webView, arg, context);
    }
    @Override
    public final void putEntry(JSONObject args, Object webView, Object context) {
        // The Object parameters are cast before dispatch, so a caller passing anything other than
        // a WebView and an Activity gets a ClassCastException and nothing reaches the owner; the
        // decode arguments here match those of handleEvent.
        dispatchEvent(decryptString("", "\0\0\0\0", '\uec17', 0, "").intern(), args, (WebView) webView, null, (Activity) context);
    }
    @Override
    public final void removeEntry(JSONObject args, Object webView, Object context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 0, "").intern(), args, (WebView) webView, null, (Activity) context);
    }
    @Override
    public final void putEntry(JSONObject args, Object webView, Object event, Object context) {
        // Uses the same decode arguments as handleCancelWithArg, and the event value goes into the
        // third list slot.
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 335698832, "").intern(), args, (WebView) webView, event, (Activity) context);
    }
    @Override
    public final void replaceEntry(JSONObject args, Object webView, Object context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 2123520543, "").intern(), args, (WebView) webView, null, (Activity) context);
    }
    @Override
    public final void removeEntry(JSONObject args, Object webView, Object config, Object context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 0, "").intern(), args, (WebView) webView, config, (Activity) context);
    }
    @Override
    public final void clearEntry(JSONObject args, Object webView, Object context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 1446037167, "").intern(), args, (WebView) webView, null, (Activity) context);
    }
    @Override
    public final void addEntry(JSONObject args, Object webView, Object context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\0', 0, "").intern(), args, (WebView) webView, null, (Activity) context);
    }
    @Override
    public final void addEntry(JSONObject args, Object webView, Object request, Object context) {
        dispatchEvent(decryptString("", "\0\0\0\0", '\u86c1', 1761800767, "").intern(), args, (WebView) webView, request, (Activity) context);
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the four values, and p1 may be null in it.
     */
    private void dispatchEvent(String name, JSONObject args, WebView webView, Object p1, Activity context) {
        owner.showAd(decryptString("", "\0\0\0\0", '\ucd4c', 1187506126, "").intern() + name, reportErrors, false, Arrays.asList((Object) args, webView, p1, context));
    }

    /**
     * Only index is written from counter in decryptString; counter itself is read there but not
     * changed.
     */
    private static int counter;
    private static int index = 1;
    /**
     * intMask, charMask and longMask are XORed into every decoded character on top of the key
     * stream.
     */
    private static int intMask = 1811570297;
    private static char charMask;
    private static long longMask;

    // Decodes an obfuscated string with a key stream advanced once per character.
    private static String decryptString(String data, String salt, char mask, int offset, String key) {
        // Each call overwrites index from counter before decoding starts.
        int i = counter + 39;
        index = i % 128;
        int i2 = i % 2;
        char[] keyChars = null;
        if (key != null) {
            int i3 = counter + 33;
            index = i3 % 128;
            int i4 = i3 % 2;
            keyChars = key.toCharArray();
        }
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        char[] dataChars = null;
        if (data != null) {
            dataChars = data.toCharArray();
            int i5 = counter + 85;
            index = i5 % 128;
            int i6 = i5 % 2;
        }
        // The working state starts as a copy of the key chars and the round block as a copy of the
        // salt chars, so the mixing never writes into the key or salt arrays.
        char[] state = keyChars.clone();
        char[] round = saltChars.clone();
        // The mask changes the first state char and the offset is added to the third round char,
        // so calls sharing data, salt and key still get different streams when either value
        // differs.
        state[0] = (char) (mask ^ state[0]);
        round[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int j = 0; j < length; j++) {
            // State is advanced once per position before that position is used, with j passed so
            // each step can depend on the index.
            CharBlockMixer.mixBlock(state, round, j);
            // The state char used cycles through 3, 0, 1, 2, so j=0 reads state[3] and j=5 reads
            // state[0]; the cast keeps the low 16 bits of the combined XOR.
            result[j] = (char) (dataChars[j] ^ state[(j + 3) % 4] ^ longMask ^ intMask ^ charMask);
        }
        return new String(result);
    }
}
