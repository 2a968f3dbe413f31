package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Where a bridge hands the events it catches: the event's name and its arguments, the first being
 * the wrapped listener.
 */
public interface CallContext {
    /**
     * Position counts in the list: the wrapped listener must come first.
     */
    void onTraceReceived(String event, List<Object> arguments);
}
