package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Translates raw Traceback event JSON into {@link ReportItem} rows.
 *
 * <p>Input objects are flattened into key/value string pairs; a nested key is
 * prefixed with the key of the object that directly contains it. Keys and
 * values are then replaced by labels from lookup tables where one exists. The
 * title, message, detail and timestamp fields are read from the top level of
 * the event, title and detail also passing through lookup tables.
 *
 * <p>The parser is constructed from a {@link RemoteConfig2}, which decides how
 * fields are selected and what labels they receive.
 */
public final class ReportParser {
    private static char[] encoded;
    private static long mask;

    static {
        initKeys();
    }

    private static final String keyName = ReportKeys.TITLE_KEY;
    private static final String valueName = ReportKeys.MESSAGE_KEY;
    private static final String timeName = ReportKeys.TIMESTAMP_KEY;

    private ArrayList<String> keys;
    private ConfigSource mode;
    private JSONObject sourceMap;
    private JSONObject fallbackMap;
    private JSONObject extraMap;

    public ReportParser(RemoteConfig2 config) {
        this.keys = config.getFilters();
        this.mode = config.getMode();
        this.sourceMap = config.getPrimaryOptions();
        this.fallbackMap = config.getSecondaryOptions();
        this.extraMap = config.getExtraOptions();
    }

    /**
     * Copy only the configured keys from the given object.
     */
    private JSONObject copyPresent(JSONObject source) {
        JSONObject result = new JSONObject();
        Iterator<String> iter = this.keys.iterator();
        while ((iter.hasNext() ? 0 : 1) != 1) {
            String key = iter.next();
            try {
                result.putOpt(key, source.opt(key));
            } catch (JSONException ignored) {
            }

        }

        return result;
    }

    static void initKeys() {
        encoded = new char[]{};
        mask = 6816856824824264930L;
    }

    // Decodes a slice of the packed character table with a position-dependent mask.
    private static String decode(char key, int len, int start) {
        char[] res = new char[len];
        int i = 0;
        while ((i < len ? 0 : 1) == 0) {
            res[i] = (char) (encoded[start + i] ^ i * mask ^ key);
            i++;
        }
        return new String(res, 0, res.length);
    }

    private void flatten(JSONObject source, String prefix, ArrayList<String> keyList, ArrayList<String> valueList) {
        Iterator<String> iter = source.keys();
        while (iter.hasNext()) {
            String name = iter.next();
            if ((source.opt(name) instanceof JSONObject ? 0 : 1) == 1) {
                String value = String.valueOf(source.opt(name));
                if (!TextUtils.isEmpty(prefix)) {
                    name = new StringBuilder().append(prefix).append(decode('\u56a5', 1, 4).intern()).append(
                            name)
                            .toString();
                }

                keyList.add(name);
                valueList.add(value);
            } else {
                this.flatten(source.optJSONObject(name), name, keyList, valueList);
            }

        }

    }

    /**
     * Build display labels for the supplied keys by looking each one up in a
     * label dictionary; keys without a label are kept as-is.
     */
    private static ArrayList<String> mapKeys(ArrayList<String> keys, JSONObject labels) {
        ArrayList<String> result = new ArrayList<String>();
        for (String key : keys) {
            if (!TextUtils.isEmpty(key) && !labels.isNull(key)) {
                result.add(labels.optString(key));
            } else {
                result.add(key);
            }

        }

        return result;
    }


    /**
     * Turn a raw event JSON object into a {@link ReportItem}.
     */
    public ReportItem parse(JSONObject event) {
        JSONObject selected;
        ReportItem item = new ReportItem();
        ArrayList<String> keyList = new ArrayList<String>();
        ArrayList<String> valueList = new ArrayList<String>();
        switch (this.mode) {
            case FILTERED:
                selected = this.copyPresent(event);
                break;
            default:
                selected = event;
        }

        this.flatten(selected, null, keyList, valueList);
        ArrayList<String> labels = mapKeys(keyList, this.sourceMap);
        ArrayList<String> values = mapKeys(valueList, this.extraMap);
        item.data = new StringPairs(labels, values);
        String title = event.optString(keyName);
        JSONObject fallback = this.fallbackMap;
        String mappedTitle = fallback.optString(title);
        item.title = (!TextUtils.isEmpty(mappedTitle) ? 0 : 1) != 1 && !fallback.isNull(title) ? mappedTitle : title;
        item.message = event.optString(valueName);
        String detail = event.optString(decode('\u3ee0', 4, 0).intern());
        JSONObject extras = this.extraMap;
        String mappedDetail = extras.optString(detail);
        if (!(TextUtils.isEmpty(mappedDetail))
                && !extras.isNull(detail)) {
            detail = mappedDetail;
        }

        item.detail = detail;
        item.timestamp = event.optLong(timeName);
        return item;
    }
}
