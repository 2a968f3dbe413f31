package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Prepared listener that defers the original callback to the connector thread.
 */
final class ApClosure14x3 implements MediaPlayer.OnPreparedListener {
	
	final ApClosure14 outer;
	
	ApClosure14x3(ApClosure14 outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		// Posting means the original onPrepared runs after this callback has returned.
		outer.handler.postOnConnectorThread(new ApClosure14x3x5(this, mediaPlayer));
	}
}
