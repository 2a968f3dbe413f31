/*
 * Builds, stores and fetches ad requests for ad sessions. createAdStreamFor first records a new
 * AdEntry in the EntryStore through createAdRequest, then builds the load chain. fetchAdSequence
 * serves a response from the slot provider's cache when it can. Otherwise getOrStartAd lets
 * callers with the same session key share one ValueSubject, so only the first caller runs
 * startAdFetch. startAdFetch picks an ad unit candidate, requests the ad through requestAd and
 * prepareEntry, and reports the outcome to that subject. Most collaborators are held as Lazy
 * values built from injected Providers and are reached through the typed getters near the end.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * The typed getters cast each Lazy's value to the Provider's type, so the field and its getter
 * must keep matching the Provider that was wrapped.
 */
public final class AdProvider implements AdSource {
    public final AdsLogger appConfig;
    public final TargetingStep adTracker;
    public final AdLoader adLoader;
    public final Clock clock;
    public final AdsEnabledCheck adsEnabledCheck;
    public final Scheduler scheduler;
    public final Logger logger;
    /**
     * The lazy field names do not follow the providers they wrap: adSettings holds the AdResolver,
     * adEventLog the SlotProvider, adEvents the DisposableManager, adRequestStore the ItemKey,
     * config the DebugSettings, adCache the EntryStore and adUnitStore the AdCandidateStore.
     */
    public final Lazy schedulers;
    public final Lazy adSettings;
    public final Lazy adEventLog;
    public final Lazy adEvents;
    public final Lazy adRequestStore;
    public final Lazy buildInfo;
    public final Lazy config;
    public final Lazy adCache;
    public final Lazy adUnitStore;
    public final Lazy metrics;
    /**
     * getOrStartAd checks and inserts while holding this map's own monitor. Any other code that
     * reaches it through getPendingRequests should lock the same object, because a LinkedHashMap
     * has no locking of its own.
     */
    public final Map<String, ValueSubject<AdRequestResponse>> pendingRequests;

    public AdProvider(Provider<DebugSettings> getDebugSettings, Provider<Schedulers> getSchedulers,
            Provider<AdResolver> getAdResolver, Provider<SlotProvider> getSlotProvider,
            Provider<DisposableManager> getEventSink, Provider<ItemKey> getItemKey, Provider<EntryStore> getEntryStore,
            Provider<BuildFlags> getBuildFlags, Provider<AdCandidateStore> getCandidateStore,
            Provider<MetricsRecorder> getMetricsRecorder, AdsLogger appConfig, TargetingStep adTracker,
            AdLoader adLoader, Clock clock, AdsEnabledCheck adsEnabledCheck, Scheduler scheduler) {
        this.appConfig = appConfig;
        this.adTracker = adTracker;
        this.adLoader = adLoader;
        this.clock = clock;
        this.adsEnabledCheck = adsEnabledCheck;
        this.scheduler = scheduler;
        logger = AdSdkConfig.INSTANCE.getLogger("AdProvider");
        schedulers = LazyKt.lazy(new ProviderFunction<>(getSchedulers));
        adSettings = LazyKt.lazy(new ProviderFunction<>(getAdResolver));
        adEventLog = LazyKt.lazy(new ProviderFunction<>(getSlotProvider));
        adEvents = LazyKt.lazy(new ProviderFunction<>(getEventSink));
        adRequestStore = LazyKt.lazy(new ProviderFunction<>(getItemKey));
        buildInfo = LazyKt.lazy(new ProviderFunction<>(getBuildFlags));
        config = LazyKt.lazy(new ProviderFunction<>(getDebugSettings));
        adCache = LazyKt.lazy(new ProviderFunction<>(getEntryStore));
        adUnitStore = LazyKt.lazy(new ProviderFunction<>(getCandidateStore));
        metrics = LazyKt.lazy(new ProviderFunction<>(getMetricsRecorder));
        pendingRequests = new LinkedHashMap<>();
    }

