/*
 * Reads each JSONArray element unchanged via opt, for the JsonUtils list conversions.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class ArrayElementReader implements JsonUtils.ArrayReader {
    ArrayElementReader() {
    }

    @Override
    public final Object readElement(JSONArray jSONArray, int i) {
        return jSONArray.opt(i);
    }
}
