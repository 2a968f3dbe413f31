/*
 * Wraps a media info callback and posts each info event, with its what and extra codes, to the
 * connector thread as an InfoBindingRunner.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoBinding implements InfoEvent.InfoCallback {
	private BridgeContext context;
	final InfoEvent.InfoCallback listener;

	InfoBinding(BridgeContext context, InfoEvent.InfoCallback listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final boolean handleInfo(InfoEvent event, MediaPlayer player, int what, int extra) {
		context.runOnConnectorThread(new InfoBindingRunner(this, event, player, what, extra));
		// Returns false right away because the wrapped callback has not run yet; its own result is
		// never seen here.
		return false;
	}
}
