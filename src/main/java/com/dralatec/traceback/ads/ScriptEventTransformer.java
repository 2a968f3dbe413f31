/*
 * Adapts a bridge rule to the Transformer interface. Each transform call passes the source id and
 * header JSON to the rule as a two-element argument list, then casts the evaluated value to
 * JSONObject.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class ScriptEventTransformer implements Transformer {

    private BridgeHandler rule;
    private BridgeCallback callback;
    private BridgeContext listener;

    ScriptEventTransformer(BridgeHandler rule,
            BridgeCallback callback,
            BridgeContext listener) {
        this.rule = rule;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final JSONObject transform(String sourceId, JSONObject headerJson) {
        List<Object> args = Arrays.asList(new Object[]{sourceId, headerJson});
        return (JSONObject) rule.evaluate(callback, listener, args).getValue();
    }

}
