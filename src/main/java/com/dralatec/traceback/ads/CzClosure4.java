package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class CzClosure4 implements Transformer {

    private ParsedRule rule;
    private ScopedRegistry callback;
    private AdHandlerListener listener;

    CzClosure4(ParsedRule rule,
            ScopedRegistry callback,
            AdHandlerListener listener) {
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
