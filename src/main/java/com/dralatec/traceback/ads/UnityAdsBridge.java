package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

import java.util.HashMap;
import java.util.Map;

/**
 * The Unity Ads bridge: gives a script the SDK's listeners to read, add, remove and set (the
 * UnityAds*Handler classes). The descriptors create it as UnityAdsAdapter where UnityServices is present and as
 * AdUnitAdapter where the ad unit activity is.
 */
public abstract class UnityAdsBridge extends AbstractBridge {
    /**
     * resolveClass matches by simple name in this order, so if two classes shared a simple name
     * the first would win.
     */
    private static final Class[] SDK_CLASSES = {UnityAds.class, IUnityAdsListener.class, UnityServices.class,
            AdUnitActivity.class};

    UnityAdsBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    static void addListener(IUnityAdsListener listener) {
        UnityAds.addListener(listener);
    }

    static void removeListener(IUnityAdsListener listener) {
        UnityAds.removeListener(listener);
    }

    static IUnityAdsListener getListener() {
        return UnityAds.getListener();
    }

    static void setListener(IUnityAdsListener listener) {
        UnityAds.setListener(listener);
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // Keys are the method names a script calls. Each handler forwards to the static method of
        // the same name.
        Map<String, CallHandler> map = new HashMap<String, CallHandler>();
        map.put("addListener", new UnityAdsAddListenerHandler());
        map.put("removeListener", new UnityAdsRemoveListenerHandler());
        map.put("getListener", new UnityAdsGetListenerHandler());
        map.put("setListener", new UnityAdsSetListenerHandler());
        return map;
    }

    @Override
    final Class resolveClass(String name) {
        // An exact, case-sensitive match is required. An unknown name gives null.
        for (Class sdkClass : SDK_CLASSES) {
            if (sdkClass.getSimpleName().equals(name)) {
                return sdkClass;
            }
        }
        return null;
    }

    @Override
    public final String getDefaultName() {
        // Nothing in the first commit reads this SDK's version.
        return null;
    }

    /**
     * Neither subclass adds behaviour. They exist so the descriptors have two distinct classes to
     * create.
     */
    public static final class UnityAdsAdapter extends UnityAdsBridge {
        public UnityAdsAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    public static final class AdUnitAdapter extends UnityAdsBridge {
        public AdUnitAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
