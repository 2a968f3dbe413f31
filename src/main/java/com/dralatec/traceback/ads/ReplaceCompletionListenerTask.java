/*
 * When run, asks the handler's agent to replace one MediaPlayer's completion listener with a
 * PostingCompletionListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceCompletionListenerTask extends SafeRunnable {
	
	private MediaPlayer player;
	/**
	 * Read later by CompletionForwardTask via the wrapper's outer reference.
	 */
	final MediaPlayer.OnCompletionListener listener;
	final AdEventHandler handler;
	
	ReplaceCompletionListenerTask(AdEventHandler handler, MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
		this.handler = handler;
		this.player = player;
		this.listener = listener;
	}
	
	@Override
	public final void safeRun() {
		handler.getAgent().replaceOnMediaCompletionListener(player, new PostingCompletionListener(this));
	}
}
