package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A function of a config's rule set: its parameter names and its body, a script block parsed on
 * first use. The definition holds "params" (the names, in order) and "body" (the source).
 */
public final class BridgeHandler {
    private final String scopeName;
    private final String name;
    private final List<String> params;
    private final String source;
    private SequenceExpression body;

    public BridgeHandler(String scopeName, String name, JSONObject definition) {
        this.scopeName = scopeName;
        this.name = Strings.intern(name);
        List<String> params = null;
        if (definition != null) {
            params = JsonUtils.optStringList(definition, "params", null);
        }
        this.params = params != null ? params : new ArrayList<String>();
        // A missing definition gives an empty source and no parameters, so evaluate then binds
        // nothing.
        this.source = definition != null ? definition.optString("body") : "";
    }

    public final String getName() {
        return name;
    }

    /**
     * Runs the body in a function scope nested in {@code scope}, with each parameter bound to the
     * argument at its place (null where there is none).
     */
    public final Result2 evaluate(BridgeCallback scope, BridgeContext context, List<Object> arguments) {
        Map<String, Object> locals = new HashMap<>();
        // Arguments beyond the parameter count are dropped, and a null argument list binds every
        // parameter to null.
        for (int i = 0; i < params.size(); i++) {
            locals.put(params.get(i), arguments != null && i < arguments.size() ? arguments.get(i) : null);
        }
        // A variable scope, so names the body first assigns stay in this call instead of landing
        // in the caller's scope.
        return getBody().run(new BridgeCallback(locals, scope, true), context);
    }

    /**
     * Synchronized so concurrent first calls parse the source only once. If parsing throws, body
     * stays null and the next call parses again.
     */
    private synchronized SequenceExpression getBody() {
        if (body == null) {
            body = new ExpressionParser(scopeName, name).parseRoot(TokenParser.tokenize(scopeName, name, source));
        }
        return body;
    }

    @Override
    public final String toString() {
        return name + params;
    }
}
