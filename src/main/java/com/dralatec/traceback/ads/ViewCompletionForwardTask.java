/*
 * Runs one deferred completion callback, handing the MediaPlayer captured when
 * PostingViewCompletionListener posted it to the app's original listener on whatever thread
 * executes this task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ViewCompletionForwardTask extends SafeRunnable {
	
	private MediaPlayer player;
	private PostingViewCompletionListener owner;
	
	ViewCompletionForwardTask(PostingViewCompletionListener owner, MediaPlayer player) {
		this.owner = owner;
		this.player = player;
	}
	
	@Override
	public final void safeRun() {
		// The listener comes from the ReplaceViewCompletionListenerTask captured at install time.
		owner.outer.listener.onCompletion(player);
	}
}
