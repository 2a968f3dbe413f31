/*
 * When run, passes the MediaPlayer captured at posting time to the original prepared listener held
 * by the ReplaceViewPreparedListenerTask behind its PostingViewPreparedListener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ViewPreparedForwardTask extends SafeRunnable {
	
	private MediaPlayer player;
	private PostingViewPreparedListener owner;
	
	ViewPreparedForwardTask(PostingViewPreparedListener owner, MediaPlayer player) {
		this.owner = owner;
		this.player = player;
	}
	
	@Override
	public final void safeRun() {
		owner.outer.listener.onPrepared(player);
	}
}