    /**
     * These static accessors each forward to one field or typed getter of the given provider, so
     * code outside the instance can reach it.
     */
    public static final Logger accessLogger(AdProvider provider) {
        return provider.logger;
    }

    public static final AdEntry accessAttachAdInfo(AdProvider provider, AdEntry adEntry,
            AdRequestResponse requestResponse, AdResponsePayload payload) {
        return provider.attachAdInfo(adEntry, requestResponse, payload);
    }

    public static final AdResolver accessAdSettings(AdProvider provider) {
        return provider.getAdSettings();
    }

    public static final EntryStore accessAdCache(AdProvider provider) {
        return provider.getAdCache();
    }

    public static final Clock accessClock(AdProvider provider) {
        return provider.clock;
    }

    public static final MetricsRecorder accessMetrics(AdProvider provider) {
        return provider.getMetrics();
    }

    public static final ItemKey accessAdRequestStore(AdProvider provider) {
        return provider.getAdRequestStore();
    }

    public static final AdsLogger accessAppConfig(AdProvider provider) {
        return provider.appConfig;
    }

    /**
     * Shadow sessions turn off the eligibility check passed to RequestAdFunction. The entry goes
     * through prepareEntry first, so a prefetch plan may be attached before the request stream
     * starts.
     */
    public final Flowable2<AdResult> requestAd(String adUnitPath, AdEntry adEntry) {
        boolean checkEligibility = !adEntry.getSession().isShadow();
        EventType eventType = getAdEventType(adEntry.getSession(), adEntry.getPrefetch() != null);
        return prepareEntry(adEntry).flatMapStream(new RequestAdFunction(this, adUnitPath, eventType, checkEligibility));
    }

    public final EventType getAdEventType(AdSession session, boolean hasPrefetch) {
        // A shadow session yields SHADOW_AD whether or not it has a prefetch. A non-shadow session
        // yields AD_PETRA when it has a prefetch and AD when it does not.
        return session.isShadow() ? EventType.SHADOW_AD : hasPrefetch ? EventType.AD_PETRA : EventType.AD;
    }

    public final Observable<AdEntry> fetchAdPlan(AdEntry adEntry) {
        // The mutable holder lets FetchStartAction store a start time that FetchEndAction reads
        // later in the same chain. A plain local could not be changed from inside those objects.
        LongRef startTime = new LongRef();
        startTime.element = 0L;
        return scheduler.schedule()
                .doOnSuccess(new FetchStartAction(this, startTime))
                .lookupSingle(new FetchEndAction(this, adEntry, startTime))
                .onErrorReturn(new FetchErrorAction<>(this, adEntry));
    }

    public final Observable<AdEntry> createAdStream(AdSession session, AdEntry adEntry) {
        // The latency covers only the adTracker.process call, which sets up the session's targeting.
        long requestStartTime = clock.elapsedRealtime();
        adTracker.process(CollectionsKt.listOf(session));
        getMetrics().addSample(AdMetric.AD_REQUEST_MODIFY_LATENCY, clock.elapsedRealtime() - requestStartTime);
        // Everything after observeOn runs on the single-thread computation scheduler named
        // "AdProvider": first PrepareAdFunction, then LoadAdFunction, which is given the original
        // entry.
        Observable<AdEntry> adChain = Observable.just(adEntry)
                .observeOn(getSchedulers().singleThreadComputation("AdProvider"))
                .lookupSingle(new PrepareAdFunction(this))
                .lookupSingle(new LoadAdFunction(this, adEntry));
        // The artificial delay applies only to master, debug or alpha builds with a positive
        // setting. For example, a setting of 3 logs once on subscribe and then delays emissions by
        // 3 seconds on the same scheduler. A setting of 0 or less leaves the chain as it is.
        if (getBuildInfo().isMasterOrDebugOrAlpha()) {
            long delaySeconds = getConfig().getDelayAdResponse();
            if (delaySeconds > 0L) {
                adChain = adChain.doOnSubscribe(new DelayedAdResponseLogger(this, delaySeconds))
                        .delay(delaySeconds, TimeUnit.SECONDS, getSchedulers().singleThreadComputation("AdProvider"));
            }
        }
        return adChain;
    }

