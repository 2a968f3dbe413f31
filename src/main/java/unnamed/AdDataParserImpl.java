package unnamed;

import android.net.Uri;

/**
 * Parses an ad's render data into the ad model, stores the cookies of its web-view snaps, logs it
 * and records how long the parse took.
 */
public final class AdDataParserImpl {
    public final Clock adIdentity;
    public final BuildFlags settings;
    public final AdResponseMapper renderDataSource;
    public final MetricsRecorder config;
    public final ServeConfig idSource;
    public final AdsStore adsStore;
    public final AdsLogger logger;

    public AdDataParserImpl(Clock adIdentity, BuildFlags settings, AdResponseMapper renderDataSource, MetricsRecorder config,
            ServeConfig idSource, AdsStore adsStore, AdsLogger logger) {
        this.adIdentity = adIdentity;
        this.settings = settings;
        this.renderDataSource = renderDataSource;
        this.config = config;
        this.idSource = idSource;
        this.adsStore = adsStore;
        this.logger = logger;
    }

    public static Clock adIdentityOf(AdDataParserImpl parser) {
        return parser.adIdentity;
    }

    public static BuildFlags settingsOf(AdDataParserImpl parser) {
        return parser.settings;
    }

    public static AdResponseMapper renderDataSourceOf(AdDataParserImpl parser) {
        return parser.renderDataSource;
    }

    public static MetricsRecorder configOf(AdDataParserImpl parser) {
        return parser.config;
    }

    public static ServeConfig idSourceOf(AdDataParserImpl parser) {
        return parser.idSource;
    }

    public static AdsStore adsStoreOf(AdDataParserImpl parser) {
        return parser.adsStore;
    }

    public static void logParsedAdOf(AdDataParserImpl parser, AdResponseRenderData renderData) {
        parser.logger.ads("AdDataParserImpl", "Parsed " + renderData.getAdRenderDataType() + " ad " + renderData.getAdIdentifier());
    }

    /** Parses the render data payload of an ad for a request, when subscribed. */
    public final Observable<AdResponseRenderData> parse(String requestId, AdProduct product, byte[] payload, DemandSource source) {
        // The action is built at call time but invoked only through fromCallable, when the result
        // is subscribed to.
        final BuildEventAction action = new BuildEventAction(this, requestId, product, payload, source);
        return Observable.fromCallable(action::invoke);
    }

    /** Stores the cookie bundle of each web-view snap, for its page's domain. */
    public final void storeWebviewCookies(AdResponseRenderData renderData) {
        // Only snaps whose record batch is a NativeSnap can carry a cookie; the rest are skipped.
        for (AdSnapData snap : renderData.getAdSnapDataList()) {
            if (snap.getRecordBatch() instanceof NativeSnap) {
                BehaviorOutput behavior = ((NativeSnap) snap.getRecordBatch()).behavior;
                // A snap needs both a bundle and a domain; without either, it stores nothing.
                if (behavior.cookieBundle != null && behavior.getDomain() != null) {
                    // A failed store is only logged here and is not thrown to the caller.
                    new CookieMapper<BehaviorOutput, ChangeListener>(this, behavior.cookieBundle.name).apply(behavior)
                            .onChange(new CallbackCompletableObserver(
                                    error -> logger.ads("AdDataParserImpl", "Storing a web-view cookie failed: " + error),
                                    new EmptyAction()));
                }
            }
        }
    }

    /** The cookie value: the source's cookie bundle, URL-encoded, with its time to live. */
    public final String formatCookie(CookieSource cookie, long ttlMillis) {
        // Any other source, or one with no bundle, gives an empty value.
        String value = cookie instanceof BehaviorOutput && ((BehaviorOutput) cookie).cookieBundle != null
                ? ((BehaviorOutput) cookie).cookieBundle.value : "";
        // Uri.encode keeps ';' and spaces in the value from breaking the cookie. Milliseconds
        // become whole seconds, so 90500 gives Max-Age=90 and anything under 1000 gives 0.
        return Uri.encode(value) + "; Max-Age=" + ttlMillis / 1000L;
    }
}
