/*
 * Holds one event's raw JSON text together with its timestamp and a Descriptor of its integer type
 * and name. The JSON is kept as a string and parsed again on every toJsonObject call. Each caller
 * therefore gets a new object, and malformed text surfaces as a JSONException only at that point.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件记录，包含了事件产生的时间，以及事件数据的JSON
 */

public final class EventRecord {
    private long timestamp;
    private String json;
    private Descriptor info;
    public EventRecord(String jsonString, int type, String name, long timestamp) {
        json = jsonString;
        this.timestamp = timestamp;
        info = new Descriptor(type, name);
    }

    public final Descriptor getInfo() {
        return info;
    }

    public final JSONObject toJsonObject() throws JSONException {
        // Null or empty text yields an empty object instead of a parse error.
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        } else {
            return new JSONObject();
        }
    }

    public final long getTimestamp() {
        return timestamp;
    }


    public final String getJsonString() {
        return json;
    }

    /**
     * 对EventRecord的描述
     */
    public static final class Descriptor {
        private int type;
        private String name;

        public Descriptor(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public final int getType() {
            return type;
        }

        public final String getName() {
            return name;
        }
    }
}
