package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for ad integrations: dispatches activity and ad view events to registered
 * handlers and forwards ad events to the agent's ad event sender.
 */
public abstract class AdEventHandler implements LifecycleListener, ActivityCallbacks {

    private static long decodeKey = 345997968642934571L;
    private DralatecConnector connector;
    private AdEventProcessor adEventSender;
    Map<String, LocalEvent> localEvents;
    private JSONObject currentJson;
    private RecordCache activityHandlers;

    protected AdEventHandler(DralatecConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();
        localEvents = new HashMap<String, LocalEvent>();
        activityHandlers = new RecordCache();
        ActivityTracker.getInstance().addListener(this);
        onJsLoaded();
    }

    /**
     * Combines two view handlers: the secondary one is called directly,
     * the primary one is called on the connector thread.
     */
    private ViewActivityEventHandler createAdsListener(ViewActivityEventHandler primary, ViewActivityEventHandler secondary) {
        if (primary == null) {
            primary = new ViewActivityEventHandler();
        }
        if (secondary == null) {
            secondary = new ViewActivityEventHandler();
        }
        final ViewActivityEventHandler primaryHandler = primary;
        final ViewActivityEventHandler secondaryHandler = secondary;
        return new ViewActivityEventHandler() {

            @Override
            public final void onViewStart(final JSONObject report, final View view, final Activity activity) {
                secondaryHandler.onViewStart(report, view, activity);
                new ActivityTask<Object, Object>();
                AdEventHandler.this.runOnConnectorThread(new PutEntryTask(primaryHandler, report, view, activity));
            }

            @Override
            public final void onViewStartWithExtra(final JSONObject report, final View view, final Object extra, final Activity activity) {
                secondaryHandler.onViewStartWithExtra(report, view, extra, activity);
                new ViewObjectTask<Object, Object>();
                AdEventHandler.this.runOnConnectorThread(new AddEntryWithExtraTask(primaryHandler, report, view, extra, activity));
            }

            @Override
            public final void onViewEnd(final JSONObject report, final View view, final Activity activity) {
                secondaryHandler.onViewEnd(report, view, activity);
                new ActivityObjectTask<Object, Object>();
                AdEventHandler.this.runOnConnectorThread(new ReplaceEntryTask(primaryHandler, report, view, activity));
            }

            @Override
            public final void onViewClick(final JSONObject report, final View view, final Activity activity) {
                secondaryHandler.onViewClick(report, view, activity);
                new ViewTask<Object, Object>();
                AdEventHandler.this.runOnConnectorThread(new AddEntryTask(primaryHandler, report, view, activity));
            }

            @Override
            public final void onViewScrollWithExtra(final JSONObject report, final View view, final Object extra, final Activity activity) {
                secondaryHandler.onViewScrollWithExtra(report, view, extra, activity);
                new MediaTask<Object, Object>();
                AdEventHandler.this.runOnConnectorThread(new RemoveEntryWithExtraTask(primaryHandler, report, view, extra, activity));
            }

            @Override
            public final void onViewTouch(final JSONObject report, final View view, final Activity activity) {
                secondaryHandler.onViewTouch(report, view, activity);
                new ImpressionTask<Object, Object>();
                AdEventHandler.this.runOnConnectorThread(new ClearEntryTask(primaryHandler, report, view, activity));
            }

            @Override
            public final void onViewTouchWithExtra(final JSONObject report, final View view, final Object extra, final Activity activity) {
                secondaryHandler.onViewTouchWithExtra(report, view, extra, activity);
                new WindowTask<Object, Object>();
                AdEventHandler.this.runOnConnectorThread(new PutEntryWithExtraTask(primaryHandler, report, view, extra, activity));
            }

            @Override
            public final void onViewScroll(final JSONObject report, final View view, final Activity activity) {
                secondaryHandler.onViewScroll(report, view, activity);
                new TouchTask<Object, Object>();
                AdEventHandler.this.runOnConnectorThread(new RemoveEntryTask(primaryHandler, report, view, activity));
            }
        };
    }

