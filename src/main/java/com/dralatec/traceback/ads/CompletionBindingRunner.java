/*
 * Deferred task that CompletionBinding posts to the connector thread. When run, it passes the
 * captured seek wrapper and media player to the handler held by its CompletionBinding.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionBindingRunner extends SafeRunnable {

	private SeekCompleteListenerWrapper seek;
	private CompletionBinding parent;
	private MediaPlayer player;

	CompletionBindingRunner(CompletionBinding parent, SeekCompleteListenerWrapper seek, MediaPlayer player) {
		this.parent = parent;
		this.seek = seek;
		this.player = player;
	}

	@Override
	public final void safeRun() {
		parent.listener.handleSeekComplete(seek, player);
	}
}
