/*
 * Collects ad-targeting values into seven deduplicated string lists and a creative type, then
 * turns them into a JSONObject on request. Each call to invoke resolves its sub-function name to a
 * command number and then applies that command to this instance's state. Commands either add
 * values to a list, set the creative type, or return the JSON built by toJson. The static
 * initializer must run initStatics before decodeString, because every decoded name and the log tag
 * read the static key fields.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects targeting values passed in through {@link #invoke} and serializes them to JSON.
 */
public final class TargetingFilter extends ArgumentHelper implements AdCallInvoker {
    /**
     * Log tag passed to TracebackLogger when toJson fails; it is assigned once in the static
     * initializer and interned so every use shares one instance.
     */
    private final static String TAG;

    static {
        // The key table must be set up before any string is decoded.
        initStatics();
        TAG = decodeString('\ub3d8', 20, 253).intern();
    }

    /**
     * Each list keeps insertion order and never holds an empty string or a duplicate, because
     * every add path in invoke and mergeUnique checks TextUtils.isEmpty and contains first. The
     * lists are created here and not reassigned in this class.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private List<String> domains = new ArrayList<>();
    private List<String> bundles = new ArrayList<>();
    private List<String> platforms = new ArrayList<>();
    private List<String> categories = new ArrayList<>();
    /**
     * Stays null until a command sets it; a null argument leaves the previous value, so the last
     * non-null type wins.
     */
    private Advertising.CreativeType creativeType;


