package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * Parses the tags in the configuration.
 */
final class TagParser implements JsonUtils.ArrayReader {
    @Override
    public Object readElement(JSONArray array, int index) {
        return Strings.intern(array.optString(index));
    }
}
