package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Vungle bridges, one for each form of the SDK that the descriptors (NetworkAdapters) detect:
 * the publisher SDK (VunglePub) and the two forms of its successor (its repository of ads, its
 * network client).
 */
public final class VungleAdsBridge {
    private VungleAdsBridge() {
    }

    /**
     * Matches on simple name only. If two classes share a name, the first in array order wins;
     * with no match the result is null.
     */
    static Class classNamed(Class[] sdkClasses, String name) {
        for (Class sdkClass : sdkClasses) {
            if (sdkClass.getSimpleName().equals(name)) {
                return sdkClass;
            }
        }
        return null;
    }

    /** Gives a script the ids and click URL of an ad and the id of a placement (the handlers below). */
    public abstract static class VungleAdCallbacks extends AbstractBridge {
        /**
         * resolveClass can find only these three classes; any other name resolves to null.
         */
        private static final Class[] SDK_CLASSES = {Advertisement.class, Placement.class, Repository.class};

        VungleAdCallbacks(String tag, IAgent agent) {
            super(tag, agent);
        }

        static String getId(Advertisement ad) {
            return ad.getId();
        }

        static String getCampaignId(Advertisement ad) {
            return ad.getCampaignId();
        }

        static String getId(Placement placement) {
            return placement.getId();
        }

        static String getClickUrl(Advertisement ad) {
            return ad.getClickUrl();
        }

        /**
         * Builds a new mutable map on each call, so VungleRepositoryBridge can add its own
         * handler. The keys are the names a script calls.
         */
        @Override
        Map<String, CallHandler> createHandlers() {
            Map<String, CallHandler> map = new HashMap<String, CallHandler>();
            map.put("getAdId", new VungleGetAdIdHandler());
            map.put("getCampaignId", new VungleGetCampaignIdHandler());
            map.put("getPlacementId", new VungleGetPlacementIdHandler());
            map.put("getClickUrl", new VungleGetClickUrlHandler());
            return map;
        }

        @Override
        final Class resolveClass(String name) {
            return classNamed(SDK_CLASSES, name);
        }

        @Override
        public final String getDefaultName() {
            // Nothing in the first commit reads this SDK's version.
            return null;
        }
    }

    /** Also gives a script the ads that the SDK's repository holds (the VungleLoadAdHandler class). */
    public static final class VungleRepositoryBridge extends VungleAdCallbacks {
        public VungleRepositoryBridge(String tag, IAgent agent) {
            super(tag, agent);
        }

        static Advertisement loadAd(Repository repository, String id) {
            return repository.load(id);
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            // Starts from the base map, so the four ad and placement calls stay available next to
            // loadAd.
            Map<String, CallHandler> map = super.createHandlers();
            map.put("loadAd", new VungleLoadAdHandler());
            return map;
        }
    }

    /**
     * Bridge for the SDK's network client. It resolves only VungleApiClient and offers a script no
     * calls.
     */
    public static final class VungleNetworkBridge extends AbstractBridge {
        public VungleNetworkBridge(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            return new HashMap<String, CallHandler>();
        }

        @Override
        final Class resolveClass(String name) {
            return classNamed(new Class[] {com.vungle.warren.network.VungleApiClient.class}, name);
        }

        @Override
        public final String getDefaultName() {
            return null;
        }
    }

    /**
     * Gives a script the publisher SDK and adds its PublisherListener to the SDK's event listeners
     * (the VungleGetInstanceHandler and VungleAddEventListenerHandler classes).
     */
    public static final class VunglePublisherBridge extends AbstractBridge {
        /**
         * The listener interface is resolvable too, so a script can pass an app listener into
         * createEventListener.
         */
        private static final Class[] SDK_CLASSES = {VunglePub.class, VunglePub.EventListener.class};

        public VunglePublisherBridge(String tag, IAgent agent) {
            super(tag, agent);
        }

        static void addEventListeners(VunglePub vunglePub, PublisherListener listener) {
            vunglePub.addEventListeners(listener);
        }

        static VunglePub getVunglePub() {
            return VunglePub.getInstance();
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            Map<String, CallHandler> map = new HashMap<String, CallHandler>();
            map.put("getInstance", new VungleGetInstanceHandler());
            map.put("addEventListener", new VungleAddEventListenerHandler());
            // Wraps the listener at index 0, which may be null, in which case only the script is
            // told. The context from this call is kept for every later event of the wrapper.
            map.put("createEventListener", new CallHandler() {
                @Override
                public Object call(List<Object> params, CallContext context) {
                    return new PublisherListener((VunglePub.EventListener) params.get(0), context);
                }
            });
            return map;
        }

        @Override
        final Class resolveClass(String name) {
            return classNamed(SDK_CLASSES, name);
        }

        @Override
        public final String getDefaultName() {
            // Nothing in the first commit reads this SDK's version.
            return null;
        }

        /**
         * Hands each of the SDK's events to the script, then to the listener it wraps, if any (the
         * app's listeners stay registered with the SDK as they were).
         */
        final class PublisherListener implements VunglePub.EventListener, DelegateHolder<VunglePub.EventListener> {
            /**
             * Null when created without an app listener; each callback checks it before
             * forwarding.
             */
            private final VunglePub.EventListener listener;
            private final CallContext context;

            PublisherListener(VunglePub.EventListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onAdPlayableChanged(boolean playable) {
                // The script is told before the wrapped listener, so it sees each event before the
                // app's code runs.
                dispatch(this, context, "onAdPlayableChanged", playable);
                if (listener != null) {
                    listener.onAdPlayableChanged(playable);
                }
            }

            @Override
            public void onAdStart() {
                dispatch(this, context, "onAdStart");
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                dispatch(this, context, "onAdEnd", wasSuccessfulView, wasCallToActionClicked);
                if (listener != null) {
                    listener.onAdEnd(wasSuccessfulView, wasCallToActionClicked);
                }
            }

            @Override
            public void onAdUnavailable(String reason) {
                dispatch(this, context, "onAdUnavailable", reason);
                if (listener != null) {
                    listener.onAdUnavailable(reason);
                }
            }

            /**
             * May return null, as above.
             */
            @Override
            public VunglePub.EventListener getListener() {
                return listener;
            }
        }
    }
}
