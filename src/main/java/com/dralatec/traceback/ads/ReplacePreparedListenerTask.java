/*
 * When run, has the handler's agent swap one MediaPlayer's prepared listener for a
 * PostingPreparedListener wrapping this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplacePreparedListenerTask extends SafeRunnable {
	
	private MediaPlayer player;
	final MediaPlayer.OnPreparedListener listener;
	/**
	 * Package-visible so the wrapper can post onto this handler's connector thread.
	 */
	final AdEventHandler handler;
	
	ReplacePreparedListenerTask(AdEventHandler handler, MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
		this.handler = handler;
		this.player = player;
		this.listener = listener;
	}
	
	@Override
	public final void safeRun() {
		handler.getAgent().replaceOnMediaPreparedListener(player, new PostingPreparedListener(this));
	}
}
