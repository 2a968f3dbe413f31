/*
 * Holds a configuration parsed from a JSON string and hands out its sections. The constructor
 * parses the text and reads the scalar fields at once. Settings, rule sets, tag names, filters and
 * the version-matched value are built on the first call to their getter and kept in fields.
 * decodeString produces every JSON key name at run time, and unscramblePairs produces the log text
 * for filters. Failures in the constructor are logged, not thrown, so later getters may read an
 * empty JSON object and find fields still null.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Configuration parsed from a JSON string.
 */
public final class SdkConfig {
    /**
     * decodeString XORs slices of this table with a position-dependent value built from
     * scrambleKey and a per-call seed.
     */
    private static char[] scrambleTable = {};
    private static long scrambleKey = 1261628775569276241L;

    /**
     * Starts as an empty object, so the lazy getters still have something to read when the
     * constructor fails to parse its input.
     */
    private JSONObject json = new JSONObject();

    private BridgeCallback defaults;

    private String title;

    private String description;

    private String key;

    private String version;

    private String label;

    private ServerKeys settings;

    private Map<String, RuleSet> ruleSets;

    private List<String> tagNames;

    private BridgeCallback filters;

    private String matchedValue;

    /**
     * json is the raw text. defaultFilters is kept and later passed into the BridgeCallback that
     * getFilters builds.
     */
    public SdkConfig(String json, BridgeCallback defaultFilters) {
        try {
            this.json = new JSONObject(json);
            this.defaults = defaultFilters;

            title = this.json.optString(decodeString((char)0xe636, 4, 0).
                    intern());

            description = this.json.optString(decodeString((char)0x0000, 11, 4).
                    intern());

            key = this.json.optString(decodeString((char)0x0000, 7, 15).
                    intern());

            version = this.json.optString(decodeString((char)0x4764, 6, 22).
                    intern());

            label = this.json.optString(decodeString((char)0x1237, 6, 28).
                    intern());
        } catch (Throwable t) {
            // title may still be null here if the failure happened before it was read.
            BridgeLogger.logError(title, decodeString((char)0xede0, 31, 34).
                    intern(), t);
        }
    }

    /**
     * @return The settings section, parsed on first use.
     */
    public final ServerKeys getSettings() {
        // Builds the ServerKeys once and returns the same one later. It is built even when
        // optJSONObject returns null for an absent section.
        if (settings == null) {
            settings = new ServerKeys(json.optJSONObject(decodeString((char)0x7591, 9, 78).
                    intern()));
        }

        return settings;
    }

    /**
     * @return The rule sets by name, parsed on first use.
     */
    public final Map<String, RuleSet> getRuleSets() {
        // The map is cached only when toMap returns non-null, so a null result makes the next call
        // try again. Each value is a RuleSet built from its nested object with this config's
        // title.
        if (ruleSets == null) {
            final SdkConfig sdkConfig = this;

            ruleSets = JsonUtils.toMap(
                    json.optJSONObject(decodeString((char)0x0000, 9, 87).
                            intern()), new JsonUtils.ValueExtractor() {
                        @Override
                        public Object extractValue(JSONObject element, String key) {
                            return new RuleSet(sdkConfig.title, key, element.optJSONObject(key));
                        }
                    });
        }

        return ruleSets;
    }

    public final List<String> getTagNames() {
        if (tagNames == null) {
            // Like getRuleSets, this caches only a non-null list.
            tagNames = JsonUtils.mapArray(json.optJSONArray(decodeString((char)0x0000, 8, 96).
                    intern()), new TagNameParser());
        }

        return tagNames;
    }

