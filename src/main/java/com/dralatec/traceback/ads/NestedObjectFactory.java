/*
 * Value extractor that wraps the object under a key in an AdState; a missing or non-object value
 * reaches AdState as null.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class NestedObjectFactory implements JsonUtils.ValueExtractor {
    @Override
    public final Object extractValue(JSONObject json, String key) {
        JSONObject nested = json.optJSONObject(key);
        return new AdState(nested);
    }
}
