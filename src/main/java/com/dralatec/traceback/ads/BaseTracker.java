package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Follows the web views of its targets (an activity for WebViewTracker, a window's root view for
 * ViewTracker2): for each tracked target it collects the web views, watches them with a
 * WebViewState that runs the config's script in them, and hands their events, and the ones it
 * sends itself, on to its event handler.
 */
public abstract class BaseTracker implements EntryWriter {

    /**
     * What a tracker does: the script it runs in the web views, the pages it may open, and its
     * switches.
     */
    public static class BaseConfig {
        String className;
        List<String> excludedActivities;
        boolean trackingEnabled;
        /**
         * The only switch that is on by default.
         */
        boolean recordOnResume = true;
        boolean logEnabled;
        boolean enabled;
        boolean debugMode;
        boolean captureScreenshots;
        boolean trackOnce;
        boolean autoStart;

        public final void setClassName(String className) {
            this.className = className;
        }

        public final void setExcludedActivities(List<String> excludedActivities) {
            this.excludedActivities = excludedActivities;
        }

        public final void setTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
        }

        public final void setRecordOnResume(boolean recordOnResume) {
            this.recordOnResume = recordOnResume;
        }

        public final void setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final void setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
        }

        public final void setCaptureScreenshots(boolean captureScreenshots) {
            this.captureScreenshots = captureScreenshots;
        }

        public final void setTrackOnce(boolean trackOnce) {
            this.trackOnce = trackOnce;
        }

        public final void setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
        }
    }

    /**
     * The default config has enabled false, so trackTarget does nothing until a config that
     * enables it is set.
     */
    private BaseConfig config = new BaseConfig();
    /**
     * Never null: it starts as a no-op and setEventHandler swaps null for one. The forwarding
     * methods below rely on this.
     */
    private EntryWriter eventHandler = new NoOpJsonListener();
    /**
     * Weak keys let a collected target drop its state without onAttach. Keys match by equals and
     * hashCode.
     */
    private final Map<Object, WebViewState> states = new WeakHashMap<>();

    /** A new state for the web views of one target. */
    abstract WebViewState createState();

    /** Where the states' events go: the tracker itself. */
    abstract EntryWriter asMapper();

    /** Adds the target's web views to the list. */
    abstract void injectScripts(Object target, List webViews);

    /** The view that holds the target's content, or null. */
    abstract View findContentView(Object target);

    final void setConfig(BaseConfig config) {
        this.config = config;
    }

    public final void setEventHandler(EntryWriter eventHandler) {
        this.eventHandler = eventHandler != null ? eventHandler : new NoOpJsonListener();
    }

    /** Starts following the target's web views under the label; a tracked target is scanned again. */
    void trackTarget(Object target, String label) {
        // A disabled tracker, or a target without a content view, gets no state.
        if (!config.enabled || findContentView(target) == null) {
            return;
        }
        WebViewState state = states.get(target);
        // A state takes the config only when it is created. A later setConfig does not reach
        // states already made.
        if (state == null) {
            state = createState();
            state.init(config.className, config.excludedActivities, config.recordOnResume, config.trackingEnabled, config.trackOnce);
            state.setNext(asMapper());
            states.put(target, state);
        }
        // The label is replaced on every scan of the target.
        state.setPageTag(label);
        List<WebView> webViews = new ArrayList<>();
        // The web views are collected afresh each scan and all handed to the state.
        injectScripts(target, webViews);
        state.addViews(webViews);
    }

    /** Stops following the target's web views. */
    void onAttach(Object target) {
        // Removes the state, so the next trackTarget call for this target starts a new one.
        WebViewState state = states.remove(target);
        if (state != null) {
            state.clearViews();
        }
    }

    /** Stops following every target; a non-null target is then followed alone. */
    final void setTarget(Object target) {
        // Iterates over a copy because onAttach removes keys. Iterating the live key set would
        // throw ConcurrentModificationException.
        for (Object tracked : new ArrayList<>(states.keySet())) {
            onAttach(tracked);
        }
        if (target != null) {
            // The label is the target's hash code in hex: hash code 255 gives "ff".
            trackTarget(target, Integer.toHexString(target.hashCode()));
        }
    }

    /** Sends an event of the tracker's own about the target. */
    final void sendEvent(JSONObject event, Object target, String label) {
        WebViewState state = states.get(target);
        // An untracked target sends the event with a null web view.
        putEntry(event, state != null ? state.getWebView() : null, target);
        if (config.logEnabled) {
            TracebackLogger.debugObject(getClass().getSimpleName(), label, event);
        }
    }

    @Override
    public void clearEntry(JSONObject data, Object webView, Object target) {
        eventHandler.clearEntry(data, webView, target);
    }

    @Override
    public void putEntry(JSONObject data, Object webView, Object target) {
        eventHandler.putEntry(data, webView, target);
    }

    @Override
    public void putEntry(JSONObject data, Object webView, Object extras, Object target) {
        eventHandler.putEntry(data, webView, extras, target);
    }

    @Override
    public void addEntry(JSONObject data, Object webView, Object target) {
        eventHandler.addEntry(data, webView, target);
    }

    @Override
    public void addEntry(JSONObject data, Object webView, Object extras, Object target) {
        eventHandler.addEntry(data, webView, extras, target);
    }

    @Override
    public void removeEntry(JSONObject data, Object webView, Object target) {
        eventHandler.removeEntry(data, webView, target);
    }

    @Override
    public void removeEntry(JSONObject data, Object webView, Object extras, Object target) {
        eventHandler.removeEntry(data, webView, extras, target);
    }

    @Override
    public void replaceEntry(JSONObject data, Object webView, Object target) {
        eventHandler.replaceEntry(data, webView, target);
    }
}
