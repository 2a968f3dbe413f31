/*
 * Wraps a prepared listener installed through a View: each onPrepared call is posted to the
 * connector thread as a ViewPreparedForwardTask, not run inline.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingViewPreparedListener implements MediaPlayer.OnPreparedListener {
	
	final ReplaceViewPreparedListenerTask outer;
	
	PostingViewPreparedListener(ReplaceViewPreparedListenerTask outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		outer.handler.postOnConnectorThread(new ViewPreparedForwardTask(this, mediaPlayer));
	}
}
