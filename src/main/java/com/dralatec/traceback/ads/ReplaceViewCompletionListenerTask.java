/*
 * When run, has the handler's agent replace the completion listener tied to a View, not a
 * MediaPlayer, with a PostingViewCompletionListener wrapping this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceViewCompletionListenerTask extends SafeRunnable {
	
	private View view;
	/**
	 * Invoked later by ViewCompletionForwardTask through the wrapper.
	 */
	final MediaPlayer.OnCompletionListener listener;
	final AdEventHandler handler;
	
	ReplaceViewCompletionListenerTask(AdEventHandler handler, View view, MediaPlayer.OnCompletionListener listener) {
		this.handler = handler;
		this.view = view;
		this.listener = listener;
	}
	
	@Override
	public final void safeRun() {
		handler.getAgent().replaceOnMediaCompletionListener(view, new PostingViewCompletionListener(this));
	}
}
