/*
 * Resolves batches of ad requests into streams of per-item AdResult values. requestAds turns
 * entries into request items and then takes one of two paths: it emits THROTTLED results without
 * touching the network, or it builds the request on the network scheduler and hands each step to
 * callback objects (RequestStart, MapResponses, OnFailure, StoreLogging, OnNext, ResultConsumer,
 * OnTerminate). handleResponse checks one network response and either fails every item with a
 * single FetchFailureKind through buildResult or maps each response index through ParseStep. The
 * 429 timestamp in ServeConfig is shared state: handle429 writes it after a response, and
 * isThrottled reads it on later requests. Most dependencies sit behind Lazy wrappers, so each
 * Provider.get happens on first use.
 */
package unnamed;

import android.net.Uri;

import java.net.UnknownServiceException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AdResolver {
   public final TaggedLogger log;
   /**
    * Each $delegate field is a Lazy built in the constructor around a Provider; its getter below
    * obtains the value on first use and casts it to the expected type.
    */
   public final Lazy adSettings$delegate;
   public final Lazy auctionClient$delegate;
   public final Lazy serveConfig$delegate;
   public final Lazy inventoryCache$delegate;
   public final Lazy receiptSource$delegate;
   public final Lazy scheduler$delegate;
   public final Lazy metricsSink$delegate;
   public final Lazy issueReporter$delegate;
   public final Lazy networkConfig$delegate;
   /**
    * Kept as a Provider rather than a Lazy, so handleResponse calls get() again for every response
    * it reports.
    */
   public final Provider<ResponseListener> responseListener;
   public final Clock clock;
   public final Logger logger;
   public final Provider<ServeConfig> configProvider;
   public final EventLogger eventLogger;
   public final Provider<Initializer> initializer;
   public final ReceiptStore receiptStore;
   public final AdResponsePayloadParser sessionContext;

   public final ConfigSnapshot getNetworkConfig() {
      return (ConfigSnapshot)this.networkConfig$delegate.getValue();
   }

   public final AdSettings getAdSettings() {
      return (AdSettings)this.adSettings$delegate.getValue();
   }

   public final AdRequestBuilder getAuctionClient() {
      return (AdRequestBuilder)this.auctionClient$delegate.getValue();
   }

   public final ServeConfig getServeConfig() {
      return (ServeConfig)this.serveConfig$delegate.getValue();
   }

   public final InventoryCache getInventoryCache() {
      return (InventoryCache)this.inventoryCache$delegate.getValue();
   }

   public final ReceiptSource getReceiptSource() {
      return (ReceiptSource)this.receiptSource$delegate.getValue();
   }

   public final Schedulers getScheduler() {
      return (Schedulers)this.scheduler$delegate.getValue();
   }

   public final MetricsRecorder getMetricsSink() {
      return (MetricsRecorder)this.metricsSink$delegate.getValue();
   }

   public final ItemKey getIssueReporter() {
      return (ItemKey)this.issueReporter$delegate.getValue();
   }

   /**
    * instanceof is false for null, so a null throwable or any throwable that is not an
    * ErrorWithCode yields 0.
    */
   public final int getErrorCode(Throwable throwable) {
      throwable = throwable instanceof ErrorWithCode ? throwable : null;
      ErrorWithCode errorWithCode = (ErrorWithCode)throwable;
      return errorWithCode != null ? errorWithCode.getCode() : 0;
   }

   /**
    * Items keep the order of entries, so position i in requestItems matches entry i.
    * isForFirstDisplay is passed only to RequestStart and ResultConsumer.
    */
   public final Flowable2<AdResult> requestAds(String endpoint, List<RequestEntry> entries, AdType adType, boolean isForFirstDisplay) {
      Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

      for(Iterator<RequestEntry> iterator = entries.iterator(); iterator.hasNext(); ) {
         destination.add(iterator.next().getRequestItem());
      }

      List<RequestItem> requestItems = (List)destination;
      // summarize is called separately for each of the three values. Inventory and subtype feed
      // the optional query parameters, and the view context goes to the auction client.
      Enum inventoryType = RequestUtils.summarize(entries).getInventory();
      ViewContext viewSource = RequestUtils.summarize(entries).getRequestContext();
      Enum origin = RequestUtils.summarize(entries).getSubType();
      // Throttling applies only to AdType.AD. A throttled call records the metric and returns one
      // THROTTLED result per item, or an empty stream when entries is empty.
      if (this.isThrottled(adType)) {
         MetricsRecording.record(this.getMetricsSink(), AdMetric.AD_REQUEST_THROTTLED, 0L, 2, null);
         return this.buildResult(requestItems, FetchFailureKind.THROTTLED);
      } else {
         // The endpoint is held in an ObjectRef so that the callbacks created below share one
         // reference, which already holds the rewritten URL when modifications are on.
         ObjectRef<String> endpointRef = new ObjectRef<>();
         endpointRef.element = endpoint;
         // When enabled, the endpoint gains an inventory parameter and a subType parameter,
         // holding the toString of the summarized inventory and subtype.
         if (this.getServeConfig().enableUrlModifications()) {
            Uri.Builder builder = Uri.parse(endpointRef.element).buildUpon();
            builder.appendQueryParameter("inventory", inventoryType.toString()).toString();
            builder.appendQueryParameter("subType", origin.toString()).toString();
            endpointRef.element = builder.toString();
         }

         AdRequestBuilder auctionClient = this.getAuctionClient();
         List<RequestDetails> requestDetails = this.getRequestItems(requestItems);
         // Recent view receipts from the receipt source go out with every request.
         List recentViewReceipts = this.getReceiptSource().getRecentViewReceipts();
         // Only the first item's request key is sent; an empty item list sends null.
         RequestItem firstItem = CollectionsKt.getOrNull(requestItems, 0);
         // buildRequest runs on the network scheduler, and RequestStart sees its success before
         // MapResponses flattens it into results. After observeOn, the three doOnNext callbacks
         // run on the computation scheduler in the order listed, for each result. OnTerminate runs
         // after either completion or error.
         return auctionClient.buildRequest(requestDetails, recentViewReceipts, firstItem != null ? firstItem.getRequestKey() : null, viewSource).subscribeOn(this.getScheduler().network("AdResolver")).doOnSuccess(new RequestStart(this, requestItems, isForFirstDisplay, endpointRef)).flatMapStream(new MapResponses<>(this, requestItems, entries, endpointRef, viewSource, adType)).doOnError(new OnFailure(this)).observeOn(this.getScheduler().computation("AdResolver")).doOnNext(new StoreLogging<>(this, endpointRef)).doOnNext(new OnNext(this, entries, adType)).doOnNext(new ResultConsumer<>(this, isForFirstDisplay, requestItems, entries)).doAfterTerminate(new OnTerminate(this));
      }
   }

   /**
    * Every path returns results for all request items: on failure one uniform FetchFailureKind per
    * item through buildResult, and on success one ParseStep result per response index.
    */
   public final Flowable2<AdResult> handleResponse(List<RequestEntry> entries, SnapAdsResponse networkResponse, AdType adType) {
      // One timestamp is taken before any branch, so failed and no-op responses are stamped with a
      // response time too.
      long responseTime = this.clock.currentTimeMillis();
      Iterator<RequestEntry> entryIterator = entries.iterator();

      // Stamp every entry with the response time and status code.
      while(entryIterator.hasNext()) {
         ItemTiming timing = entryIterator.next().getTiming();
         if (timing != null) {
            timing.setResponseTimestamp(Long.valueOf(responseTime));
            timing.setStatusCode(Integer.valueOf(networkResponse.getCode()));
         }
      }

      Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

      for(Iterator<RequestEntry> iterator = entries.iterator(); iterator.hasNext(); ) {
         destination.add(iterator.next().getRequestItem());
      }

      List<RequestItem> items = (List)destination;
      // The suffix separates shadow-ad issue names. For example, a shadow failure reports
      // "adrequest_failed_shadow" and a normal one reports "adrequest_failed".
      String metadataKey = adType == AdType.SHADOW_AD ? "_shadow" : "";
      boolean enableReInitOn409 = this.getServeConfig().enableReInitOn409();
      if (!networkResponse.isSuccessful()) {
         if (adType == AdType.AD) {
            // Only AdType.AD reacts to status codes: 409 may trigger re-initialization and 429 may
            // record the throttle time. Any other code, and any shadow-ad failure, is only
            // reported and fails.
            switch(networkResponse.getCode()) {
            case 409:
               this.reinitOn409(enableReInitOn409);
               break;
            case 429:
               this.handle429(responseTime);
            }
         }

         // On failure the listener gets a null parse result. When the response carries no
         // exception, the issue report falls back to a new UnknownServiceException.
         this.responseListener.get().onResponse(networkResponse, null);
         Throwable exception = networkResponse.getException();
         Throwable throwable = exception != null ? exception : new UnknownServiceException();
         IssueReporting.report(this.getIssueReporter(), Priority.NORMAL, this.log, "adrequest_failed" + metadataKey, throwable, false, 16, null);
         return this.buildResult(items, FetchFailureKind.NETWORK_ERROR);
      } else {
         // A null body counts as size 0 for the size metric, but the null array is still passed to
         // the parser.
         byte[] data = networkResponse.getData();
         int responseSize = data != null ? data.length : 0;
         // Parsing runs and the listener is notified before the nop check, so the listener sees
         // the parse result even for nop URLs.
         ParsedResponse parseResult = this.parseResponse(networkResponse.getData());
         this.responseListener.get().onResponse(networkResponse, parseResult);
         ResponseItem[] responseItems = parseResult.items;
         // Any URL containing "nop" turns the whole batch into NO_OP results, even when the body
         // parsed into items.
         if (this.isNop(networkResponse.getUrl())) {
            return this.buildResult(items, FetchFailureKind.NO_OP);
         } else {
            // True only for a non-null, non-empty item array. A null or empty array is reported as
            // empty_inv_responses and fails every item.
            if (responseItems != null && (responseItems.length == 0 ? 1 : 0) == 0) {
               // Response items are matched to request items by position, so the counts must
               // agree. For example, 3 request items against 2 response items report a size
               // conflict and fail all 3 with RESPONSE_PARSE_ERROR.
               if (items.size() != parseResult.items.length) {
                  this.getIssueReporter().reportIssue(Priority.NORMAL, "inv_response_size_conflict" + metadataKey);
                  return this.buildResult(items, FetchFailureKind.RESPONSE_PARSE_ERROR);
               } else {
                  // The response-size sample is recorded only on this successful path, tagged
                  // payload=proto, using the raw body length.
                  this.getMetricsSink().addSample(AdMetric.AD_RESPONSE_SIZE.withDimension("payload", "proto"), responseSize);
                  // Pairs each response item with its position in the request.
                  return Flowable2.range(0, responseItems.length).observeOn(this.getScheduler().computation("AdResolver")).map(new ParseStep(this, items, metadataKey, parseResult, adType));
               }
            } else {
               this.getIssueReporter().reportIssue(Priority.NORMAL, "empty_inv_responses" + metadataKey);
               return this.buildResult(items, FetchFailureKind.RESPONSE_PARSE_ERROR);
            }
         }
      }
   }

   /**
    * Each result gets its own ResultTime.now() call and the same status. An empty item list gives
    * a stream that completes with no elements.
    */
   public final Flowable2<AdResult> buildResult(List<RequestItem> items, FetchFailureKind status) {
      Collection destination = new ArrayList<AdResult>(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator<RequestItem> iterator = items.iterator();

      while(iterator.hasNext()) {
         RequestItem it = iterator.next();
         AdResult result = new AdResult(it, ResultTime.now(), status);
         destination.add(result);
      }

      return Flowable2.fromIterable(destination);
   }

   /**
    * Maps each request item to its details, keeping order; this list is what the auction client
    * receives in requestAds.
    */
   public final List<RequestDetails> getRequestItems(List<RequestItem> items) {
      ArrayList<RequestDetails> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator<RequestItem> iterator = items.iterator();

      while(iterator.hasNext()) {
         destination.add(iterator.next().getDetails());
      }

      return destination;
   }

   public final ParsedResponse parseResponse(byte[] bytes) {
      return ParsedResponse.parse(bytes);
   }

   /**
    * The timestamp is stored only when the throttle flag is on, so with the flag off a 429 leaves
    * isThrottled unaffected.
    */
   public final void handle429(long currentTime) {
      if (this.getServeConfig().enableServe429Throttle()) {
         this.logger.ads("AdResolver", "Received 429 error, saving timestamp");
         this.getServeConfig().setServe429Timestamp(currentTime);
      }

   }

   /**
    * Runs only for a single-item multi-auction request. Missing meta counts as zero payloads, and
    * a payload counts as filled when its fill status is anything but NO_FILL. For example, 3
    * payloads with one NO_FILL log response_num 3 and filled_num 2, next to the first item's
    * requested count.
    */
   public final void logMultiAuctionResponse(List<RequestItem> requestItems, AdResult result) {
      if (this.isMultiAuctionRequest(requestItems)) {
         List<AdResponsePayload> responsePayloads = result.getMeta().orElse(CollectionsKt.emptyList());
         int numRequested = requestItems.get(0).getDetails().getRequestedCount();
         InventoryType inventoryType = requestItems.get(0).getDetails().getInventoryType();
         int numResponsePayloads = responsePayloads.size();
         int count;
         if (responsePayloads.isEmpty()) {
            count = 0;
         } else {
            count = 0;
            Iterator<AdResponsePayload> iterator = responsePayloads.iterator();

            while(iterator.hasNext()) {
               AdResponsePayload it = iterator.next();
               boolean filled;
               if (it.getAdResponse().getFillStatus() != ShareKind.NO_FILL) {
                  filled = true;
               } else {
                  filled = false;
               }

               // The overflow branch is taken only after more than Integer.MAX_VALUE filled
               // payloads, when the incremented count wraps negative.
               if (filled && (count = count + 1) < 0) {
                  CollectionsKt.throwCountOverflow();
                  throw null;
               }
            }
         }

         int numFilled = count;
         this.logger.ads("AdResolver", "ad requested num is " + numRequested + ", ad responses num is " + numResponsePayloads + ", filled response num is " + numFilled + " for inventory type " + inventoryType);
         AdMetric metricName = AdMetric.MULTI_AUCTION_AD_RESPONSE.withDimension("request_num", String.valueOf(numRequested)).withDimension("response_num", String.valueOf(numResponsePayloads)).withDimension("filled_num", String.valueOf(numFilled)).withDimension("inventory_type", inventoryType);
         MetricsRecording.record(this.getMetricsSink(), metricName, 0L, 2, null);
      }

   }

   /**
    * Uses the same single-item check and fill count as the multi-auction log. The status and
    * latency metrics come only from the first entry's timing, and they are skipped when that
    * timing is null.
    */
   public final void logPrefetchResponse(List<RequestItem> requestItems, AdResult result, List<RequestEntry> requestEntries) {
      if (this.isPrefetchRequest(requestItems)) {
         List<AdResponsePayload> responsePayloads = result.getMeta().orElse(CollectionsKt.emptyList());
         int numRequested = requestItems.get(0).getDetails().getRequestedCount();
         int numResponsePayloads = responsePayloads.size();
         int count;
         if (responsePayloads.isEmpty()) {
            count = 0;
         } else {
            count = 0;
            Iterator<AdResponsePayload> iterator = responsePayloads.iterator();

            while(iterator.hasNext()) {
               AdResponsePayload it = iterator.next();
               boolean filled;
               if (it.getAdResponse().getFillStatus() != ShareKind.NO_FILL) {
                  filled = true;
               } else {
                  filled = false;
               }

               if (filled && (count = count + 1) < 0) {
                  CollectionsKt.throwCountOverflow();
                  throw null;
               }
            }
         }

         int numFilled = count;
         AdMetric fillMetric = AdMetric.PREFETCH_AD_RESPONSE_FILL.withDimension("request_num", String.valueOf(numRequested)).withDimension("response_num", String.valueOf(numResponsePayloads)).withDimension("filled_num", String.valueOf(numFilled));
         MetricsRecording.record(this.getMetricsSink(), fillMetric, 0L, 2, null);
         ItemTiming prefetchItemTiming = requestEntries.get(0).getTiming();
         if (prefetchItemTiming != null) {
            // Latency stays -1 when either timestamp is missing, and -1 is still recorded as the
            // sample. For example, a request at 1000 and a response at 1250 give 250.
            long requestLatencyMs = -1L;
            if (prefetchItemTiming.getRequestTimestamp() != null && prefetchItemTiming.getResponseTimestamp() != null) {
               requestLatencyMs = prefetchItemTiming.getResponseTimestamp() - prefetchItemTiming.getRequestTimestamp();
            }

            AdMetric responseMetric = AdMetric.PREFETCH_AD_RESPONSE.withDimension("status_code", String.valueOf(prefetchItemTiming.getStatusCode()));
            MetricsRecording.record(this.getMetricsSink(), responseMetric, 0L, 2, null);
            this.getMetricsSink().addSample(AdMetric.PREFETCH_AD_RESPONSE_LATENCY.withDimension("status_code", String.valueOf(prefetchItemTiming.getStatusCode())), requestLatencyMs);
         }
      }

   }

   /**
    * The flag comes from ServeConfig, read by handleResponse before it branches. With the flag
    * off, a 409 only fails the batch.
    */
   public final void reinitOn409(boolean enableReInitOn409) {
      if (enableReInitOn409) {
         this.logger.ads("AdResolver", "Received 409 error, triggering init");
         this.initializer.get().init();
      }

   }

   /**
    * True only for AdType.AD with the throttle enabled and fewer than the configured hours elapsed
    * since the stored 429 time. For example, 2 hours give 7,200,000 ms, so a 429 stored 1,000,000
    * ms earlier still throttles.
    */
   public final boolean isThrottled(AdType adType) {
      long throttleDurationMillis = TimeUnit.HOURS.toMillis(this.getServeConfig().get429ThrottleHours());
      return adType == AdType.AD && this.getServeConfig().enableServe429Throttle() && this.clock.currentTimeMillis() - this.getServeConfig().getServe429Timestamp() < throttleDurationMillis;
   }

   /**
    * A case-sensitive substring match anywhere in the URL; a null URL is never treated as nop.
    */
   public final boolean isNop(String url) {
      return url != null && url.contains("nop");
   }

   /**
    * Starts from the dynamic serve timeout and lets only the first item's inventory type override
    * it. AUTO_ADVANCE uses the multi-auction timeout. DISCOVER uses the batch timeout when batch
    * requests are enabled and the publisher timeout otherwise. An empty list or any other type
    * keeps the default.
    */
   public final long getRequestTimeoutSeconds(List<RequestItem> requestItems) {
      long networkTimeout = this.getServeConfig().getDynamicAdServeNetworkRequestTimeoutInSeconds();
      if (!requestItems.isEmpty()) {
         InventoryType inventoryType = requestItems.get(0).getDetails().getInventoryType();
         switch(inventoryType) {
         case AUTO_ADVANCE:
            networkTimeout = this.getServeConfig().getMultiAuctionAdNetworkRequestTimeoutSeconds();
            break;
         case DISCOVER:
            networkTimeout = this.getServeConfig().useBatchRequestForDiscoverAd() ? this.getServeConfig().getDiscoverAdBatchNetworkRequestTimeoutSeconds() : this.getServeConfig().getPublisherAdServeNetworkRequestTimeoutSeconds();
         }
      }

      return networkTimeout;
   }

   /**
    * Requires exactly one item, and that item's details must be flagged multi-auction; batches of
    * two or more items are never treated as multi-auction.
    */
   public final boolean isMultiAuctionRequest(List<RequestItem> requestItems) {
      boolean result;
      if (!requestItems.isEmpty() && requestItems.size() == 1 && requestItems.get(0).getDetails().isMultiAuction()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Same single-item rule as isMultiAuctionRequest, applied to the prefetch flag.
    */
   public final boolean isPrefetchRequest(List<RequestItem> requestItems) {
      boolean result;
      if (!requestItems.isEmpty() && requestItems.size() == 1 && requestItems.get(0).getDetails().isPrefetch()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Plain dependencies are stored directly, and the rest are wrapped lazily so that no
    * Provider.get runs during construction.
    */
   public AdResolver(Provider<Schedulers> scheduler, Provider<AdSettings> adSettings, Provider<AdRequestBuilder> auctionClient, Provider<ReceiptSource> receiptSource, Provider<ResponseListener> responseListener, Provider<InventoryCache> inventoryCache, Provider<ItemKey> issueReporter, Provider<ConfigSnapshot> networkConfig, Clock clock, Provider<MetricsRecorder> metricsSink, Logger logger, Provider<ServeConfig> configProvider, EventLogger eventLogger, Provider<Initializer> initializer, ReceiptStore receiptStore, AdResponsePayloadParser sessionContext) {
      super();
      this.responseListener = responseListener;
      this.clock = clock;
      this.logger = logger;
      this.configProvider = configProvider;
      this.eventLogger = eventLogger;
      this.initializer = initializer;
      this.receiptStore = receiptStore;
      this.sessionContext = sessionContext;
      this.log = AdSdkConfig.INSTANCE.getLogger("AdResolver");
      this.adSettings$delegate = LazyKt.lazy(new Function0<AdSettings>() {
         public final AdSettings invoke() {
            return adSettings.get();
         }
      });
      this.auctionClient$delegate = LazyKt.lazy(new Function0<AdRequestBuilder>() {
         public final AdRequestBuilder invoke() {
            return auctionClient.get();
         }
      });
      // Unlike the other delegates, this one reads through the configProvider field, so the lazy
      // ServeConfig and configProviderOf share the same provider.
      this.serveConfig$delegate = LazyKt.lazy(new Function0<ServeConfig>() {
         public final ServeConfig invoke() {
            return AdResolver.this.configProvider.get();
         }
      });
      this.inventoryCache$delegate = LazyKt.lazy(new Function0<InventoryCache>() {
         public final InventoryCache invoke() {
            return inventoryCache.get();
         }
      });
      this.receiptSource$delegate = LazyKt.lazy(new Function0<ReceiptSource>() {
         public final ReceiptSource invoke() {
            return receiptSource.get();
         }
      });
      this.scheduler$delegate = LazyKt.lazy(new Function0<Schedulers>() {
         public final Schedulers invoke() {
            return scheduler.get();
         }
      });
      this.metricsSink$delegate = LazyKt.lazy(new Function0<MetricsRecorder>() {
         public final MetricsRecorder invoke() {
            return metricsSink.get();
         }
      });
      this.issueReporter$delegate = LazyKt.lazy(new Function0<ItemKey>() {
         public final ItemKey invoke() {
            return issueReporter.get();
         }
      });
      this.networkConfig$delegate = LazyKt.lazy(new Function0<ConfigSnapshot>() {
         public final ConfigSnapshot invoke() {
            return networkConfig.get();
         }
      });
   }

   /**
    * These static accessors expose fields to other classes; those that go through a getter trigger
    * the lazy get on their first call.
    */
   public static final ConfigSnapshot networkConfigOf(AdResolver resolver) {
      return resolver.getNetworkConfig();
   }

   public static final ReceiptStore receiptStoreOf(AdResolver resolver) {
      return resolver.receiptStore;
   }

   public static final AdSettings adSettingsOf(AdResolver resolver) {
      return resolver.getAdSettings();
   }

   public static final AdResponsePayloadParser sessionContextOf(AdResolver resolver) {
      return resolver.sessionContext;
   }

   public static final Provider responseListenerOf(AdResolver resolver) {
      return resolver.responseListener;
   }

   public static final Provider configProviderOf(AdResolver resolver) {
      return resolver.configProvider;
   }

   public static final InventoryCache inventoryCacheOf(AdResolver resolver) {
      return resolver.getInventoryCache();
   }

   public static final Clock clockOf(AdResolver resolver) {
      return resolver.clock;
   }

   public static final MetricsRecorder metricsSinkOf(AdResolver resolver) {
      return resolver.getMetricsSink();
   }

   public static final ItemKey issueReporterOf(AdResolver resolver) {
      return resolver.getIssueReporter();
   }

   public static final Logger loggerOf(AdResolver resolver) {
      return resolver.logger;
   }

   public static final EventLogger eventLoggerOf(AdResolver resolver) {
      return resolver.eventLogger;
   }
}
