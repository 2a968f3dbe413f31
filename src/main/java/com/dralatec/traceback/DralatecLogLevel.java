package com.dralatec.traceback;

/**
 * How much the SDK logs.
 */
public enum DralatecLogLevel {
    /**
     * Ordered from no logging at all up to the most detailed, DEBUG.
     */
    NONE, ERROR, WARNING, INFO, DEBUG
}
