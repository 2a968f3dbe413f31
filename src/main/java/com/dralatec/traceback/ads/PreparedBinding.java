/*
 * Wraps an ErrorEvent listener and posts each prepared callback, with its event and media player,
 * to the connector thread as a PreparedBindingRunner.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedBinding implements ErrorEvent.ErrorEventListener {

	final ErrorEvent.ErrorEventListener listener;
	private BridgeContext context;

	PreparedBinding(BridgeContext context, ErrorEvent.ErrorEventListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final void handlePrepared(ErrorEvent event, MediaPlayer player) {
		context.runOnConnectorThread(new PreparedBindingRunner(this, event, player));
	}
}
