/*
 * Gathers device, display, network, Wi-Fi, memory, battery and location details into
 * caller-supplied JSON objects, and resolves identifiers such as the advertising ID, with
 * fallbacks when it cannot be read. Static fields hold state between calls: cached advertising ID,
 * Android ID and country code, and a shared display-size object. init or initFromActivity fills
 * that display object through addDisplayMetrics, and addAndroidId later attaches it.
 * updateBatteryInfo stores a battery snapshot that addSharedInfo merges, both under a lock on
 * Prefs.class. Every JSON key and log text comes from decodeString, so decodeTable must be loaded
 * by initTable, which the static initializer does first.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects device, network, location, memory and battery information into JSON objects.
 */
public final class DeviceInfo2 {
    /**
     * Character source for decodeString, which reads it at offset plus index, so every call needs
     * offset plus length to stay within the 784 entries loaded by initTable.
     */
    private static char[] decodeTable;
    /**
     * Mixed into each decoded character as index times this key, so the same table character
     * decodes differently at different positions.
     */
    private static long decodeKey;
    // counters driving the branch checks below
    private static int callState = 0;
    /**
     * Latest battery snapshot from updateBatteryInfo, guarded by the Prefs.class lock; while it is
     * null, addSharedInfo adds nothing.
     */
    private static JSONObject batteryInfo = null;
    /**
     * Cached advertising ID; an empty string records that both the lookup and the fallback failed,
     * so neither is retried and callers get null.
     */
    private static String advertisingId = null;
    /**
     * Cached Android ID, or the decoded default that replaced an empty setting; once set, Settings
     * is not queried again.
     */
    private static String androidId = null;
    /**
     * Cached country code; set back to null when no source yields one, so the next call tries all
     * sources again.
     */
    private static String countryCode = null;
    /**
     * Shared display-size object, created lazily by getDefaultDisplay with -1 placeholders and
     * overwritten in place by addDisplayMetrics.
     */
    private static JSONObject defaultDisplay = null;
    private static int branchState = 1;

    static {
        // Runs before anything else in the class, because every decodeString call below reads the
        // table this loads.
        initTable();
        int step = callState + 73;
        branchState = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Supplies the identifier used when the advertising ID cannot be read. Any Throwable from
     * DeviceIdentifier, including Errors, is logged as a warning and turned into null, which
     * getAdvertisingId then caches as the empty marker.
     */
    private static String readFallbackId(Context context) {
        int step = callState + 107;
        branchState = step % 128;
        if (step % 2 != 0) {
            TracebackLogger.debug(decodeString('\udfbe', 11, 10).intern(), decodeString('\u77d6', 56, 53).intern());
        } else {
            TracebackLogger.debug(decodeString('\udfbe', 73, 88).intern(), decodeString('\u77d6', 56, 7).intern());
        }
        String fallbackId;
        try {
            fallbackId = DeviceIdentifier.getInstance(context).getId();
        } catch (Throwable e) {
            TracebackLogger.warnAlways(decodeString('\udfbe', 11, 10).intern(), decodeString('\u73fa', 58, 109).intern());
            return null;
        }
        step = callState + 103;
        branchState = step % 128;
        return fallbackId;
    }

    /**
     * Copies the screen width and height in pixels into the shared display object. A null context,
     * null resources or null metrics returns quietly and leaves the -1 placeholders; JSON failures
     * are logged rather than thrown. It is static synchronized like getDefaultDisplay, so both
     * hold the same class lock.
     */
    private static synchronized void addDisplayMetrics(Context context) {
        int step = branchState + 119;
        callState = step % 128;
        try {
            if (step % 2 != 0) {
                // always throws NullPointerException
                ((DeviceInfo2) null).hashCode();
            }
            Resources resources = context != null ? context.getResources() : null;
            if (resources != null) {
                step = callState + 3;
                branchState = step % 128;
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics == null) {
                    return;
                }
                try {
                    // Creates the shared object if needed, so the values written here land in the
                    // same instance that addAndroidId later attaches.
                    JSONObject defaultDisplay2 = getDefaultDisplay();
                    defaultDisplay2.put(decodeString('\u87a2', 1, 171).intern(), displayMetrics.widthPixels);
                    defaultDisplay2.put(decodeString('\uebfe', 1, 172).intern(), displayMetrics.heightPixels);
                    step = branchState + 15;
                    callState = step % 128;
                    return;
                } catch (Exception e) {
                    TracebackLogger.exception(decodeString('\udfbe', 11, 10).intern(), decodeString('\0', 25, 217).intern(), e);
                }
            }
        } catch (Exception e2) {
            TracebackLogger.exception(decodeString('\udfbe', 11, 10).intern(), decodeString('\0', 44, 173).intern(), e2);
            return;
        }
        step = branchState + 91;
        callState = step % 128;
    }