    public final SlotProvider getAdEventLog() {
        return (SlotProvider) adEventLog.getValue();
    }

    /**
     * The cached ad goes into the slot provider, which is the same store that fetchAdSequence
     * searches with find.
     */
    public final AdCacheEntry cacheAd(AdResponsePayload payload, AdSession session) {
        AdCacheEntry cachedAd = adLoader.createCachedAd(session, payload);
        getAdEventLog().putAll(CollectionsKt.listOf(cachedAd));
        return cachedAd;
    }

    /**
     * Mutates the given entry in place and returns that same instance. The result state, track
     * context and cache entry are always overwritten. The nested data's payload and the item count
     * change only when a payload is present.
     */
    public final AdEntry attachAdInfo(AdEntry adEntry, AdRequestResponse requestResponse, AdResponsePayload payload) {
        AdResultState resultState = AdResponseStatuses.from(requestResponse);
        adEntry.setResponsePayload(payload);
        adEntry.setResultState(resultState);
        adEntry.setAdTrackContext(requestResponse.getAdTrackContext());
        adEntry.setAdCacheEntry(requestResponse.getAdCacheEntry());
        if (payload != null) {
            AdEntryData data = adEntry.getData();
            if (data != null) {
                data.setResponsePayload(payload);
            }
            // For example, a payload whose response has 4 items sets the item count to 4.
            adEntry.setItemCount(payload.getAdResponse().getItems().size());
        }
        return adEntry;
    }

    /**
     * The new entry is keyed by the session id and has default data built from the ad unit id and
     * ad product. When shadow requests are enabled, the store is also asked to add a shadow copy.
     * AdCache ignores a key it already holds, but createEntry is still returned.
     */
    public final AdEntry createAdRequest(AdSession session) {
        AdMetadata metadata = session.getAdMetadata();
        AdEntryData defaultData = new AdEntryData(null, null, session.getAdUnit().getId(), null, null, null, null, null,
                null, null, null, 0L, null, 0L, null, 0L, 0L, null, null, null, null, metadata.getAdProduct(), null,
                null, 14680059, null);
        AdEntry createEntry = AdEntry.createWithDefaults(session.getId(), session,
                defaultData, false, metadata.getScopeMetadata(), metadata.getAdProduct(),
                metadata.getLoggingStoryId(), null, 136, null);
        boolean isShadow = getConfig().enabledShadowRequests();
        if (session.getScope() == AdScope.AD_SESSION_SCOPE) {
            // Session-scoped sessions are stored per session id, and the id is unboxed here, so it
            // must be non-null. Every other scope goes to the store's global map.
            getAdCache().putEntry(session.getSessionId().longValue(), createEntry, isShadow);
        } else {
            getAdCache().updateEntry(createEntry, isShadow);
        }
        return createEntry;
    }

    /**
     * With a request token, the subscription joins that CompositeDisposable, so disposing the
     * token cancels the request. Without one, the subscription is handed to
     * Subscriptions.subscribe with the shared DisposableManager. A null mapper becomes a null
     * consumer.
     */
    public final <T> void subscribeAd(Observable<T> source, AdSession session, Function1<? super T, Unit> valueMapper,
            Function1<? super Throwable, Unit> errorMapper) {
        CompositeDisposable adRequestToken = session.getRequestToken();
        if (adRequestToken != null) {
            adRequestToken.add(source.subscribe(
                    (Consumer) (valueMapper != null ? new ConsumerAdapter(valueMapper) : null),
                    (Consumer) (errorMapper != null ? new ConsumerAdapter(errorMapper) : null)));
        } else {
            Subscriptions.subscribe(source, valueMapper, errorMapper, getAdEvents());
        }
    }

