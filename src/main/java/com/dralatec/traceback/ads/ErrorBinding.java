/*
 * Wraps a BufferingEvent listener. Each completion callback is posted to the bridge's connector
 * thread as an ErrorBindingRunner instead of reaching the listener directly.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ErrorBinding implements BufferingEvent.BufferingListener {

	private BridgeContext context;
	final BufferingEvent.BufferingListener listener;

	ErrorBinding(BridgeContext context, BufferingEvent.BufferingListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final void handleCompletion(BufferingEvent event, MediaPlayer player) {
		context.runOnConnectorThread(new ErrorBindingRunner(this, event, player));
	}
}
