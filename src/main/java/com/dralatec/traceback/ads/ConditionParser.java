package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * Parses the conditions in the configuration.
 */
final class ConditionParser implements JsonUtils.ArrayReader {
    @Override
    public Object readElement(JSONArray array, int index) {
        return new Report(array.optJSONObject(index));
    }
}
