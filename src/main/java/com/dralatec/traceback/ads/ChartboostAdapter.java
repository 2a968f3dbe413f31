package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.chartboost.sdk.Chartboost;

import java.util.HashMap;
import java.util.Map;

/**
 * The Chartboost bridge, which ChartboostNetwork creates. Nothing in the first commit gives it handlers.
 */
public final class ChartboostAdapter extends AbstractBridge {
    public ChartboostAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // A new, empty map on each call: no calls get handlers here.
        return new HashMap<String, CallHandler>();
    }

    @Override
    final Class resolveClass(String name) {
        // Matches only the simple name of the Chartboost class; any other name gives null.
        return Chartboost.class.getSimpleName().equals(name) ? Chartboost.class : null;
    }

    @Override
    public final String getDefaultName() {
        return null;
    }
}
