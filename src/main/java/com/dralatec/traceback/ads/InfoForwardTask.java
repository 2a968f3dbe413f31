/*
 * When run, replays one info event, passing the stored player, what and extra to the original
 * OnInfoListener behind its PostingInfoListener; that listener's boolean result is discarded.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoForwardTask extends SafeRunnable {
	
	private MediaPlayer player;
	private int what;
	private int extra;
	private PostingInfoListener owner;
	
	InfoForwardTask(PostingInfoListener owner, MediaPlayer player, int what, int extra) {
		this.owner = owner;
		this.player = player;
		this.what = what;
		this.extra = extra;
	}
	
	@Override
	public final void safeRun() {
		owner.outer.listener.onInfo(player, what, extra);
	}
}
