package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Info listener that forwards to the original listener asynchronously.
 */
final class ApClosure16x4 implements MediaPlayer.OnInfoListener {
	
	final ApClosure16 outer;
	
	ApClosure16x4(ApClosure16 outer) {
		this.outer = outer;
	}
	
	@Override
	public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
		outer.handler.postOnConnectorThread(new ApClosure16x4x5(this, mediaPlayer, what, extra));
		// Always returns false, whatever the original listener would have returned.
		return false;
	}
}
