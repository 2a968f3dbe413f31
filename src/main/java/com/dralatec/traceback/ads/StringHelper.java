/*
 * Forwards a match request to the context's agent, with argument 0 as a String and argument 1, a
 * List, wrapped in a JSONArray.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;

public final class StringHelper extends ArgumentHelper {
    public static boolean matchesOne2(BridgeContext context, List<Object> args) {
        return context.getAgent().matchesOne(getArgument(args, 0, String.class), new JSONArray(getArgument(args, 1, List.class)));
    }
}
