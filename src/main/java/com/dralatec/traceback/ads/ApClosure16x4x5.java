package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays an info event, with its what and extra codes, to the original listener.
 */
final class ApClosure16x4x5 extends SafeRunnable {
	
	private MediaPlayer player;
	private int what;
	private int extra;
	private ApClosure16x4 owner;
	
	ApClosure16x4x5(ApClosure16x4 owner, MediaPlayer player, int what, int extra) {
		this.owner = owner;
		this.player = player;
		this.what = what;
		this.extra = extra;
	}
	
	@Override
	public final void safeRun() {
		// The original listener's boolean result is discarded.
		owner.outer.listener.onInfo(player, what, extra);
	}
}
