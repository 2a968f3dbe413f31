/*
 * When run, calls the original OnPreparedListener kept by the ReplacePreparedListenerTask behind
 * its PostingPreparedListener, passing the MediaPlayer captured at posting time.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedForwardTask extends SafeRunnable {
	
	private MediaPlayer player;
	private PostingPreparedListener owner;
	
	PreparedForwardTask(PostingPreparedListener owner, MediaPlayer player) {
		this.owner = owner;
		this.player = player;
	}
	
	@Override
	public final void safeRun() {
		owner.outer.listener.onPrepared(player);
	}
}
