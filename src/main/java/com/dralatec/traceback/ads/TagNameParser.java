package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * Parses the tag names in the configuration.
 */
final class TagNameParser implements JsonUtils.ArrayReader {
    @Override
    public Object readElement(JSONArray array, int index) {
        return Strings.intern(array.optString(index));
    }
}
