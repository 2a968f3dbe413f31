package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    private static char[] encodedChars = {};
    private static long cipherKey = 7560737577738895583L;

    private Context context;
    private SessionState config;

    private PackageInfoReader storage;

    public DeviceInfo(Context context, SessionState config) {
        this.context = context;
        this.config = config;

        storage = new PackageInfoReader(context);
    }

    // Decodes an obfuscated string of the given length from the shared character table.
    private static String decode(char mask, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * cipherKey ^ mask);
        }
        return new String(chars);
    }

    public final SessionState getConfig() {
        return config;
    }

    public JSONObject addDeviceInfo(JSONObject jsonObject, boolean includeAdsId, boolean includeExtra, boolean includeLocation) throws JSONException {
        JSONObject info = jsonObject == null ? new JSONObject() : jsonObject;

        info = JsonUtils.copyWithoutMetaKey(info);

        info.put(decode('\ue5e6', 6, 0).intern(), config.getLabel());

        if (includeExtra) {
            info.put(decode('\0', 3, 6).intern(), config.getToken());
            info.put(decode('\ue2ce', 2, 9).intern(), config.isEnabled());
            info.put(decode('\0', 2, 11).intern(), Calendar.getInstance().getTimeZone().getRawOffset() / (1000 * 60 * 60.0));

            info.put(decode('\0', 5, 13).intern(), decode('\0', 6, 18).intern());

            info.put(decode('\u6918', 1, 24).intern(), PermissionChecker.detectPlatform());

            if (config.isActive()) {
                String advertisingId = DeviceInfo2.getAdvertisingId(context);
                info.put(decode('\0', 3, 25).intern(), advertisingId);
                if (advertisingId == null) {
                    info.put(decode('\0', 3, 28).intern(), DeviceInfo2.getAndroidId(context));
                }
            }

            if (DeviceInfo2.isAdTrackingLimited(context)) {
                info.put(decode('\0', 4, 31).intern(), true);
            }

            info.put(decode('\0', 5, 35).intern(), PreferenceReader.getPreferenceValue(context));
            info.put(decode('\u0270', 5, 40).intern(), Build.MODEL);
            info.put(decode('\u27a9', 12, 45).intern(), Build.MANUFACTURER);

            info.put(decode('\u4615', 8, 57).intern(), decode('\0', 7, 65).intern());
            info.put(decode('\ua0c0', 3, 72).intern(), DeviceInfo2.getOsVersion());
            info.put(decode('\0', 2, 75).intern(), DeviceInfo2.getCountryCode2x(context));
            info.put(decode('\u29b7', 3, 77).intern(), config.getName());

            PermissionChecker.putPackageInfo(context, info);
            DeviceInfo2.addWifiInfo(context, info);
            DeviceInfo2.addNetworkInfo(context, info, includeLocation);
            DeviceInfo2.addAndroidId(info);
            storage.getUid();
            DeviceInfo2.addNetworkSpeed(info);
            info.put(decode('\0', 4, 80).intern(), includeAdsId);
            DeviceInfo2.addMemoryInfo(context, info);
            DeviceInfo2.addLocation(context, info);
            DeviceInfo2.addSharedInfo(info);
        }

        return info;
    }
}