    public final void startAdFetch(AdEntry adEntry, ValueSubject<AdRequestResponse> adResultState) {
        AdCandidate adCandidate = selectAdUnit(adEntry.getSession());
        // With no candidate nothing is subscribed, and the subject that getOrStartAd already
        // stored for this key fails at once rather than staying pending.
        if (adCandidate == null) {
            // AdFetchFinal runs here directly, matching the doFinally step of the normal path. It
            // runs before the subject is failed.
            new AdFetchFinal(this, adEntry, adResultState).run();
            adResultState.onError(new IllegalStateException("No ad unit to request ads from"));
        } else {
            // Requests from the chosen candidate's name and handles results on the computation
            // scheduler. AdFetchFunction maps each response, and only the first mapped item is
            // kept. AdFetchConsumer sees errors, AdFetchFinal runs on either outcome, and
            // AdFetchSuccess and AdFetchError receive the final result.
            subscribeAd(requestAd(adCandidate.getName(), adEntry)
                            .observeOn(getSchedulers().computation("AdProvider"))
                            .map(new AdFetchFunction(this, adEntry, adResultState))
                            .firstOrError()
                            .doOnError(new AdFetchConsumer(this, adEntry, adResultState))
                            .doFinally(new AdFetchFinal(this, adEntry, adResultState)),
                    adEntry.getSession(),
                    new AdFetchSuccess(this, adEntry, adResultState),
                    new AdFetchError(this, adEntry, adResultState));
        }
    }

    public final void preloadAdUnit(String adUnit) {
        // Reads the debug settings on the computation scheduler and maps them with
        // PreloadFunction. PreloadAction then acts on the ad unit, and PreloadError handles
        // failures.
        Subscriptions.subscribe(Observable.just(getConfig())
                        .observeOn(getSchedulers().computation("AdProvider"))
                        .map(PreloadFunction.INSTANCE)
                        .doOnSuccess(new PreloadAction(this, adUnit)),
                PreloadSuccess.INSTANCE, new PreloadError(this), getAdEvents());
    }

    public final Flowable2<AdRequestResponse> fetchAdSequence(AdEntry adEntry) {
        // A cache hit returns at once, with one response wrapping the first cached payload and its
        // cache entry. No request is deduplicated or started in that case.
        List<AdCacheEntry> cached = getAdEventLog().find(
                AdCacheKeys.keyForWithDefaults(adEntry.getSession(), 1, false, false, 6, null));
        if (!cached.isEmpty()) {
            AdCacheEntry cacheEntry = cached.get(0);
            return Flowable2.just(new AdRequestResponse(adEntry.getSession(),
                    OptionalResult.of(CollectionsKt.listOf(cacheEntry.getPayload())), null,
                    null, cacheEntry));
        }
        // The pre-roll metric is recorded only on a cache miss, just before the shared or new
        // fetch.
        if (PreRollChecker.isPreRoll(adEntry.getSession())) {
            MetricsRecording.record(getMetrics(), AdMetric.PRE_ROLL_AD_REQUEST, 0L, 2, null);
        }
        return getOrStartAd(adEntry);
    }

    public Observable<AdEntry> createAdStreamFor(AdSession session) {
        // The entry is created and stored as soon as this method is called, not when the returned
        // stream is subscribed.
        AdEntry adEntry = createAdRequest(session);
        return Observable.just(getConfig())
                .observeOn(getSchedulers().computation("AdProvider"))
                .lookupSingle(PrepareAdAction.INSTANCE)
                .lookupSingle(new CreateAdStreamFunction(this, session, adEntry));
    }

    public final DisposableManager getAdEvents() {
        return (DisposableManager) adEvents.getValue();
    }

