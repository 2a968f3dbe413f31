package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Forwards a completion event to the original listener on the connector thread.
 */
final class ApClosure13x3x3 extends SafeRunnable {
	
	private MediaPlayer player;
	private ApClosure13x3 owner;
	
	ApClosure13x3x3(ApClosure13x3 owner, MediaPlayer player) {
		this.owner = owner;
		this.player = player;
	}
	
	@Override
	public final void safeRun() {
		// The listener comes from the ApClosure13 captured at install time.
		owner.outer.listener.onCompletion(player);
	}
}
