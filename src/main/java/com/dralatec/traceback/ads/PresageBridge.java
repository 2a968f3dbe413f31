package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

import io.presage.Presage;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

/**
 * The Presage bridge: gives a script the SDK's instance and sets the callbacks of its interstitials
 * and opt-in videos (the Presage*Handler classes).
 */
public final class PresageBridge extends AbstractBridge {
    /**
     * resolveClass looks names up here by simple name, for example "PresageOptinVideoCallback". A
     * name not listed resolves to null.
     */
    private static final Class[] SDK_CLASSES = {Presage.class, PresageInterstitial.class,
            PresageInterstitialCallback.class, PresageOptinVideo.class, PresageOptinVideoCallback.class};

    public PresageBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    /**
     * The callback is passed straight to the SDK. Any wrapping has to happen in the handler that
     * calls this.
     */
    static void setInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        interstitial.setInterstitialCallback(callback);
    }

    static Presage getPresage() {
        return Presage.getInstance();
    }

    static void setOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        video.setOptinVideoCallback(callback);
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // Keys are bare method names, not "Type.method" as in MoPubAdapter. Two SDK methods with
        // the same name would therefore need distinct keys.
        Map<String, CallHandler> map = new HashMap<String, CallHandler>();
        map.put("getInstance", new PresageGetInstanceHandler());
        map.put("setInterstitialCallback", new PresageSetInterstitialCallbackHandler());
        map.put("setOptinVideoCallback", new PresageSetOptinVideoCallbackHandler());
        return map;
    }

    @Override
    final Class resolveClass(String name) {
        for (Class sdkClass : SDK_CLASSES) {
            if (sdkClass.getSimpleName().equals(name)) {
                return sdkClass;
            }
        }
        return null;
    }

    /**
     * Callers must accept a null default name from this bridge.
     */
    @Override
    public final String getDefaultName() {
        // Nothing in the first commit reads this SDK's version.
        return null;
    }
}