    private JSONObject buildActivityInfo(Activity activity) {
        JSONObject eventData = new JSONObject();
        try{
            eventData.put(ReportKeys.sdkKey, getConnector().getNetworkName());
            eventData.put(ReportKeys.sdkVersionKey, getConnector().getSdkVersion());
            eventData.put(ReportKeys.fullSdkVersionKey, getConnector().getFullSdkVersion());
            eventData.put(decodeString('\u0000', 7, 147).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            TracebackLogger.errorMessage(decodeString('\ub6a1', 27, 17).intern(), decodeString('\u0000', 30, 162).intern());
            return eventData;
        }
        return eventData;
    }

    /**
     * Fires the local event registered under the combined key of both names.
     */
    static void fireLocalEvent(AdEventHandler handler, String first, String second, JSONObject eventData, View view, Object extra) {
        LocalEvent localEvent = handler.localEvents.get(first + decodeString('\u0000', 1, 146).intern() + second);
        if (localEvent != null) {
            localEvent.onEvent(eventData, view, extra);
        }
    }

    static JSONObject buildActivityInfo(AdEventHandler handler, Activity activity) {
        return handler.buildActivityInfo(activity);
    }

    private void dispatchActivityEvent(final String event, Activity activity, Bundle bundle) {
        LocalEvent localEvent = localEvents.get(event);
        if(localEvent == null) return;
        localEvent.onEvent(new JSONObject(), activity, bundle);
    }

    /**
     * Fires the local event registered under the combined key of both names.
     */
    static void fireLocalEvent(AdEventHandler handler, String first, String second, JSONObject eventData, View view, Object extra, Object extra2) {
        LocalEvent localEvent = handler.localEvents.get(first + decodeString('\u0000', 1, 146).intern() + second);
        if (localEvent != null) {
            localEvent.onEvent(eventData, view, extra, extra2);
        }
    }

    /**
     * Sets the connector's handlers going from its config.
     */
    public abstract void startHandlers();

    /**
     * Takes the connector's handlers down.
     */
    public abstract void releaseHandlers();

    /**
     * The connector's web-view script is in: its handlers start again with it.
     */
    @Override
    public void onJsLoaded() {
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
        startHandlers();
    }

    @Override
    public void dispose() {
        releaseHandlers();
    }

    public void addEventExpander(Transformer expandingEventListener) {
        getAgent().getAdEventSender().addListener(expandingEventListener);
    }

    /**
     * Clears all activity ad handlers.
     */
    public void clearActivityAdHandlers() {
        this.activityHandlers.clearTraces();
    }

    /**
     * Clears all view ad handlers.
     */
    public void clearViewAdsHandlers() {
        this.activityHandlers.clearReports();
    }

    /**
     * Clears all window view ad handlers.
     */
    public void clearWindowViewAdHandlers() {
        this.activityHandlers.clearSnapshots();

    }

    public IAgent getAgent() {
        return this.getConnector().getAgent();
    }

    /**
     * @param remoteConfigKey
     * @return the array stored under the key in the config keys JSON, or an empty array
     */
    public JSONArray getConfigKeyArray(String remoteConfigKey) {
        if (!this.getConfigKeysJson().has(remoteConfigKey)) {
            return new JSONArray();
        }
        return this.getConfigKeysJson().optJSONArray(remoteConfigKey);
    }

    public JSONObject getConfigKeysJson() {
        if (!this.getRemoteConfig().has(ReportKeys.configKeysKey)) {
            return new JSONObject();
        }
        return this.getRemoteConfig().optJSONObject(ReportKeys.configKeysKey);
    }

    /**
     * @param remoteConfigKey
     * @return the array stored under the key in the query params JSON, or an empty array
     */
    public JSONArray getConfigQueryParamArray(String remoteConfigKey) {
        if (!getConfigQueryParamsJson().has(remoteConfigKey)) {
            return new JSONArray();
        }
        return getConfigQueryParamsJson().optJSONArray(remoteConfigKey);
    }

    public JSONObject getConfigQueryParamsJson() {
        if (!getRemoteConfig().has(ReportKeys.configQueryParamsKey)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(ReportKeys.configQueryParamsKey);
    }

    /**
     * @param remoteConfigKey
     * @return the array stored under the key in the regex JSON, or an empty array
     */
    public JSONArray getConfigRegexArray(String remoteConfigKey) {
        if (!getConfigRegexJson().has(remoteConfigKey)) {
            return new JSONArray();
        }
        return getConfigRegexJson().optJSONArray(remoteConfigKey);
    }

    /**
     * Returns the regex arrays from the remote config.
     */
    public JSONObject getConfigRegexJson() {
        if (!getRemoteConfig().has(ReportKeys.configRegexKey)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(ReportKeys.configRegexKey);
    }

    public DralatecConnector getConnector() {
        return connector;
    }

    public Context getContext() {
        return getConnector().getContext();
    }

    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(currentJson);
    }

    /**
     * Returns the first match for the regexes stored under a single array key
     * @param url
     * @param key
     * @return the first regex match found in the url
     */
    public String getFirstMatchForRegexArrayKey(String url, final String key) {
        return getAgent().getFirstRegexMatch(url, getConfigRegexArray(key));
    }

    public String getFirstQueryParamForArrayKey(String url, final String key) {
        return getAgent().getFirstQueryParam(url, getConfigQueryParamArray(key));
    }

    /**
     * Returns the value of the first key from the configured key array that the event contains
     * @param event
     * @param key
     * @return
     */
    public String getFirstValueForArrayKey(JSONObject event, String key) {
        return event.optString(this.getAgent().getFirstKey(event, this.getConfigKeyArray(key)));
    }

    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return this.getAgent().getMediaPlayer(videoView);
    }

    public <T> T getObject(Class type, FieldSpec fieldSpec) {
        return (T) getObject(type, fieldSpec, (Object) null);
    }

    public <T> T getObject(Class type, FieldSpec fieldSpec, T def) {
        return getObject(type, null, fieldSpec, def);
    }

    public <T> T getObject(Class type, Object object, FieldSpec fieldSpec) {
        return getObject(type, object, fieldSpec, null);
    }

    /**
     * Returns a value from a key for an arbitrary object
     * @param type
     * @param object
     * @param fieldSpec
     * @param def
     * @return
     */
    public <T> T getObject(Class type, Object object, FieldSpec fieldSpec, T def) {
        T val = def;
        try {
            val = this.getAgent().getObject(type, object, fieldSpec, def);
        } catch (Exception e) {
            getAgent().sendErrorForIntegration(decodeString('\ub6a1', 27, 17).intern(),
                    decodeString('\u0000', 14, 115).intern() + fieldSpec.getTarget() + decodeString('\u0000', 11, 129).intern() + type + decodeString('\u0000', 6, 140).intern(),
                    getConnector().getNetworkName(), e);
        }

        return val;
    }

    public JSONObject getRemoteConfig() {
        return this.getConnector().getRemoteConfig();
    }

    public String getWebViewJs() {
        return getConnector().getWebViewJs();
    }

    /**
     * Tests if the value matches one of the regular expressions stored under the key
     * @param url the value to search for in a regex
     * @param key arrays keyed by provided key that exist in the regex JSON
     * @return true,if found any in json
     */
    public boolean matchesOneFromRegexJson(String url, String key) {
        return getAgent().matchesOne( url, getConfigRegexJson().optJSONArray(key));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchActivityEvent(ReportKeys.activityCreatedEvent, activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchActivityEvent(ReportKeys.activityDestroyedEvent, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchActivityEvent(ReportKeys.activityPausedEvent, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchActivityEvent(ReportKeys.activityResumedEvent, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchActivityEvent(ReportKeys.activitySaveInstanceStateEvent, activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchActivityEvent(ReportKeys.activityStartedEvent, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchActivityEvent(ReportKeys.activityStoppedEvent, activity, null);
    }

    /**
     * App level transitions are dispatched as activity events.
     * @param activity
     */
    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchActivityEvent(ReportKeys.appReturnedToForegroundEvent, activity, null);
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchActivityEvent(ReportKeys.appSentToBackgroundEvent, activity, null);
    }

    /**
     * Posts the callback to the connector thread
     * @param task
     */
    public void onCallbackReceived(CallbackTask task) {
        onCallbackReceived(task, false);
    }

    /**
     * Forwards the callback to the connector thread, optionally passing through the main thread first
     * @param task1
     * @param shouldPostOnMainThread
     */
    public void onCallbackReceived(final CallbackTask task1, boolean shouldPostOnMainThread) {
        try {
            if (shouldPostOnMainThread) {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        postOnConnectorThread(task1);
                    }
                });
            } else {
                postOnConnectorThread(task1);
            }
        } catch (Throwable ignored) {
            // failures while posting are ignored
        }
    }

    public void postDelayedOnConnectorThread(SafeRunnable task, long i) {
        getAgent().getConnectorHandler().postDelayed(task, i);
    }

    public void postDelayedOnMainThread(SafeRunnable task, long millis) {
        Dispatcher.runSafeDelayedOnMainThread(task, millis);
    }

    @Deprecated
     public void postDeplayedOnMainThread(SafeRunnable task, long millis) {
        Dispatcher.runSafeDelayedOnMainThread(task, millis);
    }

    /**
     * Forwards an event to the connector thread.
     * @param task to post
     */
    public void postOnConnectorThread(SafeRunnable task) {
        getAgent().getConnectorHandler().post(task);
    }

    /**
     * Forwards an event to the main thread.
     * @param task to post
     */
    public void postOnMainThread(SafeRunnable task) {
        Dispatcher.postToMainThread(task);
    }

    public void registerForEvent(final String event, final LocalEvent localEvent) {
        registerForEventOnMainThread(event, new ConnectorThreadLocalEvent(this, localEvent));
    }

    /**
     * @param event the event name
     * @param localEvent a callback LocalEvent
     */
    public synchronized void registerForEventOnMainThread(String event, LocalEvent localEvent) {
        localEvents.put(event, localEvent);
    }

    @Deprecated
    public void removeActivityListener(JSONObject event) {
        clearActivityAdHandlers();
    }

    public void removeFrameListener(FrameListener callback) {
        getAgent().removeFrameListener(callback);
    }

    @Deprecated
    public void removeViewListeners(JSONObject event) {
        clearViewAdsHandlers();
    }

    @Deprecated
    public void removeWindowViewListener(JSONObject event) {
        clearWindowViewAdHandlers();
    }

    public void replaceOnClickListener(View subject, final View.OnClickListener listener ) {
        runOnMainThread(new ReplaceClickListenerTask(this, subject, listener));
    }

    public void replaceOnMediaCompletionListener(final MediaPlayer player, final MediaPlayer.OnCompletionListener originalListener) {
        runOnMainThread(new ReplaceCompletionListenerTask(this, player, originalListener));
    }

    @Deprecated
    public void replaceOnMediaCompletionListener(final View view, final MediaPlayer.OnCompletionListener originalListener) {
        runOnMainThread(new ReplaceViewCompletionListenerTask(this, view, originalListener));
    }

    public void replaceOnMediaInfoListener(final MediaPlayer player, final MediaPlayer.OnInfoListener originalListener) {
        runOnMainThread(new ReplaceInfoListenerTask(this, player, originalListener));
    }

    public void replaceOnMediaPreparedListener(final MediaPlayer player, final MediaPlayer.OnPreparedListener originalListener) {
        runOnMainThread(new ReplacePreparedListenerTask(this, player, originalListener));
    }

    /**
     * @param view
     * @param originalListener
     */
    @Deprecated
    public void replaceOnMediaPreparedListener(final View view, final MediaPlayer.OnPreparedListener originalListener) {
        runOnMainThread(new ReplaceViewPreparedListenerTask(this, view, originalListener));
    }

    public void replaceOnTouchListener(final View subject, final View.OnTouchListener listener) {
        runOnMainThread(new ReplaceTouchListenerTask(this, subject, listener));
    }

    public void runOnConnectorThread(SafeRunnable task) {
        if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
            task.run();
        } else {
            postOnConnectorThread(task);
        }
    }

    public void runOnMainThread(SafeRunnable task) {
        Dispatcher.runOnMainThread(task);
    }

    /**
     * Fires a BT event. Can be expanded through registering for events on the DralatecConnector
     * @param name
     * @param eventData
     */
    public void sendEvent(String name, JSONObject eventData) {
        eventData = getAgent().copyJSONObject(decorateJson(eventData));

        if (name.equals(ReportKeys.resetTimerEvent)) {
            this.adEventSender.resetTimer();
        } else if (name.equals(ReportKeys.impressionEvent)) {
            // Add the impression custom data if the connector provides it
            try {
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    JSONObject impressionCustomData = null;
                    Advertising.AdType adType = Advertising.AdType.fromInt(eventData.optInt(ReportKeys.adTypeKey, -1));
                    String adId = eventData.optString(ReportKeys.sdkKey);
                    List<String> adFields = getConnector().getAdFields();
                    if (adFields != null && !adFields.isEmpty()) {
                        // Map of field: event value
                        JSONObject adAttributes = new JSONObject();
                        for (String field: adFields) {
                            Object fieldValue = eventData.opt(field);
                            if (fieldValue != null) {
                                adAttributes.put(field, fieldValue);
                            }
                        }
                        impressionCustomData = getConnector().getAdsCustomData().getImpressionCustomData(adId, adType, adAttributes);
                    }
                    if (impressionCustomData != null && impressionCustomData.length() > 0) {
                        eventData.putOpt(decodeString('\u09c8', 3, 14).intern(), impressionCustomData);
                    }
                }
            } catch (JSONException e) {
                TracebackLogger.logError(decodeString('\ub6a1', 27, 17).intern(), decodeString('\u0b54', 44, 44).intern() + e.getMessage());
            }
            this.adEventSender.handleEvent(eventData);
        } else if (name.equals(ReportKeys.adLeftApplicationEvent)) {
            this.adEventSender.onAdLeftApplication(eventData);
        } else if (name.equals(ReportKeys.adInvalidatedEvent)) {
            this.adEventSender.onAdInvalidated(eventData);
        } else if (name.equals(ReportKeys.retryEvent)) {
            this.adEventSender.scheduleRetry(eventData);
        } else if (name.equals(ReportKeys.adFinishedEvent)) {
            this.adEventSender.onAdFinished(eventData);
        } else if (name.equals(ReportKeys.adTappedEvent)) {
            this.adEventSender.onAdTapped(eventData);
        } else if (name.equals(ReportKeys.adRequestedEvent)) {
            this.adEventSender.onAdRequested(eventData);
        } else if (name.equals(ReportKeys.adCountUpdatedEvent)) {
            this.adEventSender.onAdCountUpdated(eventData);
        } else if (name.equals(ReportKeys.adImpressedEvent)) {
            this.adEventSender.onAdImpressed(eventData);
        } else if (name.equals(ReportKeys.adWillShowEvent)) {
            this.adEventSender.onAdWillShow(eventData);
        } else if (name.equals(ReportKeys.adExpiredEvent)) {
            this.adEventSender.onAdExpired(eventData);
        } else if (name.equals(ReportKeys.adReadyEvent)) {
            this.adEventSender.onAdReady(eventData);
        } else if (name.equals(ReportKeys.adDismissedEvent)) {
            this.adEventSender.onAdDismissed(eventData);
        } else if (name.equals(ReportKeys.adClickedEvent)) {
            this.adEventSender.onAdClicked(eventData);
        } else if (name.equals(ReportKeys.adClosedEvent)) {
            this.adEventSender.onAdClosed(eventData);
        } else if (name.equals(ReportKeys.genericAdEvent)) {
            this.adEventSender.onAdEngaged(eventData);
        } else if (name.equals(ReportKeys.adBufferingEvent)) {
            this.adEventSender.onAdBuffering(eventData);
        } else if (name.equals(ReportKeys.adRefreshedEvent)) {
            this.adEventSender.onAdCached(eventData);
        } else if (name.equals(ReportKeys.adStoppedEvent)) {
            this.adEventSender.onAdStopped(eventData);
        } else if (name.equals(ReportKeys.adDisplayedEvent)) {
            this.adEventSender.onAdShown(eventData);
        } else if (name.equals(ReportKeys.adCompletedEvent)) {
            this.adEventSender.onAdCompleted(eventData);
        } else if (name.equals(ReportKeys.adPlayedEvent)) {
            this.adEventSender.onAdPlayed(eventData);
        } else if (name.equals(ReportKeys.adResumedEvent)) {
            this.adEventSender.onAdResumed(eventData);
        } else if (name.equals(ReportKeys.adPausedEvent)) {
            this.adEventSender.onAdPaused(eventData);
        } else if (name.equals(ReportKeys.adSkippedEvent)) {
            this.adEventSender.onAdSkipped(eventData);
        } else if (name.equals(ReportKeys.adOpenedEvent)) {
            this.adEventSender.onAdOpened(eventData);
        } else if (name.equals(ReportKeys.adFailedToLoadEvent)) {
            this.adEventSender.onAdFailedToLoad(eventData);
        } else if (name.equals(ReportKeys.adLoadedEvent)) {
            this.adEventSender.onAdLoaded(eventData);
        } else if (name.equals(ReportKeys.adStartedEvent)) {
            this.adEventSender.onAdStarted(eventData);
        }
    }

    public void setCurrentJson(JSONObject currentJson) {
        this.currentJson = getAgent().copyJSONObject(currentJson, true);
    }

    public void setupActivityAdHandler(JSONObject attributes, NoOpBridgeHandler resultsHandler ){
        setupActivityAdHandler(attributes, resultsHandler, null);
    }

    public void setupActivityAdHandler(JSONObject attributes, NoOpBridgeHandler resultsHandler1, NoOpBridgeHandler resultsHandler2) {
        if (resultsHandler1 == null) {
            resultsHandler1 = new NoOpBridgeHandler();
        }
        if (resultsHandler2 == null) {
            resultsHandler2 = new NoOpBridgeHandler();
        }
        this.activityHandlers.addTrace(attributes, new FanOutBridgeHandler(this, resultsHandler2, resultsHandler1), new PauseResumeEventSender(this));
    }

    @Deprecated
    public void setupActivityListener(final JSONObject event) {
        final String appId = event.optString(decodeString('\ubacb', 14, 0).intern());
        this.setupActivityAdHandler(event, null, new BridgeLocalEventHandler(this, appId));
    }

    public void setupFrameListener(final FrameListener callback) {
        this.getAgent().setupFrameListener(callback);
    }

    public void setupViewAdsHandler(JSONObject attributes, ViewActivityEventHandler listener){
        setupViewAdsHandler(attributes, listener, (ViewActivityEventHandler) null);
    }

    public void setupViewAdsHandler(JSONObject attributes, final ViewActivityEventHandler primary, ViewActivityEventHandler secondary, final ViewFilter filter) {
        activityHandlers.addLinkedReport(attributes, createAdsListener(primary, secondary), filter);
    }

    public void setupViewAdsHandler(JSONObject attributes, final ViewActivityEventHandler primary, final ViewActivityEventHandler secondary) {
        activityHandlers.addReport(attributes, createAdsListener(primary, secondary));
    }

    public void setupViewAdsHandler(JSONObject attributes, ViewActivityEventHandler primary, final ViewFilter filter) {
        setupViewAdsHandler(attributes, primary, null, filter);
    }

    @Deprecated
    public void setupViewListeners(JSONObject event) {
        setupViewListeners(event, null);
    }

    @Deprecated
    public void setupViewListeners(JSONObject event, ViewFilter viewFilter) {
        final String appId = event.optString(decodeString('\ubacb', 14, 0).intern());
        this.setupViewAdsHandler(event, null, new ViewLocalEventHandler(this, appId), viewFilter);
    }

    public void setupWindowViewAdHandler(JSONObject attributes, WebViewEventHandler resultsHandler) {
        this.setupWindowViewAdHandler(attributes, resultsHandler, null);
    }

    public void setupWindowViewAdHandler(JSONObject attributes, WebViewEventHandler resultsHandler1, WebViewEventHandler resultsHandler2) {
        WebViewEventHandler handler1 = resultsHandler1 == null ? new WebViewEventHandler() : resultsHandler1;
        WebViewEventHandler handler2 = resultsHandler2 == null ? new WebViewEventHandler() : resultsHandler2;
        this.activityHandlers.addSnapshot(attributes, new FanOutWebViewHandler(this, handler2, handler1));
    }

    @Deprecated
    public void setupWindowViewListener(final JSONObject event) {
        final String appId = event.optString(decodeString('\ubacb', 14, 0).intern());
        setupWindowViewAdHandler(event, null, new WebViewLocalEventHandler(this, appId));
    }

    /**
     * This clears all SDK listeners
     */
    public synchronized void unregisterFromAllEvents() {
        localEvents.clear();
        ActivityTracker.getInstance().removeListener(this);
    }

    public JSONObject decorateJson(JSONObject attributes) {
        JSONObject copy = new JSONObject();
        try {
            copy.put(ReportKeys.sdkKey, getConnector().getNetworkName());
            copy.put(ReportKeys.sdkVersionKey, getConnector().getSdkVersion());
            copy.put(ReportKeys.fullSdkVersionKey, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            TracebackLogger.errorMessage(decodeString('\ub6a1', 27, 17).intern(), decodeString('\u0000', 27, 88).intern() + e.getLocalizedMessage());
        }
        getAgent().copyJSONEntries(copy, attributes);
        return copy;
    }

    static String decodeString(char xorChar, int length, int offset) {
        char[] chars = new char[length];
        for(int i = 0; i < length; i++) {
            chars[i] = (char)(decodeTable[i + offset] ^ (i*decodeKey) ^ xorChar);
        }

        return new String(chars);
    }

    private static char[] decodeTable = {};

    final class ViewTask<K, T> {
        ViewTask() {}
    }

    final class WindowTask<K, T> {
        WindowTask() {}
    }

    final class TouchTask<K, T> {
        TouchTask() {}
    }

    final class ImpressionTask<K, T> {
        ImpressionTask() {}
    }

    final class ViewObjectTask<K, T> {
        ViewObjectTask() {}
    }

    final class MediaTask<K, T> {
        MediaTask() {}
    }

    final class ActivityTask<K, T> {
        ActivityTask() {}
    }

    final class ActivityObjectTask<K, T> {
        ActivityObjectTask() {}
    }
}
