package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A request of an ad: its id, the publisher slot (ad unit) the ad is for, what the request is
 * about, whether it is a shadow copy, and where it is kept. Sessions of the ad-session scope are
 * kept under their numeric session id.
 */
public final class AdSession {
    public final String id;
    public final AdUnit adUnit;
    public final AdMetadata adMetadata;
    public final AdScope scope;
    /**
     * Boxed so it can be null, as it is for sessions that are not in the ad-session scope.
     */
    public final Long sessionId;
    public final boolean shadow;
    public final ViewContext viewContext;
    public final SerializableFlag prefetchFlag;
    /** The subscriptions made for this request; null hands them to the provider's event sink. */
    public CompositeDisposable requestToken;
    /**
     * Each session owns its own Targeting. It stays empty until the targeting step calls
     * configure.
     */
    public final Targeting configurator = new Targeting();

    public AdSession(String id, AdUnit adUnit, AdMetadata adMetadata, AdScope scope, Long sessionId, boolean shadow,
            ViewContext viewContext, SerializableFlag prefetchFlag) {
        this.id = id;
        this.adUnit = adUnit;
        this.adMetadata = adMetadata;
        this.scope = scope;
        this.sessionId = sessionId;
        this.shadow = shadow;
        this.viewContext = viewContext;
        this.prefetchFlag = prefetchFlag;
    }

    /** A request of an ad for the slot slotId, kept globally, not a shadow copy. */
    public AdSession(String id, String slotId) {
        // PRIMARY product, not a Petra ad, null scope (the global store), no session id, no view
        // context, and a fresh prefetch flag.
        this(id, new AdUnit(slotId, false), new AdMetadata(AdProduct.PRIMARY, null, null, slotId), null, null, false,
                null, new SerializableFlag());
    }

    /** The Kotlin copy with defaults: bit i of mask keeps field i of session. */
    public static AdSession copyWithDefaults(AdSession session, String id, AdUnit adUnit, AdMetadata adMetadata,
            AdScope scope, Long sessionId, boolean shadow, ViewContext viewContext, SerializableFlag prefetchFlag,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2|4) keeps session's adUnit and adMetadata and takes the other six
        // fields from the arguments. With mask 255 the result is field-for-field the same as
        // session.
        return new AdSession((mask & 1) != 0 ? session.id : id, (mask & 2) != 0 ? session.adUnit : adUnit,
                (mask & 4) != 0 ? session.adMetadata : adMetadata, (mask & 8) != 0 ? session.scope : scope,
                (mask & 16) != 0 ? session.sessionId : sessionId, (mask & 32) != 0 ? session.shadow : shadow,
                (mask & 64) != 0 ? session.viewContext : viewContext,
                (mask & 128) != 0 ? session.prefetchFlag : prefetchFlag);
    }

    public final String getId() {
        return id;
    }

    public final AdUnit getAdUnit() {
        return adUnit;
    }

    public final AdMetadata getAdMetadata() {
        return adMetadata;
    }

    public final AdScope getScope() {
        return scope;
    }

    public final Long getSessionId() {
        return sessionId;
    }

    public final boolean isShadow() {
        return shadow;
    }

    public final ViewContext getViewContext() {
        return viewContext;
    }

    public final SerializableFlag getPrefetchFlag() {
        return prefetchFlag;
    }

    public final CompositeDisposable getRequestToken() {
        return requestToken;
    }

    public final Targeting getConfigurator() {
        return configurator;
    }

    @Override
    public String toString() {
        // Prints only the id, the ad unit id and shadow. This needs a non-null adUnit.
        return "AdSession(id=" + id + ", adUnit=" + adUnit.id + ", shadow=" + shadow + ")";
    }

    /** The ad unit a session asks an ad for: its id, and whether its ads come from the Petra demand. */
    public static final class AdUnit {
        public final String id;
        public final boolean petraAd;

        public AdUnit(String id, boolean petraAd) {
            this.id = id;
            this.petraAd = petraAd;
        }

        public final String getId() {
            return id;
        }

        public final boolean isPetraAd() {
            return petraAd;
        }
    }

    /** The targeting a session's request carries, as the targeting step configured it. */
    public static final class Targeting {
        /**
         * Volatile, so a message configured on one thread is seen by readers on another without a
         * lock. get returns null before configure.
         */
        public volatile ConfigMessage message;

        public final void configure(ConfigMessage message) {
            this.message = message;
        }

        public final ConfigMessage get() {
            return message;
        }
    }
}
