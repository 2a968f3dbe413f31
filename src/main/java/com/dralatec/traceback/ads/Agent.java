package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's agent: what its connectors and their scripts reach the SDK through. It runs the
 * connector thread, loads the remote configs and web-view scripts through the config loader, and
 * hooks the app's views and media players. It keeps the common part of the settings, taken again
 * each time the settings arrive.
 */
final class Agent implements IAgent, ForegroundListener {
    private final Handler connectorHandler;
    private final ViewHooker hooker = new ViewHooker();
    private AdConfig adConfig;
    private AdEventProcessor adEventSender;
    private JSONObject commonConfig = new JSONObject();

    Agent() {
        // Nothing in this class stops this thread. Tasks posted to the handler run one at a time,
        // in posting order.
        HandlerThread thread = new HandlerThread("TracebackConnector");
        thread.start();
        // getLooper is called after start, so it waits for the looper instead of returning null.
        connectorHandler = new Handler(thread.getLooper());
    }

    void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    void setAdEventSender(AdEventProcessor adEventSender) {
        this.adEventSender = adEventSender;
    }

    @Override
    public synchronized void onForeground() {
        // Replaces the whole object under the lock, with the meta key left out. getCommonConfig
        // hands out this shared object, not a copy.
        commonConfig = JsonUtils.copyJson(ConfigStore.getInstance().getJson(), true);
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    @Override
    public AdEventProcessor getAdEventSender() {
        return adEventSender;
    }

    @Override
    public String getConfig(String name, String version, MessageListener listener) {
        // Before setAdConfig this gives null, and the listener is not used.
        return adConfig == null ? null : adConfig.load(new Configuration2.AdIdentifiers(name, version), listener);
    }

    @Override
    public String getWebViewJs(String name, String version, MessageListener listener) {
        return adConfig == null ? null : adConfig.load(new Configuration2.SandboxEndpoint(name, version), listener);
    }

    @Override
    public synchronized JSONObject getCommonConfig() {
        return commonConfig;
    }

    @Override
    public JSONObject copyJSONObject(JSONObject source) {
        return copyJSONObject(source, false);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject source, boolean withoutMetaKey) {
        // A null source gives a new empty object, never null.
        return source == null ? new JSONObject() : JsonUtils.copyJson(source, withoutMetaKey);
    }

    @Override
    public void copyJSONEntries(JSONObject target, JSONObject source) {
        // A null source leaves the target untouched.
        if (source != null) {
            JsonUtils.mergeJson(target, source);
        }
    }

    @Override
    public String getFirstString(Class type, String pattern) {
        return ViewHooker.findStringFieldIn(type, pattern);
    }

    @Override
    public String getFirstKey(JSONObject object, JSONArray keys) {
        return JsonUtils.firstExistingKey(object, keys);
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray names) {
        if (url == null || names == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Opaque URIs such as mailto have no query, and getQueryParameter throws on them.
        if (uri.isOpaque()) {
            return null;
        }
        for (int i = 0; i < names.length(); i++) {
            // Names are tried in array order, and a present but empty value counts. With "?a=&b=1"
            // and names [a, b], the result is "".
            String value = uri.getQueryParameter(names.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * @return The first group of the first pattern found in the text (the whole match for a
     * pattern without groups), or null.
     */
    @Override
    public String getFirstRegexMatch(String text, JSONArray patterns) {
        if (text == null || patterns == null) {
            return null;
        }
        for (int i = 0; i < patterns.length(); i++) {
            // Patterns are compiled on every call, and an invalid one throws
            // PatternSyntaxException.
            Matcher matcher = Pattern.compile(patterns.optString(i)).matcher(text);
            if (matcher.find()) {
                // The pattern "id=(\d+)" on "x?id=42" gives "42". A group 1 that took no part in
                // the match gives null.
                return matcher.group(matcher.groupCount() > 0 ? 1 : 0);
            }
        }
        return null;
    }

    @Override
    public boolean matchesOne(String text, JSONArray patterns) {
        return JsonUtils.matchesAny(text, patterns);
    }

    @Override
    public <T> T getObject(Class type, Object object, FieldSpec fieldSpec, T def) {
        // A missing field or a null value gives def.
        Field field = hooker.findFirstField(type, fieldSpec);
        if (field == null) {
            return def;
        }
        try {
            // Only IllegalAccessException is caught here. A value of the wrong type fails with
            // ClassCastException at the caller, not here.
            field.setAccessible(true);
            Object value = field.get(object);
            return value != null ? (T) value : def;
        } catch (IllegalAccessException e) {
            return def;
        }
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return MediaListenerHooks.getMediaPlayer(videoView);
    }

    @Override
    public JSONObject getLastTouch() {
        SessionInfo touch = OverlayManager.getInstance().getLastTouch();
        return JsonUtils.createRecord(touch.getFirst(), touch.getSecond(), touch.getStart(), touch.getEnd());
    }

    @Override
    public Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    @Override
    public long currentTimeInMilis() {
        return Prefs.currentTimeMillis();
    }

    @Override
    public boolean isViewVisible(View view) {
        return hooker.isVisibleOnScreen(view);
    }

    /**
     * @return Whether the event carries the app's impression data.
     */
    @Override
    public boolean hasImpExtra(JSONObject event) {
        return event != null && event.has(AdEventHandler.decodeString('\u09c8', 3, 14).intern());
    }

    @Override
    public void sendErrorForIntegration(String tag, String message, String integration, Throwable error) {
        // The defaults are no extra data and no stack trace.
        sendErrorForIntegration(tag, message, integration, error, null, false);
    }

    @Override
    public void sendErrorForIntegration(String tag, String message, String integration, Throwable error, JSONObject data, boolean withStackTrace) {
        ErrorLogger.logWithJson(tag, message, integration, error, data, withStackTrace);
    }

    @Override
    public ReflectArgs.SpecBuilder createMethodDefBuilder() {
        return new ReflectArgs.SpecBuilder();
    }

    @Override
    public <T> FieldAccessor<T> bindToData(Object holder, RequestOptions options) {
        return new ReferenceFinder().find(holder, options.getSource(), options.getListener(), options.getTags(), options.getCount(), options.isEnabled());
    }

    @Override
    public void setBufferingListener(MediaPlayer player, BufferingEvent.BufferingListener listener) {
        MediaListenerHooks.wrapCompletionListener(player, listener);
    }

    @Override
    public void setInfoCallback(MediaPlayer player, InfoEvent.InfoCallback callback) {
        MediaListenerHooks.wrapInfoListener(player, callback);
    }

    @Override
    public void setErrorCallback(MediaPlayer player, ErrorEvent.ErrorEventListener listener) {
        // The listener is installed through the prepared-listener wrapper.
        MediaListenerHooks.wrapPreparedListener(player, listener);
    }

    @Override
    public void setSeekCompleteHandler(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteHandler handler) {
        MediaListenerHooks.wrapSeekListener(player, handler);
    }

    @Override
    public void setViewEventListener(View view, ViewEvent.ViewEventListener listener) {
        ViewHooker.setClickListener(view, listener);
    }

    @Override
    public void setTouchHandler(View view, TouchListenerWrapper.TouchHandler handler) {
        ViewHooker.setTouchListener(view, handler);
    }

    @Override
    public void replaceOnClickListener(View view, View.OnClickListener listener) {
        setViewEventListener(view, new ClickListenerAdapter(listener));
    }

    @Override
    public void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        setTouchHandler(view, new TouchListenerAdapter(listener));
    }

    @Override
    public void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        // Goes through setErrorCallback, which wraps the prepared listener.
        setErrorCallback(player, new PreparedListenerAdapter(listener));
    }

    @Override
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        // The view must be a VideoView, or this throws ClassCastException.
        replaceOnMediaPreparedListener(getMediaPlayer((VideoView) view), listener);
    }

    @Override
    public void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        // Goes through setBufferingListener, which wraps the completion listener.
        setBufferingListener(player, new CompletionListenerAdapter(listener));
    }

    @Override
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        replaceOnMediaCompletionListener(getMediaPlayer((VideoView) view), listener);
    }

    @Override
    public void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        setInfoCallback(player, new InfoListenerAdapter(listener));
    }

    @Override
    public void setupFrameListener(FrameListener listener) {
        FrameTicker.getInstance().addFrameListener(listener);
    }

    @Override
    public void removeFrameListener(FrameListener listener) {
        FrameTicker.getInstance().removeFrameListener(listener);
    }
}
