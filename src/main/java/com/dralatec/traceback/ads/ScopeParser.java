/*
 * Turns each scope entry of a JSON object into a BridgeHandler, built from the title given at
 * construction, the entry key and its nested object.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Parses the scopes in the configuration.
 */
final class ScopeParser implements JsonUtils.ValueExtractor {
    private String scopeName;

    ScopeParser(String _title) {
        scopeName = _title;
    }

    @Override
    public Object extractValue(JSONObject element, String key) {
        return new BridgeHandler(scopeName, key, element.optJSONObject(key));
    }
}
