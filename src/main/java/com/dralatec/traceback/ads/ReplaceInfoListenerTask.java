/*
 * When run, has the handler's agent put a PostingInfoListener, built around this task, in place of
 * one MediaPlayer's info listener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceInfoListenerTask extends SafeRunnable {
	
	private MediaPlayer player;
	/**
	 * Called later by InfoForwardTask, through the wrapper.
	 */
	final MediaPlayer.OnInfoListener listener;
	final AdEventHandler handler;
	
	ReplaceInfoListenerTask(AdEventHandler handler, MediaPlayer player, MediaPlayer.OnInfoListener listener) {
		this.handler = handler;
		this.player = player;
		this.listener = listener;
	}
	
	@Override
	public final void safeRun() {
		handler.getAgent().replaceOnMediaInfoListener(player, new PostingInfoListener(this));
	}
}