    /**
     * Adds a key only for state that is present, so an untouched filter yields an empty object. If
     * put throws, the keys written before the failure remain and that partial object is still
     * returned.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        String decoded;
        try {
            if (creativeType != null) {
                json.put(ReportKeys.KEY_CREATIVE_TYPE, creativeType.getValue());
            }
            if (ids.size() > 0) {
                json.put(ReportKeys.KEY_IDS, new JSONArray(ids));
            }
            // URLs and names are written twice when there are several: the first element goes
            // under the singular key and the whole list under the plural key. For example, urls
            // ["a","b"] gives KEY_URL "a" and KEY_URLS ["a","b"], while a single URL gives only
            // KEY_URL.
            if (urls.size() > 0) {
                json.put(ReportKeys.KEY_URL, urls.get(0));
                if (urls.size() > 1) {
                    json.put(ReportKeys.KEY_URLS, new JSONArray(urls));
                }
            }
            if (names.size() > 0) {
                json.put(ReportKeys.KEY_NAME, names.get(0));
                if (names.size() > 1) {
                    json.put(ReportKeys.KEY_NAMES, new JSONArray(names));
                }
            }
            if (domains.size() > 0) {
                json.put(ReportKeys.KEY_DOMAINS, new JSONArray(domains));
            }
            if (bundles.size() > 0) {
                json.put(ReportKeys.KEY_BUNDLES, new JSONArray(bundles));
            }
            if (platforms.size() > 0) {
                json.put(ReportKeys.KEY_PLATFORMS, new JSONArray(platforms));
            }
            if (categories.size() > 0) {
                json.put(ReportKeys.KEY_CATEGORIES, new JSONArray(categories));
            }
        } catch (JSONException e) {
            // The log message is decoded only on this failure path.
            decoded = decodeString('\ue288', 32, 0).intern();
            TracebackLogger.exception(TAG, decoded, e);
        }
        return json;
    }

    /**
     * Returns null for every command except 15, which returns the JSON object. A name that matches
     * no case becomes command -1 and changes nothing.
     */
    @Override
    public final Object invoke(String subFunctionName, List<Object> arguments,
                               CallContext context, BridgeCallback resultCallback) {
        int command;
        Object result = null;
        // The hash only narrows the choice; equals confirms the match because different strings
        // can share a hash. A case whose equals check fails falls through into the later cases and
        // finally reaches default, which sets command to -1.
        switch (subFunctionName.hashCode()) {
            case -1836320845:
                if (subFunctionName.equals(decodeString('\0', 12, 32).intern())) {
                    command = 0;
                    break;
                }
            case -1833890347:
                if (subFunctionName.equals(decodeString('\0', 11, 110).intern())) {
                    command = 6;
                    break;
                }
            case -1790951405:
                if (subFunctionName.equals(decodeString('\ueeb6', 15, 121).intern())) {
                    command = 7;
                    break;
                }
            case -1655555110:
                if (subFunctionName.equals(decodeString('\0', 11, 84).intern())) {
                    command = 4;
                    break;
                }
            case -1255404982:
                if (subFunctionName.equals(decodeString('\u66ff', 14, 70).intern())) {
                    command = 3;
                    break;
                }
            case -1071125348:
                if (subFunctionName.equals(decodeString('\u9292', 22, 154).intern())) {
                    command = 9;
                    break;
                }
            case -829387892:
                if (subFunctionName.equals(decodeString('\0', 10, 60).intern())) {
                    command = 2;
                    break;
                }
            case -747967915:
                if (subFunctionName.equals(decodeString('\0', 10, 176).intern())) {
                    command = 10;
                    break;
                }
            case -270474344:
                if (subFunctionName.equals(decodeString('\0', 15, 95).intern())) {
                    command = 5;
                    break;
                }
            case -189277037:
                if (subFunctionName.equals(decodeString('\u80a3', 14, 186).intern())) {
                    command = 11;
                    break;
                }
            case -138999055:
                if (subFunctionName.equals(decodeString('\ua284', 16, 44).intern())) {
                    command = 1;
                    break;
                }
            case 20418827:
                if (subFunctionName.equals(decodeString('\u29e6', 15, 226).intern())) {
                    command = 14;
                    break;
                }
            case 177098421:
                if (subFunctionName.equals(decodeString('\0', 11, 200).intern())) {
                    command = 12;
                    break;
                }
            case 1758597363:
                if (subFunctionName.equals(decodeString('\ud749', 15, 211).intern())) {
                    command = 13;
                    break;
                }
            case 1947965186:
                if (subFunctionName.equals(decodeString('\0', 12, 241).intern())) {
                    command = 15;
                    break;
                }
            case 2104387294:
                if (subFunctionName.equals(decodeString('\ua023', 18, 136).intern())) {
                    command = 8;
                    break;
                }
            default:
                command = -1;
                break;
        }

        // Commands 0 to 13 come in pairs for the lists in field order: ids, urls, names, domains,
        // bundles, platforms, categories. The even command adds one string and the odd one merges
        // a list. Command 14 sets the creative type and 15 serializes.
        switch (command) {
            case 0:
                // Null or empty strings are ignored, and so is a value already present. The check
                // uses contains, a linear scan, so each add costs time proportional to the list
                // size.
                String id = getArgument(arguments, 0, String.class);
                if (this.ids != null && !TextUtils.isEmpty(id)) {
                    if (!this.ids.contains(id)) {
                        this.ids.add(id);
                    }
                }
                break;
            case 1:
                // The list argument is read as a raw List, so its elements must be Strings; any
                // other element would throw ClassCastException when mergeUnique iterates over it.
                mergeUnique(getArgument(arguments, 0, List.class), ids);
                break;
            case 2:
                String url = getArgument(arguments, 0, String.class);
                if (this.urls != null && !TextUtils.isEmpty(url)) {
                    if (!this.urls.contains(url)) {
                        this.urls.add(url);
                    }
                }
                break;
            case 3:
                mergeUnique(getArgument(arguments, 0, List.class), urls);
                break;
            case 4:
                String name = getArgument(arguments, 0, String.class);
                if (this.names != null && !TextUtils.isEmpty(name)) {
                    if (!this.names.contains(name)) {
                        this.names.add(name);
                    }
                }
                break;
            case 5:
                mergeUnique(getArgument(arguments, 0, List.class), names);
                break;
            case 6:
                String domain = getArgument(arguments, 0, String.class);
                if (this.domains != null && !TextUtils.isEmpty(domain)) {
                    if (!this.domains.contains(domain)) {
                        this.domains.add(domain);
                    }
                }
                break;
            case 7:
                mergeUnique(getArgument(arguments, 0, List.class), domains);
                break;
            case 8:
                String bundle = getArgument(arguments, 0, String.class);
                if (this.bundles != null && !TextUtils.isEmpty(bundle)) {
                    if (!this.bundles.contains(bundle)) {
                        this.bundles.add(bundle);
                    }
                }
                break;
            case 9:
                mergeUnique(getArgument(arguments, 0, List.class), bundles);
                break;
            case 10:
                String platform = getArgument(arguments, 0, String.class);
                if (this.platforms != null && !TextUtils.isEmpty(platform)) {
                    if (!this.platforms.contains(platform)) {
                        this.platforms.add(platform);
                    }
                }
                break;
            case 11:
                mergeUnique(getArgument(arguments, 0, List.class), platforms);
                break;
            case 12:
                String category = getArgument(arguments, 0, String.class);
                if (this.categories != null && !TextUtils.isEmpty(category)) {
                    if (!this.categories.contains(category)) {
                        this.categories.add(category);
                    }
                }
                break;
            case 13:
                mergeUnique(getArgument(arguments, 0, List.class), categories);
                break;
            case 14:
                // Unlike the list commands, this overwrites rather than accumulates.
                Advertising.CreativeType type = getArgument(arguments, 0, Advertising.CreativeType.class);
                if (type != null) {
                    this.creativeType = type;
                }
                break;
            case 15:
                // The state is not cleared after serializing, so later calls return everything
                // added so far, including values from earlier calls.
                result = this.toJson();
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * A null source is a no-op. Items are appended in source order, skipping empties and anything
     * already present, including repeats within the source itself. For example, merging
     * ["a","","a","b"] into ["b"] gives ["b","a"].
     */
    private static void mergeUnique(List<String> sourceList, List<String> destinationList) {
        if (sourceList != null) {
            for (String item : sourceList) {
                if (destinationList != null && !TextUtils.isEmpty(item)) {
                    if (!destinationList.contains(item)) {
                        destinationList.add(item);
                    }
                }
            }
        }
    }

    /**
     * Static state read by decodeString and assigned only in initStatics.
     */
    private static long keyMask;
    private static char[] keyChars;

    static void initStatics() {
        keyMask = -8061846575270772448L;
        keyChars = new char[]{};
    }

    // XORs a slice of the key table with the position-scaled mask and the header char.
    private static String decodeString(char headerChar, int charCount, int startIndex) {
        // For each position i, the product i * keyMask is computed in long arithmetic, where it
        // may wrap on overflow, and the char cast keeps only its low 16 bits. Callers must pass
        // startIndex + charCount no greater than keyChars.length, or the array read throws
        // ArrayIndexOutOfBoundsException.
        char[] buf = new char[charCount];
        for (int i = 0; i < charCount; i++) {
            buf[i] = (char) (headerChar ^ (i * keyMask) ^ keyChars[startIndex + i]);
        }
        return new String(buf);
    }
}
