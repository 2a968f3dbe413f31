/*
 * Deferred task posted by ErrorBinding. When run on the connector thread, it replays the captured
 * buffering event and player into the wrapped listener's handleCompletion.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ErrorBindingRunner extends SafeRunnable {

	private BufferingEvent event;
	private ErrorBinding parent;
	private MediaPlayer player;

	ErrorBindingRunner(ErrorBinding parent, BufferingEvent event, MediaPlayer player) {
		this.parent = parent;
		this.event = event;
		this.player = player;
	}

	@Override
	public final void safeRun() {
		parent.listener.handleCompletion(event, player);
	}
}
