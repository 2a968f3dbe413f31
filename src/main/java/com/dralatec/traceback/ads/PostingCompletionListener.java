/*
 * Installed in place of an app's completion listener: each completion is posted as a
 * CompletionForwardTask to the connector thread of the handler held by outer, not handled inline.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final ReplaceCompletionListenerTask outer;
	
	PostingCompletionListener(ReplaceCompletionListenerTask outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		outer.handler.postOnConnectorThread(new CompletionForwardTask(this, mediaPlayer));
	}
}
