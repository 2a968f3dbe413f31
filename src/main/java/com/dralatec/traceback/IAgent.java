package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdEventProcessor;
import com.dralatec.traceback.ads.BufferingEvent;
import com.dralatec.traceback.ads.ErrorEvent;
import com.dralatec.traceback.ads.FieldAccessor;
import com.dralatec.traceback.ads.FieldSpec;
import com.dralatec.traceback.ads.FrameListener;
import com.dralatec.traceback.ads.InfoEvent;
import com.dralatec.traceback.ads.MessageListener;
import com.dralatec.traceback.ads.ReflectArgs;
import com.dralatec.traceback.ads.RequestOptions;
import com.dralatec.traceback.ads.SeekCompleteListenerWrapper;
import com.dralatec.traceback.ads.TouchListenerWrapper;
import com.dralatec.traceback.ads.ViewEvent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK gives its connectors and their scripts: the connector thread, the ad event sender,
 * the remote configs, JSON and reflection helpers, and the hooks on the app's views and media
 * players.
 */
public interface IAgent {

    /**
     * Handler of the thread the connectors do their work on.
     */
    Handler getConnectorHandler();

    AdEventProcessor getAdEventSender();

    /**
     * @return The cached value for the name, and later the fetched one through the listener.
     */
    String getConfig(String name, String version, MessageListener listener);

    /**
     * Used like getConfig. The returned cached script is taken now, and the listener's message
     * replaces it later.
     */
    String getWebViewJs(String name, String version, MessageListener listener);

    JSONObject getCommonConfig();

    JSONObject copyJSONObject(JSONObject source);

    JSONObject copyJSONObject(JSONObject source, boolean withoutMetaKey);

    /**
     * Changes target in place and returns nothing, so callers keep using their own target
     * reference.
     */
    void copyJSONEntries(JSONObject target, JSONObject source);

    /**
     * @return The first String field of the class whose value matches the pattern, or null.
     */
    String getFirstString(Class type, String pattern);

    /**
     * Each of these takes its candidates as a JSONArray. matchesOne tells only whether any pattern
     * matches.
     */
    String getFirstKey(JSONObject object, JSONArray keys);

    String getFirstQueryParam(String url, JSONArray names);

    String getFirstRegexMatch(String text, JSONArray patterns);

    boolean matchesOne(String text, JSONArray patterns);

    <T> T getObject(Class type, Object object, FieldSpec fieldSpec, T def);

    MediaPlayer getMediaPlayer(VideoView videoView);

    JSONObject getLastTouch();

    Activity getCurrentActivity();

    long currentTimeInMilis();

    boolean isViewVisible(View view);

    boolean hasImpExtra(JSONObject event);

    /**
     * The longer form also takes data to send and whether the stack trace goes with it.
     */
    void sendErrorForIntegration(String tag, String message, String integration, Throwable error);

    void sendErrorForIntegration(String tag, String message, String integration, Throwable error, JSONObject data, boolean withStackTrace);

    ReflectArgs.SpecBuilder createMethodDefBuilder();

    <T> FieldAccessor<T> bindToData(Object holder, RequestOptions options);

    void setBufferingListener(MediaPlayer player, BufferingEvent.BufferingListener listener);

    void setInfoCallback(MediaPlayer player, InfoEvent.InfoCallback callback);

    void setErrorCallback(MediaPlayer player, ErrorEvent.ErrorEventListener listener);

    void setSeekCompleteHandler(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteHandler handler);

    void setViewEventListener(View view, ViewEvent.ViewEventListener listener);

    void setTouchHandler(View view, TouchListenerWrapper.TouchHandler handler);

    /**
     * Each replace method puts the given listener on the view or player in place of the one it
     * had.
     */
    void replaceOnClickListener(View view, View.OnClickListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);

    /**
     * A listener added here is taken off again with removeFrameListener.
     */
    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);
}
