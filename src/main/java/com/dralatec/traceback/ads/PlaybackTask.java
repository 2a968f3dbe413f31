/*
 * Gesture listener that forwards confirmed single taps to a bridge handler. It passes this
 * listener and the motion event, combined with a stored handler list, and evaluates either inline
 * or via PlaybackTaskRunner on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class PlaybackTask extends GestureDetector.SimpleOnGestureListener {
	final BridgeHandler handler;
	final BridgeCallback callback;
	final BridgeContext context;
	private List handlers;
	private boolean direct;

	PlaybackTask(List handlers, boolean direct, BridgeHandler handler, BridgeCallback callback, BridgeContext context) {
		this.handlers = handlers;
		this.direct = direct;
		this.handler = handler;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		List<Object> ret = ListenerEventHelper.prependArgs(handlers, new Object[]{this, e});

		if(direct) {
			// Inline, the truthiness of the handler's result decides whether the tap counts as
			// consumed.
			return handler.evaluate(callback, context, ret).isTruthy();
		}

		context.runOnConnectorThread(new PlaybackTaskRunner(this, ret));
		// Deferred, the outcome is not known yet, so the tap is always reported as not consumed.
		return false;
	}
}
