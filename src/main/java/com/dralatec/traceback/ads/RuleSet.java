/*
 * Builds one named rule set from a JSON object and exposes its parts through getters. The
 * constructor reads a pattern string, an enabled flag, an exclusions array, a conditions array and
 * two nested objects, and decodeShifted produces each field name it looks up at run time.
 * ExclusionParser and ConditionParser turn array entries into values, and SettingParser and a
 * ScopeParser holding the title turn object entries into values. A section that JsonUtils returns
 * as null becomes an empty list or map, so the four collection getters never return null.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A set of keys, values and conditions.
 */
public final class RuleSet {
    /**
     * decodeShifted copies a slice of this table, and its opts give the slice's start index and
     * length.
     */
    private static char[] charTable = {};

    private String ruleName;

    private String pattern;

    private boolean enabled;

    private List<String> exclusions;

    private List<Report> conditions;

    private Map<String, Options> settings;

    private Map<String, BridgeHandler> scopes;

    /**
     * title goes only to ScopeParser, and name becomes the rule name. json must not be null,
     * because every lookup calls it directly.
     */
    public RuleSet(String title, String name, JSONObject json) {
        ruleName = Strings.intern(name);
        pattern = Strings.intern(json.optString(decodeShifted("",
                true,
                new int[]{}).intern()));
        enabled = json.optBoolean(decodeShifted(null,
                true,
                new int[]{}).intern());

        List<String> exclusions = JsonUtils.mapArray(
                json.optJSONArray(decodeShifted("",
                        false,
                        new int[]{}).intern()),
                new ExclusionParser());
        // When mapArray returns null, an empty list takes its place, so callers can iterate
        // without a null check.
        this.exclusions = exclusions == null ? new ArrayList<String>() :
                exclusions;

        List<Report> conditions = JsonUtils.mapArray(
                json.optJSONArray(decodeShifted(null,
                        true,
                        new int[]{}).intern()),
                new ConditionParser());
        this.conditions = conditions == null ? new ArrayList<Report>() :
                conditions;

        // Each setting entry becomes an Options built from the nested object under its key.
        Map<String, Options> settings = JsonUtils.toMap(
                json.optJSONObject(decodeShifted("",
                        false,
                        new int[]{}).intern()),
                new SettingParser());
        this.settings = settings == null ? new HashMap<String, Options>() :
                settings;

        // Each scope entry is built by a ScopeParser that carries this rule set's title along with
        // the entry key.
        Map<String, BridgeHandler> scopes = JsonUtils.toMap(
                json.optJSONObject(decodeShifted("",
                        true,
                        new int[]{}).intern()),
                new ScopeParser(title));
        this.scopes = scopes == null ? new HashMap<String, BridgeHandler>() :
                scopes;
    }

    /**
     * @return The conditions of this rule set.
     */
    public final List<Report> getConditions() {
        return conditions;
    }

    /**
     * A collection which maps setting names to their values.
     *
     * @return A collection of keys to their values.
     */
    public final Map<String, Options> getSettings() {
        return settings;
    }

    /**
     * @return The exclusion strings of this rule set.
     */
    public final List<String> getExclusions() {
        return exclusions;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final String getPattern() {
        return pattern;
    }

    public final String getRuleName() {
        return ruleName;
    }

    public final Map<String, BridgeHandler> getScopes() {
        return scopes;
    }

    /**
     * Rebuilds a string from charTable, where opts holds the start index, the length, a
     * subtraction amount and a rotation count, in that order. When _data is non-null, each copied
     * char is doubled, plus one where the matching hint byte is 1, then reduced by the previous
     * output char. The chars are then rotated left by prepend, optionally reversed, and finally
     * each lowered by shift. For example, {a,b,c,d} with prepend 1 becomes {b,c,d,a}, and
     * reversing gives {a,d,c,b}.
     */
    private static String decodeShifted(String _data, boolean reverse, int[] opts) {
        try {
            byte[] hints = _data != null ? _data.getBytes("") : null;
            int index = opts[0];
            int count = opts[1];
            int shift = opts[2];
            int prepend = opts[3];

            char[] chars = new char[count];
            System.arraycopy(charTable, index, chars, 0, count);

            if (hints != null) {
                char mask = 0;
                char[] diff = new char[count];

                for (int i = 0; i < count; ++i) {
                    diff[i] = (char)(((hints[i] == 1 ? 1: 0) == 1 ?
                            (chars[i] << 1) + 1: (chars[i] << 1)) - mask);
                    mask = diff[i];
                }

                chars = diff;
            }

            if ((prepend > 0 ? 1 : 0) != 0) {
                char[] offset = new char[count];
                System.arraycopy(chars, 0, offset, 0, count);

                System.arraycopy(offset, 0, chars,
                        count - prepend, prepend);
                System.arraycopy(offset, prepend, chars,
                        0, count - prepend);
            }

            if (reverse) {
                char[] swap = new char[count];
                for (int i = 0; i < count; ++i) {
                    swap[count - i - 1] = chars[i];
                }

                chars = swap;
            }

            // A zero or negative shift leaves the chars unchanged. The subtraction below reads
            // opts[2], which is the same value as shift.
            boolean flag = shift > 0 ? true: false;

            if (flag) {
                for (int i = 0; i < count; ++i) {
                    chars[i] -= opts[2];
                }
            }

            return new String(chars);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through rethrow unwrapped, so callers see the
            // original exception type.
            throw rethrow(t);
        }
    }

    /**
     * Rethrows the given throwable unchanged, also when it is a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so checked exceptions pass through
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
