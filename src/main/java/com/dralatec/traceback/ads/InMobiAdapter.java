package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The InMobi bridge, which InMobiNetwork creates (as InMobiAdapterWithAgent where the SDK's
 * interstitial listener is present). Nothing in the first commit gives it handlers.
 */
public class InMobiAdapter extends AbstractBridge {
    public InMobiAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // A new empty map on every call, so this bridge has no call handlers to look up.
        return new HashMap<String, CallHandler>();
    }

    @Override
    final Class resolveClass(String name) {
        // Only the exact simple name "InMobiSdk" resolves. A qualified name or any other text
        // gives null.
        return InMobiSdk.class.getSimpleName().equals(name) ? InMobiSdk.class : null;
    }

    @Override
    public final String getDefaultName() {
        // No default name is supplied, so callers always get null.
        return null;
    }

    public static final class InMobiAdapterWithAgent extends InMobiAdapter {
        public InMobiAdapterWithAgent(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