    /**
     * Asks every provider for its last known fix and keeps the newest by getTime; with fixes at
     * times 1000 and 5000, the 5000 one wins. Any exception, such as a SecurityException without
     * location permission or a null manager, makes the whole result null rather than returning the
     * best fix found so far.
     */
    private static Location getBestLastLocation(Context context) {
        Location location = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(decodeString('\uf282', 8, 242).intern());
            Iterator<String> it = locationManager.getAllProviders().iterator();
            while (it.hasNext()) {
                int step = callState + 79;
                branchState = step % 128;
                Location lastKnownLocation = locationManager.getLastKnownLocation(it.next());
                if (lastKnownLocation == null) {
                    continue;
                }
                step = callState + 125;
                branchState = step % 128;
                // The comparison is strict, so on equal timestamps the fix from the earlier
                // provider in the list stays.
                if (location == null || location.getTime() < lastKnownLocation.getTime()) {
                    location = lastKnownLocation;
                }
            }
        } catch (Exception e) {
            return null;
        }
        int step = branchState + 95;
        callState = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((DeviceInfo2) null).hashCode();
        }
        return location;
    }

    /**
     * Prefers the advertising ID and asks for the Android ID only when that resolves to null,
     * which includes the cached empty marker left by an earlier failed lookup.
     */
    public static String getUniqueId(Context context) {
        int step = callState + 61;
        branchState = step % 128;
        String id = getAdvertisingId(context);
        if (id == null) {
            step = callState + 3;
            branchState = step % 128;
            id = getAndroidId(context);
            if (step % 2 == 0) {
                // always throws ArithmeticException
                int quotient = 26 / 0;
            }
        }
        return id;
    }

    /**
     * Loads 784 characters from the ISO-8859-1 bytes of a string literal, two bytes per character
     * in ByteBuffer's default big-endian order. Any Throwable is rethrown unchecked through
     * sneakyThrow, so a failure here fails class initialization.
     */
    static void initTable() {
        try {
            char[] table = new char[784];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 784);
            decodeTable = table;
            decodeKey = 7127507109654595886L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Application-level setup: records the display size from the application context. A null
     * application does nothing, and the display object keeps its -1 placeholders.
     */
    public static void init(Application application) {
        int step = branchState + 109;
        callState = step % 128;
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int quotient = 63 / 0;
        }
        if (application == null) {
            step = branchState + 103;
            callState = step % 128;
            return;
        }
        addDisplayMetrics(application.getApplicationContext());
        step = callState + 3;
        branchState = step % 128;
        step = branchState + 103;
        callState = step % 128;
    }

    /**
     * Reads the total received-bytes counter, reads it again, and scales the difference by 1000
     * over the elapsed milliseconds to get bytes per second. For example, 5000 bytes over 250 ms
     * gives 5000 times 4.0, which is 20000. The latest counter total is stored beside the speed.
     */
    public static void addNetworkSpeed(JSONObject json) {
        long totalRxBytes;
        long currentTimeMillis;
        long currentTimeMillis2;
        try {
            totalRxBytes = TrafficStats.getTotalRxBytes();
            currentTimeMillis = System.currentTimeMillis();
            currentTimeMillis2 = System.currentTimeMillis();
        } catch (Throwable e) {
            TracebackLogger.exception(decodeString('\udfbe', 11, 10).intern(), decodeString('\uc6e2', 35, 392).intern(), e);
            return;
        }
        // TrafficStats returns -1 when the counter is unsupported; in that case nothing is written
        // to json.
        if (totalRxBytes != -1L) {
            int step = branchState + 99;
            callState = step % 128;
            try {
                long totalRxBytes2 = TrafficStats.getTotalRxBytes();
                int speed = Math.round((totalRxBytes2 - totalRxBytes)
                        * (1000.0F / (currentTimeMillis2 - currentTimeMillis)));
                json.put(decodeString('\ucdc0', 4, 384).intern(), speed);
                json.put(decodeString('\0', 4, 388).intern(), totalRxBytes2);
            } catch (Throwable e) {
                TracebackLogger.exception(decodeString('\udfbe', 11, 10).intern(), decodeString('\uc6e2', 35, 392).intern(), e);
                return;
            }
            step = callState + 113;
            branchState = step % 128;
        }
    }

    /**
     * The assignment inside the condition runs only when the cache is null, because &&
     * short-circuits. An empty or missing setting is logged and replaced by a decoded default.
     * That default is cached too, so the lookup and the log happen at most once.
     */
    public static String getAndroidId(Context context) {
        if (androidId == null && TextUtils.isEmpty(androidId = Settings.Secure.getString(context.getContentResolver(),
                decodeString('\u0e58', 10, 0).intern()))) {
            int step = callState + 31;
            branchState = step % 128;
            TracebackLogger.logError(decodeString('\udfbe', 11, 10).intern(), decodeString('\0', 25, 21).intern());
            androidId = decodeString('\0', 7, 46).intern();
            step = callState + 7;
            branchState = step % 128;
        }
        return androidId;
    }

    /**
     * Lazily builds the shared display object with -1 for both width and height, so callers see a
     * placeholder before any metrics arrive. It returns the same instance on every call and
     * callers change it in place. Being synchronized keeps two first callers from creating two
     * objects.
     */
    private static synchronized JSONObject getDefaultDisplay() {
        int step = branchState + 89;
        callState = step % 128;
        if (defaultDisplay == null) {
            defaultDisplay = new JSONObject();
            try {
                defaultDisplay.put(decodeString('\u87a2', 1, 171).intern(), -1);
                defaultDisplay.put(decodeString('\uebfe', 1, 172).intern(), -1);
            } catch (JSONException e) {
                return defaultDisplay;
            }
            step = callState + 81;
            branchState = step % 128;
        }
        return defaultDisplay;
    }

    /**
     * Same display capture as init, taken from the activity's application context; a null activity
     * is ignored.
     */
    public static synchronized void initFromActivity(Activity activity) {
        if (activity != null) {
            int step = branchState + 9;
            callState = step % 128;
            addDisplayMetrics(activity.getApplicationContext());
            step = branchState + 117;
            callState = step % 128;
        }
    }

    /**
     * Does nothing without the required permission. Otherwise it always records the supplicant
     * state, and adds signal strength (RSSI) and link speed only once association reaches
     * COMPLETED. Exceptions are logged, and any keys already written stay in json.
     */
    public static void addWifiInfo(Context context, JSONObject json) {
        int step = callState + 103;
        branchState = step % 128;
        try {
            if (!PermissionChecker.hasPermission(context, decodeString('\u1683', 36, 564).intern())) {
                return;
            }
            WifiInfo connectionInfo = ((WifiManager) context.getSystemService(decodeString('\0', 4, 600).intern())).getConnectionInfo();
            json.put(decodeString('\u0b44', 4, 604).intern(), connectionInfo.getSupplicantState());
            if (connectionInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                return;
            }
            step = callState + 117;
            branchState = step % 128;
            if (step % 2 == 0) {
                json.put(decodeString('\0', 5, 406).intern(), connectionInfo.getRssi());
                json.put(decodeString('\u734b', 2, 28200).intern(), connectionInfo.getLinkSpeed());
            } else {
                json.put(decodeString('\0', 4, 608).intern(), connectionInfo.getRssi());
                json.put(decodeString('\u734b', 4, 612).intern(), connectionInfo.getLinkSpeed());
            }
        } catch (Exception e) {
            TracebackLogger.exception(decodeString('\udfbe', 11, 10).intern(), decodeString('\u9dc4', 31, 616).intern(), e);
        }
    }

    /**
     * Reads network type 0, ConnectivityManager.TYPE_MOBILE. Its state is written whenever that
     * info exists. Type, subtype and network-operator details are added only while it is
     * CONNECTED, and SIM operator details only when includeSimInfo is true. A failure in this
     * first block logs and returns, so cell location is skipped.
     */
    public static void addNetworkInfo(Context context, JSONObject json, boolean includeSimInfo) {
        TelephonyManager telephonyManager;
        int step = callState + 95;
        branchState = step % 128;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decodeString('\u2e3c', 12, 427).intern());
            telephonyManager = (TelephonyManager) context.getSystemService(decodeString('\0', 5, 439).intern());
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            if (networkInfo != null) {
                json.put(decodeString('\0', 4, 444).intern(), networkInfo.getState());
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    json.put(decodeString('\ufb15', 5, 448).intern(), networkInfo.getType());
                    json.put(decodeString('\0', 4, 453).intern(), networkInfo.getTypeName());
                    json.put(decodeString('\ua381', 5, 457).intern(), networkInfo.getSubtype());
                    json.put(decodeString('\0', 4, 462).intern(), networkInfo.getSubtypeName());
                    json.put(decodeString('\0', 4, 466).intern(), telephonyManager.getNetworkOperator());
                    json.put(decodeString('\u5f87', 4, 470).intern(), telephonyManager.getNetworkOperatorName());
                    json.put(decodeString('\uf364', 4, 474).intern(), telephonyManager.getNetworkCountryIso());
                    if (includeSimInfo) {
                        step = branchState + 9;
                        callState = step % 128;
                        if (step % 2 == 0) {
                            json.put(decodeString('\0', 4, 478).intern(), telephonyManager.getSimOperator());
                            json.put(decodeString('\u7dd0', 4, 482).intern(), telephonyManager.getSimOperatorName());
                        } else {
                            json.put(decodeString('\0', 5, 9335).intern(), telephonyManager.getSimOperator());
                            json.put(decodeString('\u7dd0', 5, 31159).intern(), telephonyManager.getSimOperatorName());
                        }
                    }
                }
            }
        } catch (Exception e) {
            TracebackLogger.exception(decodeString('\udfbe', 11, 10).intern(), decodeString('\ud481', 33, 531).intern(), e);
            return;
        }
        // This point is reached only after the first block finished, so telephonyManager is
        // assigned. Cell location is added when either of the two permissions is granted.
        try {
            if (PermissionChecker.hasPermission(context, decodeString('\0', 41, 486).intern())
                    || PermissionChecker.hasPermission(context, decodeString('\ua7a6', 39, 250).intern())) {
                json.put(decodeString('\0', 4, 527).intern(), telephonyManager.getCellLocation());
            }
        } catch (Exception e) {
            TracebackLogger.exception(decodeString('\udfbe', 11, 10).intern(), decodeString('\ud481', 33, 531).intern(), e);
        }
    }

    /**
     * Returns the platform release string from Build.VERSION.RELEASE.
     */
    public static String getOsVersion() {
        int step = callState + 23;
        branchState = step % 128;
        String release = Build.VERSION.RELEASE;
        step = branchState + 57;
        callState = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((DeviceInfo2) null).hashCode();
        }
        return release;
    }

    /**
     * Builds length characters from decodeTable starting at offset. Each character is combined
     * with index times decodeKey and then with c, and the cast to char keeps only the low 16 bits.
     * Callers intern the result, so repeated keys share one String instance.
     */
    private static String decodeString(char c, int length, int offset) {
        int step = callState + 11;
        branchState = step % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            step = callState + 69;
            branchState = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ c);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((decodeTable[offset + index] ^ index * decodeKey) + c);
            index += 48;
        }
        String decoded = new String(chars);
        step = callState + 37;
        branchState = step % 128;
        if (step % 2 != 0) {
            return decoded;
        }
        // always throws ArithmeticException
        int quotient = 27 / 0;
        return decoded;
    }

    /**
     * Resolves the country in order: the cached value, then the country of the current resources
     * locale, then a reverse geocode of the newest last known location. When all of these are
     * empty, the cache is cleared and an empty string is returned, so a later call retries. It is
     * synchronized so concurrent callers do not race on the cache.
     */
    public static synchronized String getCountryCode2x(Context context) {
        int step = callState + 19;
        branchState = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            ((DeviceInfo2) null).hashCode();
        }
        if (countryCode != null) {
            return countryCode;
        }
        if (TextUtils.isEmpty(countryCode = context.getResources().getConfiguration().locale.getCountry())) {
            step = callState + 37;
            branchState = step % 128;
            if (TextUtils.isEmpty(countryCode = getCountryFromLocation(context, getBestLastLocation(context)))) {
                step = branchState + 57;
                callState = step % 128;
                if (step % 2 != 0) {
                    countryCode = null;
                    TracebackLogger.warn(decodeString('\udfbe', 53, 7).intern(), decodeString('\ud759', 99, 27321).intern());
                    return "";
                }
                countryCode = null;
                TracebackLogger.warn(decodeString('\udfbe', 11, 10).intern(), decodeString('\ud759', 24, 709).intern());
                return "";
            }
        }
        return countryCode;
    }

    /**
     * Permission-gated. It takes the last known fix from a single provider and stores one string
     * holding latitude, longitude, accuracy, altitude, speed and bearing in that order, with the
     * decoded separator between each pair. Any exception is logged with its localized message, and
     * json gets no location key.
     */
    public static void addLocation(Context context, JSONObject json) {
        int step = branchState + 87;
        callState = step % 128;
        try {
            LocationManager locationManager;
            if (step % 2 != 0) {
                locationManager = (LocationManager) context.getSystemService(decodeString('\uf282', 87, 22174).intern());
                if (!PermissionChecker.hasPermission(context, decodeString('\ua7a6', 7, 29150).intern())) {
                    return;
                }
            } else {
                locationManager = (LocationManager) context.getSystemService(decodeString('\uf282', 8, 242).intern());
                if (!PermissionChecker.hasPermission(context, decodeString('\ua7a6', 39, 250).intern())) {
                    return;
                }
            }
            step = callState + 5;
            branchState = step % 128;
            Location lastKnownLocation;
            if (step % 2 != 0) {
                lastKnownLocation = locationManager.getLastKnownLocation(decodeString('\uddd7', 7, 289).intern());
            } else {
                lastKnownLocation = locationManager.getLastKnownLocation(decodeString('\uddd7', 58, 20124).intern());
            }
            if (lastKnownLocation == null) {
                return;
            }
            String key = decodeString('\ub7dd', 4, 296).intern();
            String separator = decodeString('\uf771', 1, 331).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(lastKnownLocation.getLatitude()).append(separator).append(lastKnownLocation.getLongitude()).append(separator).append(lastKnownLocation.getAccuracy()).append(separator).append(lastKnownLocation.getAltitude()).append(separator).append(lastKnownLocation.getSpeed()).append(separator).append(lastKnownLocation.getBearing());
            json.put(key, sb.toString());
        } catch (Exception e) {
            TracebackLogger.errorMessage(decodeString('\udfbe', 11, 10).intern(), decodeString('\0', 31, 300).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Merges the battery snapshot under the same lock that updateBatteryInfo holds while building
     * it, so a half-filled snapshot is never merged.
     */
    public static void addSharedInfo(JSONObject json) {
        synchronized (Prefs.class) {
            if (batteryInfo != null) {
                JsonUtils.mergeJson(json, batteryInfo);
            }
        }
    }

    /**
     * Attaches the shared display object under a decoded key; before any display capture it still
     * holds -1 width and height. A JSONException is swallowed and json is left unchanged.
     */
    public static void addAndroidId(JSONObject json) {
        int step = branchState + 11;
        callState = step % 128;
        try {
            json.put(decodeString('\0', 4, 167).intern(), getDefaultDisplay());
        } catch (JSONException e) {
            return;
        }
        step = branchState + 103;
        callState = step % 128;
    }

    /**
     * Reverse-geocodes one address and returns its country code. It returns null for a null
     * location, a null or empty result list, or an IOException, which is also logged.
     */
    private static String getCountryFromLocation(Context context, Location location) {
        int step = callState + 15;
        branchState = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (location == null) {
            return null;
        }
        Geocoder geocoder = new Geocoder(context);
        String result = null;
        try {
            List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (fromLocation != null) {
                step = callState + 47;
                branchState = step % 128;
                if (step % 2 == 0) {
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                }
                if (fromLocation.size() > 0) {
                    result = fromLocation.get(0).getCountryCode();
                }
            }
        } catch (IOException e) {
            TracebackLogger.exception(decodeString('\udfbe', 11, 10).intern(), decodeString('\0', 51, 733).intern(), e);
            return null;
        }
        step = branchState + 51;
        callState = step % 128;
        return result;
    }

    /**
     * Converts byte counts to MiB by dividing by 1048576 (2^20), so 3221225472 bytes becomes 3072.
     * The low-memory flag is written only when it is true, and total memory only on API 16
     * (JELLY_BEAN) or later, where totalMem exists. Any Throwable is logged with its message.
     */
    public static void addMemoryInfo(Context context, JSONObject json) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString('\0', 8, 332).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            json.put(decodeString('\uf76c', 4, 340).intern(), memoryInfo.availMem / 1048576L);
            json.put(decodeString('\0', 4, 344).intern(), memoryInfo.threshold / 1048576L);
            if (memoryInfo.lowMemory) {
                int step = callState + 61;
                branchState = step % 128;
                String key;
                if (step % 2 != 0) {
                    key = decodeString('\u87be', 4, 348).intern();
                } else {
                    key = decodeString('\u87be', 4, 32222).intern();
                }
                json.put(key, memoryInfo.lowMemory);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                int step = callState + 125;
                branchState = step % 128;
                json.put(decodeString('\u412e', 4, 352).intern(), memoryInfo.totalMem / 1048576L);
            }
        } catch (Throwable e) {
            TracebackLogger.errorMessage(decodeString('\udfbe', 11, 10).intern(), decodeString('\0', 28, 356).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Replaces the snapshot on every call. The percentage is round(level times 100 over scale), so
     * level 45 and scale 50 give 90. A missing extra is read as -1 and goes into that formula
     * unchanged. If an exception stops it partway, the snapshot keeps only the keys written so
     * far.
     */
    public static void updateBatteryInfo(Intent intent) {
        synchronized (Prefs.class) {
            batteryInfo = new JSONObject();
            try {
                batteryInfo.put(decodeString('\u3931', 4, 647).intern(), intent.getIntExtra(decodeString('\0', 7, 651).intern(), -1));
                int intExtra = intent.getIntExtra(decodeString('\0', 5, 658).intern(), -1);
                int intExtra2 = intent.getIntExtra(decodeString('\0', 5, 663).intern(), -1);
                batteryInfo.put(decodeString('\0', 4, 668).intern(), Math.round((((float) intExtra) * 100.0f) / ((float) intExtra2)));
            } catch (Exception e) {
                TracebackLogger.errorMessage(decodeString('\udfbe', 11, 10).intern(), decodeString('\0', 37, 672).intern() + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns the user's limit-ad-tracking flag. Any failure returns false, including the
     * IllegalStateException that AdvertisingIdClient throws when called on the main thread.
     */
    public static boolean isAdTrackingLimited(Context context) {
        int step = branchState + 81;
        callState = step % 128;
        boolean isLimitAdTrackingEnabled;
        try {
            isLimitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
        } catch (Throwable e) {
            return false;
        }
        step = callState + 59;
        branchState = step % 128;
        if (step % 2 != 0) {
            return isLimitAdTrackingEnabled;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return isLimitAdTrackingEnabled;
    }

    /**
     * Looks the ID up once and caches it. Any Exception or Error from the Play services lookup
     * switches to readFallbackId. A null from both paths is stored as the empty marker, and that
     * marker is reported to callers as null.
     */
    public static String getAdvertisingId(Context context) {
        int step = callState + 123;
        branchState = step % 128;
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (advertisingId == null) {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Error | Exception e) {
                advertisingId = readFallbackId(context);
            }
            if (advertisingId == null) {
                advertisingId = "";
                step = callState + 29;
                branchState = step % 128;
            }
        }
        return TextUtils.isEmpty(advertisingId) ? null : advertisingId;
    }

    /**
     * Lets a checked Throwable escape without being declared, because T is inferred as an
     * unchecked type at the call site. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), so the compiler treats that branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
