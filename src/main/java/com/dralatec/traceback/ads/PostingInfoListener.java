/*
 * Posts each MediaPlayer info event to the connector thread as an InfoForwardTask and returns
 * false at once, so the original listener's answer never reaches MediaPlayer.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PostingInfoListener implements MediaPlayer.OnInfoListener {
	
	final ReplaceInfoListenerTask outer;
	
	PostingInfoListener(ReplaceInfoListenerTask outer) {
		this.outer = outer;
	}
	
	@Override
	public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
		outer.handler.postOnConnectorThread(new InfoForwardTask(this, mediaPlayer, what, extra));
		return false;
	}
}
