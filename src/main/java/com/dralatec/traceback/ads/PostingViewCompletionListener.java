/*
 * Wraps a completion listener installed through a View: each completion is posted to the connector
 * thread as a ViewCompletionForwardTask instead of running inline.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingViewCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final ReplaceViewCompletionListenerTask outer;
	
	PostingViewCompletionListener(ReplaceViewCompletionListenerTask outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		outer.handler.postOnConnectorThread(new ViewCompletionForwardTask(this, mediaPlayer));
	}
}