    public final BridgeCallback getFilters() {
        if (filters == null) {
            final SdkConfig sdkConfig = this;

            // Tokenizes each filter entry's string and parses it into an expression, with the
            // title as input. An entry that fails is logged and maps to null, so it does not abort
            // the whole map.
            filters = new BridgeCallback(
                    JsonUtils.toMap(json.optJSONObject(decodeString((char)0x0000, 6, 65).
                                    intern()),
                            new JsonUtils.ValueExtractor() {
                                @Override
                                public Object extractValue(JSONObject element, String key) {
                                    try {
                                        final String input = sdkConfig.title;

                                        final String optionsInput = element.optString(key);

                                        List<Token2> tokens;
                                        tokens = TokenParser.tokenize(input, optionsInput, optionsInput);

                                        ExpressionParser parser = new ExpressionParser(input,
                                                optionsInput);
                                        return parser.parseExpression(tokens);
                                    } catch (Throwable t) {
                                        // The log message is the entry key and its raw text,
                                        // joined by two decoded fragments.
                                        BridgeLogger.logError(sdkConfig.title,
                                                unscramblePairs("").
                                                        intern() +
                                                key + SdkConfig.
                                                unscramblePairs("").
                                                        intern() +
                                                element.optString(key), t);
                                    }
                                    return null;
                                }
                            }), defaults, true);

            // Tag strings from a separate array are added to the same callback only after the
            // callback is built from the filter map and the defaults.
            filters.addKeys(JsonUtils.mapArray(
                    json.optJSONArray(decodeString((char)0x54a7, 7, 71).
                            intern()),
                    new TagParser()));
        }

        return filters;
    }

    public final String getTitle() {
        return title;
    }

    public final String getKey() {
        return key;
    }

    public final String getVersion() {
        return version;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Finds the value of the highest sorted key that compares at or below the given version.
     * The result of the first lookup is cached.
     */
    public final String findClosestValue(String _v) {
        if (matchedValue == null) {
            // matchedValue is cached only when a key matches. After that, calls with a different
            // _v still return the first result, and a miss rescans on every call.
            Map<String, String> values = JsonUtils.toStringMap(
                    json.optJSONObject(decodeString((char)0x0000, 18, 104).
                            intern()));

            if (values != null) {
                List<String> keys = new ArrayList<>(values.keySet());
                Collections.sort(keys, new KeyComparator());

                // Keys are visited in ascending version order, and each key at or below _v
                // overwrites the result, so the last match wins. For example, with keys ranked 1.0
                // < 2.0 < 3.0 and _v ranked between 2.0 and 3.0, the value for 1.0 is set, then
                // replaced by the value for 2.0, and 3.0 is skipped.
                for (String key : keys) {
                    if (Prefs.compareVersions(_v, key) >= 0) {
                        String _value = values.get(key);
                        matchedValue = _value;
                    }
                }
            }
        }

        return matchedValue;
    }

    /**
     * Produces _count chars, each being the table entry at _start + i XORed with i times
     * scrambleKey and with _seed. The char cast keeps only the low 16 bits of the long result. The
     * calls in this class use back-to-back slices covering table indexes 0 through 121.
     */
    private static String decodeString(char _seed, int _count, int _start) {
        StringBuilder stringBuilder = new StringBuilder(_count);
        for (int i = 0; i < _count; ++i) {
            stringBuilder.append((char)(scrambleTable[_start + i] ^
                    i * scrambleKey ^ _seed));
        }

        return stringBuilder.toString();

    }

    public final String getDescription() {
        return description;
    }

    /**
     * Decrypts the input two chars at a time; the first decrypted char holds the length.
     */
    private static String unscramblePairs(String input) {
        // Processes the input in pairs, so it must have even length, or reading the last pair goes
        // past the end.
        char[] chars = input != null ? input.toCharArray() : null;

        char[] result = new char[chars.length];
        char[] pair = new char[2];

        int i = 0;

        while (i < chars.length) {
            pair[0] = chars[i];

            pair[1] = chars[i + 1];

            // Each pair is decrypted in place with four fixed key chars, then copied to the same
            // positions in result.
            CharCipher.decrypt(pair, (char)0xa97e, (char)0xd858,
                    (char)0x1410, (char)0xbb6b);
            result[i] = pair[0];

            result[i + 1] = pair[1];

            i += 2;
        }

        // The first decrypted char is the output length, and the text starts right after it, so
        // that value must not exceed the input length minus one.
        return new String(result, 1, result[0]);
    }
}
