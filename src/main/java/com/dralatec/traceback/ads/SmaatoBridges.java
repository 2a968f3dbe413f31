package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;

import java.util.HashMap;
import java.util.Map;

/**
 * The Smaato bridges, one for each form of the SDK that the descriptors (SmaatoAdapters) detect.
 * Nothing in the first commit gives them handlers.
 */
public final class SmaatoBridges {
    private SmaatoBridges() {
    }

    /**
     * Resolves only the SmaatoSdk class and returns an empty handler map.
     */
    public static final class SmaatoSdkBridge extends AbstractBridge {
        public SmaatoSdkBridge(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            return new HashMap<String, CallHandler>();
        }

        @Override
        final Class resolveClass(String name) {
            // Matches by simple name. Any other name resolves to null.
            return SmaatoSdk.class.getSimpleName().equals(name) ? SmaatoSdk.class : null;
        }

        @Override
        public final String getDefaultName() {
            return null;
        }
    }

    /**
     * Resolves only the Values class and returns an empty handler map.
     */
    public static final class SmaatoValuesBridge extends AbstractBridge {
        public SmaatoValuesBridge(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            return new HashMap<String, CallHandler>();
        }

        @Override
        final Class resolveClass(String name) {
            // Matches by simple name. Any other name resolves to null.
            return Values.class.getSimpleName().equals(name) ? Values.class : null;
        }

        @Override
        public final String getDefaultName() {
            return null;
        }
    }
}
