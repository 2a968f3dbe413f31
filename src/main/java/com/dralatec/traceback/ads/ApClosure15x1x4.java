package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Forwards a completion event to the original listener on the connector thread.
 */
final class ApClosure15x1x4 extends SafeRunnable {
	
	private MediaPlayer player;
	private ApClosure15x1 owner;
	
	ApClosure15x1x4(ApClosure15x1 owner, MediaPlayer player) {
		this.owner = owner;
		this.player = player;
	}
	
	@Override
	public final void safeRun() {
		// The listener comes from the ApClosure15 that installed the wrapper.
		owner.outer.listener.onCompletion(player);
	}
}
