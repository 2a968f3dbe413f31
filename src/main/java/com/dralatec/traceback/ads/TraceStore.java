/*
 * Keeps per-package JSON entries in a KeevaStore under one shared key prefix, and stamps each
 * entry with an expiry 30 days after the given time plus two more fields. storeWithExpiry writes
 * an entry, and refreshEntry rewrites one field of a stored entry and drops another. loadAll
 * queries the prefixed keys and keeps those whose package PackageInfoReader reports as installed,
 * adding install-time fields to each. It then asks the store to delete the keys it returned and
 * any expired ones, and hands the result to a callback. Store names and field keys are built at
 * run time by three character-XOR helpers.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TraceStore {

    /**
     * 30 days is 2,592,000,000 ms. It is added to the write time to give the expiry, and loadAll
     * subtracts it again from a stored value.
     */
    private static final long TTL_MILLIS = TimeUnit.DAYS.toMillis(30);

    /**
     * Each length/offset pair selects a run of keyChars for unscramble: n characters starting at
     * the offset.
     */
    private static final int prefixTagLen = 19;
    private static final int prefixTagOff = 181;
    private static final int secretLen = 29;
    private static final int secretOff = 30;
    private static final int ttlMetaKeyLen = 9;
    private static final int ttlMetaKeyOff = 59;
    private static final int timestampMetaKeyLen = 3;
    private static final int timestampMetaKeyOff = 68;
    private static final int flagMetaKeyLen = 4;
    private static final int flagMetaKeyOff = 71;

    /**
     * Called once per loadAll, after deletions have been requested, with package names mapped to
     * their entries.
     */
    public interface LoadCallback {
        void onLoaded(Map<String, JSONObject> scoreboard);
    }

    private KeevaStore store;
    private PackageInfoReader cache;

    /**
     * The store name and secret are built first because KeevaStore needs both at construction.
     */
    public TraceStore(Context context) {
        this.cache = new PackageInfoReader(context);
        String storeName = unscramble('\0', 30, 0).intern();
        String secret = unscramble('\u788f', secretLen, secretOff).intern();
        this.store = new KeevaStore(context, storeName, secret);
    }

    /**
     * Example: currentTimeMs 1,000 gives an expiresAt of 2,592,001,000. The three metadata fields
     * go on the object returned by JsonUtils.copyJson, not on entry itself.
     */
    public final void storeWithExpiry(String key, long currentTimeMs, JSONObject entry) {
        JSONObject stored = JsonUtils.copyJson(entry, true);
        Long expiresAt = TTL_MILLIS + currentTimeMs;
        try {
            stored.put(unscramble('\uf096', ttlMetaKeyLen, ttlMetaKeyOff).intern(), expiresAt);
            stored.put(unscramble('\0', timestampMetaKeyLen, timestampMetaKeyOff).intern(), currentTimeMs);
            stored.put(unscramble('\0', flagMetaKeyLen, flagMetaKeyOff).intern(), false);
        } catch (JSONException e) {
            TracebackLogger.errorMessage(unscramble('\u5170', 17, 75).intern(), unscramble('\0', 38, 92).intern() + e.getLocalizedMessage());
        }
        // The write happens synchronously under the prefixed key, so the same package key
        // overwrites an older entry.
        store.putNonEncrypted(prefixKey(key), stored.toString());
    }

    /**
     * Reads and writes asynchronously, so the change lands some time after this returns; a key
     * with no stored entry is ignored.
     */
    public final void refreshEntry(final String key, final long newTimestamp) {
        final String fullKey = prefixKey(key);
        store.getNonEncryptedAsync(fullKey, new KeevaStore.Callback() {
            @Override
            public void onResult(String existing) {
                if (existing == null) {
                    return;
                }
                try {
                    JSONObject entry = new JSONObject(existing);
                    entry.put(unscrambleEntryKey('\u1880', 3, 0).intern(), newTimestamp);
                    entry.remove(unscrambleEntryKey('\u0837', 4, 3).intern());
                    store.putNonEncryptedAsync(fullKey, entry.toString());
                } catch (JSONException e) {
                    // a malformed entry is left as it is
                }
            }
        });
    }

    public final void loadAll(final LoadCallback callback) {
        // A prefixed query key; every matching key and raw JSON string arrives in data.
        store.queryNonEncryptedAsync(prefixKey(unscramble('\0', 1, 130).intern()), new KeevaStore.MapCallback() {
            @Override
            public void onResult(HashMap<String, String> data) {
                final HashMap<String, JSONObject> filtered = new HashMap<>();
                // Turns stored keys back into package names so PackageInfoReader can check which
                // ones are installed.
                List<String> packageNames = stripPrefixes(data);
                PackageInfoReader cache = getCache();
                cache.filterInstalledPackages(packageNames, new PackageInfoReader.PackageNamesCallback() {
                    @Override
                    public void onResult(List<String> installedPackages) {
                        for (String pkg : installedPackages) {
                            String raw = data.get(prefixKey(pkg));
                            // A positive first-install time is preferred; otherwise the current
                            // time takes its place below.
                            long firstInstall = getCache().getFirstInstallTime(pkg);
                            try {
                                JSONObject entry = new JSONObject(raw);
                                // The stored value minus TTL_MILLIS gives back a time. Example:
                                // 2,592,001,000 minus the TTL is 1,000, so a first install at
                                // 5,000 stores 4,000.
                                if (firstInstall > 0) {
                                    entry.put(unscrambleWithKeys("", "\0\0\0\0", '\ued2d', 0, "").intern(),
                                            firstInstall - (entry.getLong(unscrambleWithKeys("", "\0\0\0\0", '\0', 1162571469, "").intern()) - TTL_MILLIS));
                                } else {
                                    entry.put(unscrambleWithKeys("", "\0\0\0\0", '\u9a30', 1777069999, "").intern(),
                                            System.currentTimeMillis() - (entry.getLong(unscrambleWithKeys("", "\0\0\0\0", '\0', 1162571469, "").intern()) - TTL_MILLIS));
                                }
                                // The raw first-install time is stored too, even when it was not
                                // positive.
                                entry.put(unscrambleWithKeys("", "\0\0\0\0", '\ud0ed', 207636444, "").intern(), getCache().getFirstInstallTime(pkg));
                                filtered.put(pkg, entry);
                            } catch (JSONException e) {
                                TracebackLogger.errorMessage(unscrambleWithKeys("", "\0\0\0\0", '\u212e', 1655047398, "").intern(),
                                        unscrambleWithKeys("", "\0\0\0\0", '\0', -1199537996, "").intern() + e.getLocalizedMessage());
                            }
                            // Each installed package's entry is deleted once read, so a later
                            // loadAll will not return it again.
                            store.removeNonEncryptedAsync(prefixKey(pkg));
                        }
                        // The keys in data already carry the prefix, so they are removed as they
                        // stand. This covers entries for packages that are not installed too.
                        for (String expiredKey : filterUnexpired(data)) {
                            store.removeNonEncryptedAsync(expiredKey);
                        }
                        // The removals are asynchronous and may still be pending when the callback
                        // runs.
                        callback.onLoaded(filtered);
                    }
                });
            }
        });
    }

    public final PackageInfoReader getCache() {
        return this.cache;
    }

    /**
     * Collects the keys whose expiry field is earlier than now. optLong returns 0 for a missing
     * field, so such entries are collected too.
     */
    private static List<String> filterUnexpired(Map<String, String> scoreboard) {
        List<String> filterUnexpired = new ArrayList<>();
        for (String key : scoreboard.keySet()) {
            try {
                JSONObject entry = new JSONObject(scoreboard.get(key));
                boolean expired = System.currentTimeMillis() > entry.optLong(unscramble('\uf096', ttlMetaKeyLen, ttlMetaKeyOff).intern());
                if (expired) {
                    filterUnexpired.add(key);
                }
            } catch (JSONException e) {
                // An unparseable entry is logged and not collected, so it stays in the store.
                TracebackLogger.errorMessage(unscramble('\u5170', 17, 75).intern(), unscramble('\u4e91', 50, 131).intern() + e.getLocalizedMessage());
            }
        }
        return filterUnexpired;
    }

    /**
     * Assumes every key starts with the prefix and cuts that many leading characters off.
     */
    private static List<String> stripPrefixes(Map<String, String> scoreboard) {
        List<String> stripPrefixes = new ArrayList<>();
        for (String key : scoreboard.keySet()) {
            stripPrefixes.add(key.substring(unscramble('\uf7af', prefixTagLen, prefixTagOff).intern().length()));
        }
        return stripPrefixes;
    }

    /**
     * Every store key goes through here, so stored entries and the query in loadAll share one
     * prefix.
     */
    public static String prefixKey(String key) {
        return unscramble('\uf7af', prefixTagLen, prefixTagOff).intern() + key;
    }

    // Decodes an obfuscated string from the shared key table.
    static String unscramble(char s, int n, int o) {
        char[] b = new char[n];
        for (int i = 0; i < n; i++) {
            // Narrowing to char keeps only the low 16 bits of i times the mask.
            b[i] = (char) (keyChars[o + i] ^ (i * keyMask) ^ s);
        }
        return new String(b);
    }

    private static long keyMask;
    private static char[] keyChars;

    static {
        initTables();
    }

    static void initTables() {
        keyChars = new char[]{};
        keyMask = -288714853029291881L;
    }

    private static char[] entryKeyChars = {};
    private static long entryKeyMask = 5549412300850191568L;

    // Decodes an obfuscated string from the table used when refreshing an entry.
    private static String unscrambleEntryKey(char s, int n, int o) {
        char[] b = new char[n];
        for (int i = 0; i < n; i++) {
            b[i] = (char) (entryKeyChars[o + i] ^ (i * entryKeyMask) ^ s);
        }
        return new String(b);
    }

    private static char loadKeySeed = '\ua596';
    private static long loadKeyMask;
    private static int loadKeyOffset;

    // Decodes an obfuscated string with a per-character key stream.
    private static String unscrambleWithKeys(String data, String keys, char seed, int shift, String state) {
        // Works on clones of state and keys, so the arguments are not changed.
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyStream = keys != null ? keys.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateCopy = stateChars.clone();
        char[] keyCopy = keyStream.clone();
        // The seed is folded into the first state character, and shift is added to the third key
        // character, before mixing begins.
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) shift;
        int length = dataChars.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            CharBlockMixer.mixBlock(stateCopy, keyCopy, i);
            // The state is re-mixed before each character, so each output position uses a
            // different state element.
            out[i] = (char) (dataChars[i] ^ stateCopy[(i + 3) % 4] ^ loadKeyMask ^ loadKeyOffset ^ loadKeySeed);
        }
        return new String(out);
    }
}
