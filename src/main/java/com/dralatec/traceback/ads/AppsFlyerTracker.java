/*
 * Connects AppsFlyer attribution to a ReportSender. initialize swaps the conversion listener held
 * by the AppsFlyer singleton for a ConversionListenerWrapper, and retries on the main thread every
 * five seconds until a conversion callback sets referrerHandled. The wrapper turns conversion data
 * into string maps and sends them, tagged "appsflyer" and with the AppsFlyer UID, before passing
 * each callback on to the listener it replaced. Static helpers build a referrer map, either by
 * parsing AppsFlyer's stored referrer or from JSON kept in shared preferences, and put the UID
 * into JSON parameters.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppsFlyerTracker implements Initializer {

    /**
     * Each decodeChars call reads len entries of this table starting at idx, so each call site's
     * idx and len pick out its own slice.
     */
    private static char[] cipherTable = {};
    private static long cipherKey = 2337191007303790858L;

    /**
     * Only the wrapper's two conversion-data callbacks set this. While it is false, the delayed
     * check in initialize keeps re-registering and rescheduling itself.
     */
    boolean referrerHandled = false;
    /**
     * Set after a wrapper is registered, or after one is found already installed. It stays false
     * when the reflective lookup or the registration throws.
     */
    boolean listenerRegistered = false;
    /**
     * Incremented once per retry cycle in initialize, just before the check is rescheduled.
     */
    int retryCount = 0;

    FinderHolder reflection =
            new FinderHolder();

    /**
     * Returns an insertion-ordered map. A key seen more than once keeps its first position but
     * takes the value of its last occurrence.
     */
    private static Map<String,String> parseReferrer(Context appContext, String referrer) {
        Map<String,String> referrerMap = new LinkedHashMap<String,String>();

        boolean effectiveReferrerSet = false;

        {{String secondReferrerPair;
            // Each piece between separators is treated as one key/value pair.
            String[] referrerPairs = referrer.split(decodeChars('\0', 1, 120).intern());
            for (String referrerPair : referrerPairs) {
                int equalIndex = referrerPair.indexOf(decodeChars('\u812e', 1, 121).intern());
                // A piece with no inner separator, or one whose separator is its first character,
                // becomes a key in full. Such a piece keeps the separator in the key.
                if (equalIndex <= 0) {
                    secondReferrerPair = referrerPair;
                } else {
                    secondReferrerPair = referrerPair.substring(0, equalIndex);
                }
                // Renaming happens only the first time a raw key is seen. If the same raw key
                // appears again, it is renamed to the same name again.
                if (!(referrerMap.containsKey(secondReferrerPair))) {
                    if ((decodeChars('\0', 1, 122).intern()).equals(secondReferrerPair)) {
                        secondReferrerPair = (decodeChars('\0', 8, 123).intern());
                    } else if (secondReferrerPair.equals((decodeChars('\0', 3, 131).intern()))) {
                        secondReferrerPair = (decodeChars('\0', 12, 134).intern());
                    } else if ((decodeChars('\ue368', 6, 146).intern()).equals(secondReferrerPair)) {
                        secondReferrerPair = (decodeChars('\u1a83', 6, 152).intern());
                        // Recorded so that the key produced by the second rename can be dropped at
                        // the end.
                        effectiveReferrerSet = true;
                    }
                    referrerMap.put(secondReferrerPair, new String());
                }
                // The value is null when there is no separator or nothing follows it. For example,
                // a piece ending in the separator maps its key to null.
                String val = equalIndex > 0 && referrerPair.length() > equalIndex + 1 ? referrerPair.substring(equalIndex + 1) : null;

                referrerMap.put(secondReferrerPair, val);
            }
        }}
        try {
            // The first-install time is added only if the referrer did not supply this key. Any
            // failure, such as a missing package or a bad date pattern, is swallowed, and the key
            // is then simply left out.
            if ((!referrerMap.containsKey((decodeChars('\0', 12, 158).intern())))) {
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);

                long installDate = packageInfo.firstInstallTime;

                DateFormat formatter = new SimpleDateFormat((decodeChars('\0', 19, 170).intern()));

                referrerMap.put((decodeChars('\0', 12, 158).intern()), formatter.format(new Date(installDate)));
            }
        } catch (Exception e) {
        }

        // A fixed default fills this key whenever the referrer lacks it.
        if (!referrerMap.containsKey((decodeChars('\0', 9, 189).intern()))) {
            referrerMap.put((decodeChars('\0', 9, 189).intern()), (decodeChars('\0', 11, 198).intern()));
        }

        // When the third renamed key was present, the key from the second rename is removed, so
        // the third one takes its place.
        if (effectiveReferrerSet) {
            referrerMap.remove((decodeChars('\0', 12, 134).intern()));
        }

        return referrerMap;
    }

    /**
     * If the UID lookup fails, getAppsFlyerUid returns null. Android's JSONObject.put with a null
     * value removes any existing mapping instead of storing null.
     */
    public static void putAppsFlyerUid(Context context, JSONObject customParams) {
        try {
            customParams.put((decodeChars('\0', 3, 0).intern()), getAppsFlyerUid(context));
        } catch (JSONException e) {
            TracebackLogger.exception((decodeChars('\uae82', 18, 3).intern()), (decodeChars('\0', 27, 21).intern()), e);
        }
    }


    // Wraps AppsFlyer's current conversion listener, read by reflection, unless it is already wrapped.
    private static void registerListener(final AppsFlyerTracker outer, final Context context, ReportSender campaignReportSender) {
        try {
            // Searches the runtime class of the AppsFlyer singleton for a field of the
            // conversion-listener type.
            Field field = outer.reflection.getFinder().findField(
                    AppsFlyerLib.getInstance().getClass(),
                    AppsFlyerConversionListener.class,
                    0, true, 0, 0, false, 0);

            // The field may not be public, and setAccessible lets field.get read it anyway.
            field.setAccessible(true);
            AppsFlyerConversionListener currentListener = (AppsFlyerConversionListener)field.get(
                    AppsFlyerLib.getInstance());

            // This stops a retry from wrapping a wrapper, which would send each conversion report
            // twice.
            if (currentListener instanceof ConversionListenerWrapper) {
                outer.listenerRegistered = true;
                return;
            }

            // An inner-class instance needs the outer tracker. The listener read above, possibly
            // null, becomes the delegate that receives every callback.
            AppsFlyerLib.getInstance().registerConversionListener(context, outer.new ConversionListenerWrapper(context, currentListener, campaignReportSender));

            outer.listenerRegistered = true;
        } catch (Throwable t) {
            // listenerRegistered stays false here, and the next retry cycle in initialize tries
            // again.
            ErrorLogger.logWithJson((decodeChars('\uae82', 18, 3).intern()), (decodeChars('\0', 28, 217).intern()), (decodeChars('\0', 9, 75).intern()), t, null, true);

        }

    }

    // Decodes an obfuscated string from the cipher table.
    static String decodeChars(char offset, int len, int idx) {
        // Each output char is the table entry XORed with i*cipherKey, truncated to 16 bits, and
        // with offset. At i = 0 only the entry and offset count.
        char[] retVal = new char[len];
        for (int i = 0; i < len; i++) {
            retVal[i] = (char)(cipherTable[idx+i] ^ i*cipherKey ^ offset);
        }
        return new String(retVal);
    }

    /**
     * Returns null when AppsFlyer throws, after logging, so callers must accept a null UID.
     */
    private static String getAppsFlyerUid(Context context) {
        String appsFlyerUid = null;

        try {
            appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable throwable) {
            ErrorLogger.logWithJson((decodeChars('\uae82', 18, 3).intern()), (decodeChars('\ucad6', 27, 48).intern()), (decodeChars('\0', 9, 75).intern()), throwable, null, true);
        }

        return appsFlyerUid;
    }

    /**
     * Returns null for unparsable JSON and also when any single value can't be read. A partial map
     * is never returned. Key order is not kept.
     */
    private static Map<String, String> parseJsonMap(String jsonString) {
        Map<String, String> map = new HashMap<String, String>();

        JSONObject jsonObject;
        Iterator<String> keysItr;
        try {
            jsonObject = new JSONObject(jsonString);
            keysItr = jsonObject.keys();
        } catch (JSONException e) {
            return null;
        }

        while (keysItr.hasNext()) {
            String key = keysItr.next();
            // Keys in this one-element list are left out of the result.
            List<String> skipKeys = Arrays.asList((decodeChars('\u1be8', 8, 209).intern()));
            if (!skipKeys.contains(key)) {
                try {
                    String value = jsonObject.getString(key);
                    map.put(key, value);
                } catch (JSONException e) {
                    return null;
                }
            }
        }

        return map;
    }

    /**
     * Throws when neither source has data, so callers must catch it. The result can still be null
     * if the stored JSON fails to parse.
     */
    static Map getReferrerMap(Context context)
            throws RuntimeException {
        Map referrerMap = null;
        SharedPreferences prefs = context.getSharedPreferences((decodeChars('\u241a', 14, 84).intern()), Context.MODE_PRIVATE);

        String referrer = AppsFlyerProperties.getInstance().getReferrer(context);

        // The live referrer is parsed only when it is non-empty and contains a required marker.
        // Otherwise the JSON saved in private preferences is used.
        if (referrer != null && referrer.length() > 0 &&
                referrer.contains((decodeChars('\0', 9, 98).intern()))
                ) {
            referrerMap = parseReferrer(context, referrer);
        } else {
            String refMapPref = prefs.getString((decodeChars('\uce83', 13, 107).intern()), null);
            if (refMapPref != null && refMapPref.length() > 0) referrerMap = AppsFlyerTracker.parseJsonMap(refMapPref);
            else throw new RuntimeException();
        }
        return referrerMap;
    }

    @Override
    public final void initialize(final Context context, final ReportSender campaignReportSender) {

        // Registration is posted rather than called directly, so initialize returns at once and
        // the reflective swap runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AppsFlyerTracker.registerListener(AppsFlyerTracker.this, context, campaignReportSender);
            }
        });

        // Inside this runnable, this is the runnable itself. Each run that finds referrerHandled
        // false re-registers and then reschedules the same check 5000 ms later, with no cap. The
        // loop ends at the first check after a conversion callback.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AppsFlyerTracker.this.referrerHandled) {

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            AppsFlyerTracker.registerListener(AppsFlyerTracker.this, context, campaignReportSender);
                        }
                    });

                    AppsFlyerTracker.this.retryCount++;
                    new Handler(Looper.getMainLooper()).postDelayed(this, 5000);
                }
            }
        }, 5000);
    }

    /**
     * Implements every listener method. Each one forwards to the delegate when it is non-null, and
     * the two data callbacks also report to the ReportSender.
     */
    final class ConversionListenerWrapper implements AppsFlyerConversionListener {

        private static short[] shortTable;
        private static int lengthOffset = 93;
        private static byte[] byteTable = {};
        private static int indexOffset = -1750472925;
        private static int charOffset = 358489340;

        private ReportSender callback;
        private AppsFlyerConversionListener delegate;
        private Context appContext;
        /**
         * Gives the main-thread runnables access to the tracker, so they can set referrerHandled.
         */
        private AppsFlyerTracker outer = AppsFlyerTracker.this;

        ConversionListenerWrapper(Context context, AppsFlyerConversionListener delegate, ReportSender callback) {
            // Keeping only the application context stops this long-lived listener from holding on
            // to a shorter-lived context such as an Activity.
            this.appContext = context.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        // Decodes an obfuscated string, walking the table backwards and adding each entry to the previous char.
        private static String decodeString(int tableIndex, int firstChar, short delta, byte mask, int lengthSeed) {
            StringBuilder builder = new StringBuilder();
            // For example, a lengthSeed of -75 plus lengthOffset 93 gives 18 characters. A sum of
            // exactly -1 means the length is read from the table instead.
            int length = lengthSeed + lengthOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteTable == null) {
                    length = (short) (shortTable[indexOffset + tableIndex] + lengthOffset);
                } else {
                    length = (byte) (byteTable[indexOffset + tableIndex] + lengthOffset);
                }
            }
            if (length > 0) {
                // Starts at the entry for the last character and walks backwards. With tableIndex
                // 1750472925 and length 18, the index starts at 16 and falls to 0, giving the 17
                // deltas that follow the first char. A length read from the table shifts the start
                // by one to skip that entry.
                int index = tableIndex + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (int position = 1; position < length; position++) {
                    if (byteTable != null) {
                        // Each table entry plus delta is cast to the table's width, XORed with
                        // mask, and added to the previous char. The char sum wraps modulo 65536.
                        current += (byte) (byteTable[index] + delta) ^ mask;
                    } else {
                        current += (short) (shortTable[index] + delta) ^ mask;
                    }
                    index--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> map) {
            if (delegate != null) {
                delegate.onAppOpenAttribution(map);
            }
        }

        @Override
        public final void onAttributionFailure(String s) {
            if (delegate != null) {
                delegate.onAttributionFailure(s);
            }
        }

        @Override
        public final void onConversionDataSuccess(final Map<String, Object> conversionDataMap) {

            try {
                // Copies the values as strings, because ReportSender takes a String map. Entries
                // with null values are dropped instead of becoming "null".
                final Map<String, String> referrerMap = new HashMap<String, String>();
                for (String key : conversionDataMap.keySet()) {
                    Object val = conversionDataMap.get(key);

                    if (val == null) {
                    } else {
                        referrerMap.put(key, val.toString());
                    }
                }

                // The flag is set and the report sent inside this runnable, so referrerHandled
                // changes only when Dispatcher runs it.
                Dispatcher.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        outer.referrerHandled = true;

                        if (callback != null) {
                            callback.send("appsflyer", referrerMap, getAppsFlyerUid(appContext));
                        }
                    }
                });
            } catch (Throwable t) {
                ErrorLogger.logThrowable(decodeString(1750472925, -358489275, (short) 0, (byte) 0, -75).intern(),
                        decodeString(1750472942, -358489271, (short) 0, (byte) 0, -61).intern(), t);

            }

            // This call sits outside the try, so the original listener receives the untouched data
            // even if the copy or the posting throws.
            if (delegate != null) {
                delegate.onConversionDataSuccess(conversionDataMap);
            }
        }

        @Override
        public final void onConversionDataFail(String s) {
            if (delegate != null) {
                delegate.onConversionDataFail(s);
            }
        }

        @Override
        public final void onInstallConversionDataLoaded(final Map<String, String> conversionDataMap) {

            try {

                // Unlike the success path, this map is not copied. The ReportSender and the
                // delegate receive the same map object.
                Dispatcher.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        outer.referrerHandled = true;

                        if (callback != null) {
                            callback.send("appsflyer", conversionDataMap, getAppsFlyerUid(appContext));
                        }
                    }
                });
            } catch (Throwable t) {
                ErrorLogger.logThrowable(decodeString(1750472925, -358489275, (short) 0, (byte) 0, -75).intern(),
                        decodeString(1750472973, -358489271, (short) 0, (byte) 0, -55).intern(), t);

            }

            if (delegate != null) {
                delegate.onInstallConversionDataLoaded(conversionDataMap);
            }
        }

        @Override
        public final void onInstallConversionFailure(String s) {
            if (delegate != null) {
                delegate.onInstallConversionFailure(s);
            }
        }
    }
}
