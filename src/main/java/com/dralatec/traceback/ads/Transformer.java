/*
 * Maps a key and its JSONObject value to a transformed JSONObject.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface Transformer {
    JSONObject transform(String key, JSONObject originalValue);
}
