/*
 * Contract for resolving a URL from ad identifiers, locating a view in an Activity and attaching
 * listener wrappers to a MediaPlayer or View, plus creating a FieldAccessor bound to a holder
 * object.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.ads.BufferingEvent.BufferingListener;
import com.dralatec.traceback.ads.ErrorEvent.ErrorEventListener;
import com.dralatec.traceback.ads.InfoEvent.InfoCallback;
import com.dralatec.traceback.ads.SeekCompleteListenerWrapper.SeekCompleteHandler;
import com.dralatec.traceback.ads.TouchListenerWrapper.TouchHandler;
import com.dralatec.traceback.ads.ViewEvent.ViewEventListener;

public interface MediaViewBinder {

    String resolveUrl(Configuration2.AdIdentifiers identifiers, MessageListener listener);

    View findView(Activity activity);

    /**
     * The listener each method accepts is the type in its signature, not the one its name
     * suggests, e.g. the completion setter takes an ErrorEventListener.
     */
    void setOnCompletionListener(MediaPlayer player, ErrorEventListener listener);

    void setOnPreparedListener(MediaPlayer player, InfoCallback callback);

    /**
     * Accepts a SeekCompleteHandler, and the seek setter below accepts a BufferingListener.
     */
    void setOnErrorListener(MediaPlayer player, SeekCompleteHandler handler);

    void setOnSeekListener(MediaPlayer player, BufferingListener listener);

    void setViewListener(View view, ViewEventListener listener);

    void bindTouch(View view, TouchHandler handler);

    <T> FieldAccessor<T> bindToData(Object holder, RequestOptions options);

}