    /**
     * For a non-shadow session with PRIMARY mapped to a candidate x, the result is x. An empty
     * map, or a missing or null PRIMARY, falls back to the SERVE_HOST_AND_PATH_BATCH candidate. A
     * shadow session gets the SHADOW entry, or null if there is none, with no fallback.
     */
    public final AdCandidate selectAdUnit(AdSession session) {
        Map<AdProduct, AdCandidate> candidates = getAdUnitStore().getCandidates();
        AdProduct product;
        if (!session.isShadow()) {
            if (candidates.isEmpty() || !candidates.containsKey(AdProduct.PRIMARY)
                    || candidates.get(AdProduct.PRIMARY) == null) {
                return getAdUnitStore().getCandidate(AdCandidateType.SERVE_HOST_AND_PATH_BATCH);
            }
            product = AdProduct.PRIMARY;
        } else {
            product = AdProduct.SHADOW;
        }
        return candidates.get(product);
    }

    public final Observable<AdEntry> fetchAdSequenceFor(AdEntry adEntry) {
        // Only the first response is used, and AdEntryMapper turns it into an entry.
        return fetchAdSequence(adEntry).firstOrError().map(new AdEntryMapper<>(this, adEntry));
    }

    public final Map<String, ValueSubject<AdRequestResponse>> getPendingRequests() {
        return pendingRequests;
    }

    /** Returns the pending result for the entry's session key, starting a fetch only for a new key. */
    public final Flowable2<AdRequestResponse> getOrStartAd(AdEntry adEntry) {
        // Entries whose sessions produce the same key share one subject and one fetch.
        String sessionKey = AdCacheKeys.keyFor(adEntry.getSession());
        ValueSubject<AdRequestResponse> sessionResult;
        boolean isNew;
        // The lock covers only the lookup and insert. startAdFetch runs after the lock is
        // released, so a fetch that completes or fails synchronously does not hold the map.
        synchronized (pendingRequests) {
            if (!pendingRequests.containsKey(sessionKey)) {
                sessionResult = new ValueSubject<>();
                pendingRequests.put(sessionKey, sessionResult);
                isNew = true;
            } else {
                sessionResult = pendingRequests.get(sessionKey);
                isNew = false;
            }
        }
        // Only the caller that created the subject starts the fetch; later callers just get the
        // pending subject.
        if (isNew) {
            startAdFetch(adEntry, sessionResult);
        }
        return sessionResult;
    }

    public final AdResolver getAdSettings() {
        return (AdResolver) adSettings.getValue();
    }

    public final boolean canShowAd(AdSession session) {
        boolean isEnabled = MultiAuctionPolicy.INSTANCE.isEnabled(CollectionsKt.listOf(session),
                getConfig().isPetraMultiAuctionEnabled(), getConfig().isShowsCommercialMultiAuctionEnabled(),
                getConfig().isShowsNonCommercialMultiAuctionEnabled());
        // Returns false only when the ad unit is a Petra ad and the multi-auction policy is
        // enabled for this session. For example, a non-Petra unit always returns true.
        return !session.getAdUnit().isPetraAd() || !isEnabled;
    }

    public final Observable<AdEntry> prepareEntry(AdEntry adEntry) {
        // A plan is fetched only when the session's prefetch flag and ads are both enabled and the
        // session is not a shadow. In every other case the entry passes through unchanged.
        return adEntry.getSession().getPrefetchFlag().isEnabled() && adsEnabledCheck.isEnabled()
                && !adEntry.getSession().isShadow() ? fetchAdPlan(adEntry) : Observable.just(adEntry);
    }

    public final AdCandidateStore getAdUnitStore() {
        return (AdCandidateStore) adUnitStore.getValue();
    }

    public final EntryStore getAdCache() {
        return (EntryStore) adCache.getValue();
    }

    public final DebugSettings getConfig() {
        return (DebugSettings) config.getValue();
    }

    public final MetricsRecorder getMetrics() {
        return (MetricsRecorder) metrics.getValue();
    }

    public final ItemKey getAdRequestStore() {
        return (ItemKey) adRequestStore.getValue();
    }

    public final BuildFlags getBuildInfo() {
        return (BuildFlags) buildInfo.getValue();
    }

    public final Schedulers getSchedulers() {
        return (Schedulers) schedulers.getValue();
    }
}
