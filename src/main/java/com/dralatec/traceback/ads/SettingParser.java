package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Parses the settings in the configuration.
 */
final class SettingParser implements JsonUtils.ValueExtractor {
    @Override
    public Object extractValue(JSONObject element, String key) {
        return new Options(element.optJSONObject(key));
    }
}
