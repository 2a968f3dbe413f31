/*
 * Wraps a seek-complete handler so that each callback is not run on the caller's thread. It is
 * instead posted to the bridge's connector thread as a CompletionBindingRunner, which later calls
 * the wrapped handler.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionBinding implements SeekCompleteListenerWrapper.SeekCompleteHandler {
	private BridgeContext context;
	/**
	 * Package-visible so that CompletionBindingRunner can reach the wrapped handler when it runs.
	 */
	final SeekCompleteListenerWrapper.SeekCompleteHandler listener;

	CompletionBinding(BridgeContext context, SeekCompleteListenerWrapper.SeekCompleteHandler listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final void handleSeekComplete(SeekCompleteListenerWrapper seek, MediaPlayer player) {
		context.runOnConnectorThread(new CompletionBindingRunner(this, seek, player));
	}
}
