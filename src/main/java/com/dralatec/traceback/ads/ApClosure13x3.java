package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Completion listener that defers the original callback to the connector thread.
 */
final class ApClosure13x3 implements MediaPlayer.OnCompletionListener {
	
	final ApClosure13 outer;
	
	ApClosure13x3(ApClosure13 outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		// The call returns at once; the original listener runs later.
		outer.handler.postOnConnectorThread(new ApClosure13x3x3(this, mediaPlayer));
	}
}
