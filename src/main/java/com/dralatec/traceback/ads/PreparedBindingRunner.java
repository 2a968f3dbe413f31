/*
 * Deferred task posted by PreparedBinding that calls the wrapped listener's handlePrepared on the
 * connector thread with the captured event and player.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedBindingRunner extends SafeRunnable {

	private ErrorEvent event;
	private PreparedBinding parent;
	private MediaPlayer player;

	PreparedBindingRunner(PreparedBinding parent, ErrorEvent event, MediaPlayer player) {
		this.parent = parent;
		this.event = event;
		this.player = player;
	}

	@Override
	public final void safeRun() {
		parent.listener.handlePrepared(event, player);
	}
}
