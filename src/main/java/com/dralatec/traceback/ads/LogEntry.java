/*
 * Holds one log record: an id, a level, a message, a long timestamp and StringPairs details. The
 * full constructor sets all five, and the fields are only read afterwards through getters. The
 * no-argument constructor leaves the strings and details null and the timestamp 0.
 */
package com.dralatec.traceback.ads;

public final class LogEntry {
    private StringPairs details;
    private String id;
    private String level;
    private String message;
    private long timestamp;

    public LogEntry() {
    }

    public LogEntry(String id, String level, String message, long timestamp, StringPairs details) {
        this.id = id;
        this.level = level;
        this.message = message;
        this.timestamp = timestamp;
        this.details = details;
    }

    public final StringPairs getDetails() {
        return this.details;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getMessage() {
        return this.message;
    }
}
