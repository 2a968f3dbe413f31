/*
 * Runs one deferred completion callback, handing the MediaPlayer captured when
 * PostingCompletionListener posted it to the app's original listener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionForwardTask extends SafeRunnable {
	
	private MediaPlayer player;
	private PostingCompletionListener owner;
	
	CompletionForwardTask(PostingCompletionListener owner, MediaPlayer player) {
		this.owner = owner;
		this.player = player;
	}
	
	@Override
	public final void safeRun() {
		// The listener comes from the ReplaceCompletionListenerTask that installed the wrapper.
		owner.outer.listener.onCompletion(player);
	}
}
