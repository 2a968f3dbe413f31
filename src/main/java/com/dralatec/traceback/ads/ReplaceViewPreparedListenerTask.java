/*
 * When run, has the handler's agent replace the prepared listener tied to a View with a
 * PostingViewPreparedListener that keeps this task as its outer reference.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceViewPreparedListenerTask extends SafeRunnable {
	
	private View view;
	/**
	 * Called later by ViewPreparedForwardTask via the wrapper.
	 */
	final MediaPlayer.OnPreparedListener listener;
	/**
	 * Gives the wrapper the connector thread it posts onto.
	 */
	final AdEventHandler handler;
	
	ReplaceViewPreparedListenerTask(AdEventHandler handler, View view, MediaPlayer.OnPreparedListener listener) {
		this.handler = handler;
		this.view = view;
		this.listener = listener;
	}
	
	@Override
	public final void safeRun() {
		// The View overload is used here; ReplacePreparedListenerTask uses the MediaPlayer one.
		handler.getAgent().replaceOnMediaPreparedListener(view, new PostingViewPreparedListener(this));
	}
}
