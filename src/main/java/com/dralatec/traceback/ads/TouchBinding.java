/*
 * Wraps a touch handler and posts each touch, with a copied motion event, to the connector thread
 * as a TouchBindingRunner.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchBinding implements TouchListenerWrapper.TouchHandler {
	private BridgeContext context;
	final TouchListenerWrapper.TouchHandler listener;

	TouchBinding(BridgeContext context, TouchListenerWrapper.TouchHandler listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final boolean handleTouch(TouchListenerWrapper touch, View view, MotionEvent event) {
		// MotionEvent.obtain makes a copy because the framework may recycle the original once this
		// callback returns. Touches are always reported as not handled.
		context.runOnConnectorThread(new TouchBindingRunner(this, touch, view, MotionEvent.obtain(event)));
		return false;
	}
}
