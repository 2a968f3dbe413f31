/*
 * Wraps a prepared listener: each onPrepared call is posted to the handler's connector thread as a
 * PreparedForwardTask rather than handled inline.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingPreparedListener implements MediaPlayer.OnPreparedListener {
	
	final ReplacePreparedListenerTask outer;
	
	PostingPreparedListener(ReplacePreparedListenerTask outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		outer.handler.postOnConnectorThread(new PreparedForwardTask(this, mediaPlayer));
	}
}
