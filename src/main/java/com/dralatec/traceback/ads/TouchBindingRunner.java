/*
 * Deferred task posted by TouchBinding. It replays the touch wrapper, view and copied motion event
 * into the wrapped handler on the connector thread, and drops its boolean result.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchBindingRunner extends SafeRunnable {

	private TouchListenerWrapper touch;
	private View view;
	private MotionEvent event;
	private TouchBinding parent;

	TouchBindingRunner(TouchBinding parent, TouchListenerWrapper touch, View view, MotionEvent event) {
		this.parent = parent;
		this.touch = touch;
		this.view = view;
		this.event = event;
	}

	@Override
	public final void safeRun() {
		parent.listener.handleTouch(touch, view, event);
	}
}
