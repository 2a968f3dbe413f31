package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.facebook.ads.AdSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * The Facebook ads bridge, which FacebookAdsNetwork creates. Nothing in the first commit gives it handlers.
 */
public final class FacebookAdWrapper extends AbstractBridge {
    public FacebookAdWrapper(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // A new empty map on each call; no handler is registered for this bridge.
        return new HashMap<String, CallHandler>();
    }

    @Override
    final Class resolveClass(String name) {
        // Only the simple name AdSettings resolves; any other name, null included, gives null.
        return AdSettings.class.getSimpleName().equals(name) ? AdSettings.class : null;
    }

    @Override
    public final String getDefaultName() {
        return null;
    }
}
