package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteSettings extends AbstractSettings {

    private static int offset;

    private static int index = 1;

    private static char[] cipherChars = {};

    private static long keyMultiplier = 2452603661593586252L;

    private final int defaultTimeoutMs = (int) TimeUnit.SECONDS.toMillis(120L);

    public RemoteSettings(RemoteConfig defaults) {
        decodeString('\u48f5', 7, 0).intern();
        decodeString('\u0c1d', 9, 7).intern();
        load(defaults);
    }

    private static String decodeString(char xor, int len, int start) {
        int i2 = index + 105;
        offset = i2 % 128;
        char[] res;
        int i;
        if (i2 % 2 != 0) {
            res = new char[len];
            i = 1;
        } else {
            res = new char[len];
            i = 0;
        }
        for (; i < len; i++) {
            int i4 = index + 57;
            offset = i4 % 128;
            res[i] = (char) (int) (cipherChars[start + i] ^ i * keyMultiplier ^ xor);
        }
        String ret = new String(res);
        int i4 = offset + 17;
        index = i4 % 128;
        if (i4 % 2 == 0) {
            // Even counter value: deliberately throws
            ((RemoteSettings) null).superHashCode();
        }
        return ret;
    }

    public final long getExpiryMillis() {
        int i = offset + 77;
        index = i % 128;
        JSONObject object;
        String key;
        long fallback;
        if (i % 2 == 0) {
            object = getJson();
            key = decodeString('\ud457', 5, 66).intern();
            fallback = 1L;
        } else {
            object = getJson();
            key = decodeString('\ud457', 2, 39).intern();
            fallback = 0L;
        }
        long value = object.optLong(key, fallback);
        int i3 = index + 45;
        offset = i3 % 128;
        if (i3 % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    public final String getTitle() {
        int i = index + 39;
        offset = i % 128;
        int fallbackLength = 7;
        JSONObject titleObj;
        if (i % 2 == 0) {
            titleObj = getJson().optJSONObject(decodeString('\0', 3, 31).intern());
            if (titleObj == null) {
                return decodeString('\u48f5', 7, 0).intern();
            }
        } else {
            titleObj = getJson().optJSONObject(decodeString('\0', 3, 68).intern());
            if (titleObj == null) {
                return decodeString('\u48f5', 7, 0).intern();
            }
        }
        int i3 = offset + 73;
        index = i3 % 128;
        String labelKey;
        if (i3 % 2 != 0) {
            labelKey = decodeString('\0', 1, 34).intern();
        } else {
            labelKey = decodeString('\0', 1, 56).intern();
            fallbackLength = 20;
        }
        String title = titleObj.optString(labelKey, decodeString('\u48f5', fallbackLength, 0).intern());
        int i4 = index + 63;
        offset = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return title;
    }

    public final String getSubtitle() {
        int i = index + 83;
        offset = i % 128;
        JSONObject subtitleObj;
        if (i % 2 == 0) {
            subtitleObj = getJson().optJSONObject(decodeString('\0', 3, 31).intern());
            if (subtitleObj == null) {
                return decodeString('\u0c1d', 9, 7).intern();
            }
        } else {
            subtitleObj = getJson().optJSONObject(decodeString('\0', 3, 39).intern());
            if (subtitleObj == null) {
                return decodeString('\u0c1d', 9, 7).intern();
            }
        }
        int i1 = offset + 67;
        index = i1 % 128;
        String descKey;
        String fallback;
        if (i1 % 2 != 0) {
            descKey = decodeString('\u73c6', 1, 35).intern();
            fallback = decodeString('\u0c1d', 9, 7);
        } else {
            descKey = decodeString('\u73c6', 0, 94).intern();
            fallback = decodeString('\u0c1d', 78, 34);
        }
        return subtitleObj.optString(descKey, fallback.intern());
    }

    public final long getRetryDelay() {
        int i = index + 107;
        offset = i % 128;
        JSONObject source;
        String key;
        long delay;
        if (i % 2 == 0) {
            source = getJson();
            key = decodeString('\0', 3, 36).intern();
            delay = 0L;
        } else {
            source = getJson();
            key = decodeString('\0', 3, 30).intern();
            delay = 1L;
        }
        return source.optLong(key, delay);
    }

    public final long getCacheTtl() {
        int i = index + 55;
        offset = i % 128;
        JSONObject source;
        String key;
        long ttl;
        if (i % 2 != 0) {
            source = getJson();
            key = decodeString('\0', 5, 105).intern();
            ttl = 1L;
        } else {
            source = getJson();
            key = decodeString('\0', 2, 41).intern();
            ttl = 0L;
        }
        long value = source.optLong(key, ttl);
        int i1 = offset + 27;
        index = i1 % 128;
        return value;
    }

    public final int getPriority() {
        int i = index + 51;
        offset = i % 128;
        JSONObject source;
        String key;
        int def;
        if (i % 2 == 0) {
            source = getJson();
            key = decodeString('\0', 3, 19).intern();
            def = 40;
        } else {
            source = getJson();
            key = decodeString('\0', 5, 71).intern();
            def = 121;
        }
        return source.optInt(key, def);
    }

    public final List<String> getAllowedHosts() {
        List<String> merged = getConfig().getAllowedList();
        merged.addAll(JsonUtils.optStringList(getJson(), decodeString('\0', 3, 25).intern(), new ArrayList<>()));
        int i = index + 115;
        offset = i % 128;
        if (i % 2 != 0) {
            int quotient = 13 / 0;
        }
        return merged;
    }

    public final List<String> getBlockedHosts() {
        List<String> merged = getConfig().getBlockedList();
        merged.addAll(JsonUtils.optStringList(getJson(), decodeString('\0', 3, 28).intern(), new ArrayList<>()));
        int i = offset + 119;
        index = i % 128;
        if (i % 2 == 0) {
            int quotient = 7 / 0;
        }
        return merged;
    }

    public final int getPort() {
        int i = index + 79;
        offset = i % 128;
        int port = getJson().optInt(decodeString('\0', 3, 22).intern(), 9850);
        int i2 = index + 99;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
            ((RemoteSettings) null).superHashCode();
        }
        return port;
    }

    public final int getMaxRetries() {
        int i = offset + 117;
        index = i % 128;
        JSONObject source;
        int keyStart;
        if (i % 2 != 0) {
            source = getJson();
            keyStart = 16;
        } else {
            source = getJson();
            keyStart = 51;
        }
        return source.optInt(decodeString('\0', 3, keyStart).intern(), defaultTimeoutMs);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
