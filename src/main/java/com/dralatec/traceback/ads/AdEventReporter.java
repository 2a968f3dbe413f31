/*
 * Turns an ad event's type, ad type and JSON payload into one event object and hands it to an
 * AdEventProcessor. Each of the four record methods runs the same buildEvent step and differs only
 * in which processor callback receives the result. buildEvent keeps the payload's id or derives
 * one, adds the type, a category, the ad type's value and a boolean flag, then merges these onto a
 * copy of the payload with the meta key removed. The static mask fields feed only the private
 * decode helper.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad events reporter.
 */
public final class AdEventReporter {

    /**
     * XORed into every output char of decode; maskInt and maskChar keep their default zero, so
     * only maskLong's low 16 bits change the result.
     */
    private static long maskLong = 7905151961882992179L;

    private static int maskInt;

    private static char maskChar;

    /**
     * The only destination of built events; set once in the constructor and never replaced.
     */
    private final AdEventProcessor reporter;

    public AdEventReporter(AdEventProcessor reporter) {
        this.reporter = reporter;
    }

    private static JSONObject buildEvent(String type, Advertising.AdType adType, JSONObject payload) {
        JSONObject processed = new JSONObject();
        try {
            // optString yields an empty string when the key is absent, so a missing id and an
            // empty id both fall through to derivation below.
            String id = payload.optString(StringTable.KEY_ID);

            boolean result = TextUtils.isEmpty(id);

            if (result) {
                // Derived id is the hex of the concatenated string's hash, e.g. a hash of 255
                // gives "ff"; negative hashes give eight hex digits because toHexString treats the
                // int as unsigned.
                id = Integer.toHexString((type + adType).hashCode());
            }

            processed.put(StringTable.KEY_ID, id);
            processed.put(StringTable.KEY_TYPE, type);
            processed.put(StringTable.KEY_CATEGORY, decode("", "", '\0', -1986339676, "").intern());
            processed.put(StringTable.KEY_AD_TYPE, adType.getValue());
            processed.put(decode("", "", '\uef23', 0, "").intern(), true);
        } catch (JSONException e) {
            // whatever was added before the failure is still merged
        }

        // The meta key is removed from the copy explicitly before the built fields are merged in,
        // so it never appears in the forwarded event.
        JSONObject result = JsonUtils.copyWithoutMetaKey(payload);
        result.remove(StringTable.KEY_META);
        JsonUtils.mergeJson(result, processed);

        return result;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String data, String key, char seed, int offset, String salt) {
        // Each position i first lets CharBlockMixer.mixBlock update state and keyState, then XORs
        // the data char with state[(i + 3) % 4] and the masks, so i = 0 reads state[3] and i = 1
        // reads state[0]; for non-empty data the salt needs at least four chars and the key at
        // least three.
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] state = saltChars.clone();
        char[] keyState = keyChars.clone();
        state[0] = (char) (seed ^ state[0]);
        keyState[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharBlockMixer.mixBlock(state, keyState, i);
            result[i] = (char) (int) (dataChars[i] ^ state[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }

    public final void recordShown(String type, Advertising.AdType adType, JSONObject payload) {
        JSONObject processed = buildEvent(type, adType, payload);
        // Shown events go to the general handleEvent callback, while clicked, closed and failed
        // events each have a dedicated callback below.
        reporter.handleEvent(processed);
    }

    public final void recordClicked(String type, Advertising.AdType adType, JSONObject payload) {
        JSONObject processed = buildEvent(type, adType, payload);
        reporter.onAdClicked(processed);
    }

    public final void recordClosed(String type, Advertising.AdType adType, JSONObject payload) {
        JSONObject processed = buildEvent(type, adType, payload);
        reporter.onAdClosed(processed);
    }

    public final void recordFailed(String type, Advertising.AdType adType, JSONObject payload) {
        JSONObject processed = buildEvent(type, adType, payload);
        reporter.onAdFailedToLoad(processed);

    }

}
