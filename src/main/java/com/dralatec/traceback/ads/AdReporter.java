/*
 * Reports ad impressions, clicks and failures to an AdEventProcessor as JSON objects.
 * buildBaseJson makes a payload with the ad's hex hash code, its type and a fixed source value.
 * buildAdJson extends that payload with the network name and the package-name advertiser id type.
 * trackImpression sends the base payload to handleEvent and then a full payload to scheduleRetry.
 * trackClick sends a full payload to onAdRequested, and trackFailure sends one to onAdDismissed.
 * Log texts and the source value come from decodeChars, which reads a static char table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdReporter {
    /**
     * Receives every payload built here; it is set once, in the constructor.
     */
    private final AdEventProcessor reporter;
    private static int counter = 1;
    private static int state = 0;
    /**
     * Multiplied by the character position in decodeChars; only the low 16 bits of the result
     * survive the cast to char.
     */
    private static long mask = -7385904863424677497L;
    private static char[] charData = new char[]{};

    public AdReporter(AdEventProcessor reporter) {
        this.reporter = reporter;
    }

    /**
     * The two callbacks get separately built JSONObject instances: handleEvent gets only the hash
     * and type, while scheduleRetry also gets the network and advertiser id type.
     */
    public final void trackImpression(Object ad, Advertising.AdType type, String network) {
        int tick = state + 1;
        counter = tick % 128;
        reporter.handleEvent(buildBaseJson(ad, type));
        reporter.scheduleRetry(buildAdJson(ad, type, network));
        tick = counter + 9;
        state = tick % 128;
    }

    /**
     * Both branches pass the same full payload, network included, to onAdRequested.
     */
    public final void trackClick(Object ad, Advertising.AdType type, String network) {
        int tick = state + 109;
        counter = tick % 128;
        if (tick % 2 == 0) {
            reporter.onAdRequested(buildAdJson(ad, type, network));
            int x = 37 / 0;
        } else {
            reporter.onAdRequested(buildAdJson(ad, type, network));
        }
        tick = state + 29;
        counter = tick % 128;
    }

    /**
     * Both branches pass the same full payload, network included, to onAdDismissed.
     */
    public final void trackFailure(Object ad, Advertising.AdType type, String network) {
        int tick = state + 91;
        counter = tick % 128;
        if (tick % 2 != 0) {
            reporter.onAdDismissed(buildAdJson(ad, type, network));
        } else {
            reporter.onAdDismissed(buildAdJson(ad, type, network));
            int x = 67 / 0;
        }
        tick = state + 15;
        counter = tick % 128;
    }

    /**
     * Builds the base json data and adds the given value with the package name id type.
     *
     * @param ad          ad object
     * @param adType      ad type
     * @param Traceback   value stored with the package name id type
     * @return json object with data
     */
    private static JSONObject buildAdJson(Object ad, Advertising.AdType adType, String Traceback) {
        JSONObject json;
        int tick = counter + 85;
        state = tick % 128;
        if (tick % 2 != 0) {
            // If adding the two extra keys throws a JSONException, it is logged and the object is
            // still returned with whatever keys were already set.
            json = buildBaseJson(ad, adType);
            try {
                json.put(ReportKeys.AD_NETWORK, Traceback);
                json.put(ReportKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                int x = ((Object[]) null).length;
            } catch (JSONException e) {
                TracebackLogger.error(decodeChars('\u4637', 26, 10).intern(), decodeChars('\u14b4', 29, 61).intern(), e);
            }
        } else {
            json = buildBaseJson(ad, adType);
            try {
                json.put(ReportKeys.AD_NETWORK, Traceback);
                json.put(ReportKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
            } catch (JSONException e) {
                TracebackLogger.error(decodeChars('\u4637', 26, 10).intern(), decodeChars('\u14b4', 29, 61).intern(), e);
            }
        }
        tick = state + 91;
        counter = tick % 128;
        return json;
    }

    /**
     * Builds a json data object with the ad's hash and type
     *
     * @param ad     ad object
     * @param adType ad type
     * @return json object with data
     */
    private static JSONObject buildBaseJson(Object ad, Advertising.AdType adType) {
        // A null ad throws a NullPointerException from hashCode, and the JSONException handler
        // does not catch it.
        JSONObject json = new JSONObject();
        try {
            // The hash is written as unsigned hex: hashCode 255 gives "ff" and -1 gives
            // "ffffffff".
            json.put(ReportKeys.AD_HASH, Integer.toHexString(ad.hashCode()));
            Integer type;
            if (adType == null) {
                type = null;
                int tick = counter + 119;
                state = tick % 128;
            } else {
                int tick = state + 119;
                counter = tick % 128;
                type = adType.getValue();
            }
            // For a null adType, org.json treats put with a null value as removing the key, so the
            // payload then has no type entry.
            json.put(ReportKeys.AD_TYPE, type);
            // Every base payload carries the same decoded source value.
            json.put(ReportKeys.AD_SOURCE, decodeChars('\u5073', 10, 0).intern());
        } catch (JSONException e) {
            TracebackLogger.error(decodeChars('\u4637', 26, 10).intern(), decodeChars('\ufbdb', 25, 36).intern(), e);
        }
        return json;
    }

    private static String decodeChars(char seed, int length, int index) {
        char[] data = new char[length];
        int tick = state + 1;
        counter = tick % 128;
        for (int i = 0; i < length; i++) {
            tick = state + 107;
            counter = tick % 128;
            // At i = 0 the mask term is zero, so the first character is just the table entry xored
            // with the seed; later characters also mix in i * mask.
            data[i] = (char) ((charData[index + i] ^ (i * mask)) ^ seed);
        }
        return new String(data);
    }
}
