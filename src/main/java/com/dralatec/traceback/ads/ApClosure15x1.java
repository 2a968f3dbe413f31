package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Completion listener that defers the original callback to the connector thread.
 */
final class ApClosure15x1 implements MediaPlayer.OnCompletionListener {
	
	final ApClosure15 outer;
	
	ApClosure15x1(ApClosure15 outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		// The original onCompletion runs after this callback has returned.
		outer.handler.postOnConnectorThread(new ApClosure15x1x4(this, mediaPlayer));
	}
}
