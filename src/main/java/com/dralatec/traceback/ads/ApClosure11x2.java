package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Stands in for the original prepared listener and defers the call onto the connector thread.
 */
final class ApClosure11x2 implements MediaPlayer.OnPreparedListener {
	
	final ApClosure11 outer;
	
	ApClosure11x2(ApClosure11 outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		// Only posts here; the original listener runs later, not inside the MediaPlayer callback.
		outer.handler.postOnConnectorThread(new ApClosure11x2x1(this, mediaPlayer));
	}
}
