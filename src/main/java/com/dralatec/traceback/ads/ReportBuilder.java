package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportBuilder {

    private static char[] sKeyChars = { };
    private static int sCursor = 1;
    private static int sIndex = 0;
    private static long sSalt = -5538033660465367997L;

    // Decodes an obfuscated string constant from the key table.
    private static String decodeChars(char ch, int length, int offset) {
        int i1 = (sCursor + 1) % 128;
        sIndex = i1;
        char[] sb = new char[length];
        int i2 = (sIndex + 9) % 128;
        sCursor = i2;
        int i = 0;
        while ((i < length ? '^' : (char) '=') == '^') {
            int i3 = (sCursor + 89) % 128;
            sIndex = i3;
            if (i3 % 2 == 0) {
                sb[i] = (char) (sKeyChars[offset + i] ^ i * sSalt ^ ch);
                i++;
                continue;
            }
            sb[i] = (char) (sKeyChars[offset * i] % (i ^ sSalt) * ch);
            i += 43;
        }
        String str0 = new String(sb);
        return str0;
    }

    public static JSONObject buildReport(String reportId, AnalyticsManager analyticsManager, AdManager2 adManager, PackageInfoReader packageReader, Context context, boolean zip, SessionState sessionState) {
        JSONObject json = new JSONObject();
        long firstInstallTime = packageReader.getFirstInstallTime(context.getPackageName());
        long lastUpdateTime = packageReader.getLastUpdateTime(context.getPackageName());

        try {
            if (!(firstInstallTime > 0 ? false : true)) {
                json.put(decodeChars('\u5eeb', 3, 0).intern(), firstInstallTime);
            }
            if ((lastUpdateTime > 0 ? 21 : 'b') == 21) {
                json.put(decodeChars('\u72fb', 3, 3).intern(), lastUpdateTime);
            }

            if (zip) {
                json.put(decodeChars('\uc280', 2, 6).intern(), true);
            }

            if (sessionState.isFlagged()) {
                int idx = sCursor + 53;
                sIndex = idx % 128;
                int flag = idx % 2;
                json.put(flag != 0 ? decodeChars('\u5b48', 4, 33).intern() : decodeChars('\u5b48', 5, 8).intern(), true);
            }

            if (!sessionState.isActive()) {
                int i4 = (sIndex + 93) % 128;
                sCursor = i4;
                int i5 = i4 % 2;
                json.put(decodeChars('\ue6d3', 5, 13).intern(), false);
            }
            if (!sessionState.isVisible()) {
                int idx = (sCursor + 35) % 128;
                sIndex = idx;

                json.put(idx % 2 != 0 ? decodeChars('\u0000', 69, 66).intern() : decodeChars('\u0000', 6, 18).intern(), false);
            }
            if ((sessionState.isReady() ? 22 : 21) != 22) {
                json.put(decodeChars('\u0000', 5, 24).intern(), false);
            }

            json.put(decodeChars('\u0000', 4, 29).intern(), reportId);
        } catch (JSONException var21) {
            TracebackLogger.exception(decodeChars('\u0000', 23, 33).intern(), decodeChars('\u7c55', 51, 56).intern(), var21);
        }

        if (sessionState.isReady()) {
            analyticsManager.trackPayload(context, json);
        }

        JsonUtils.mergeJson(json, adManager.getAdDataJson());
        JsonUtils.mergeJson(json, adManager.getAdStringsJson());

        return json;
    }
}
