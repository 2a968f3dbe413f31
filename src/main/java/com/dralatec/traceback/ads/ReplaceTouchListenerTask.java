/*
 * When run, has the handler's agent replace one View's touch listener with a PostingTouchListener;
 * the original listener stays in this task, reachable from the wrapper's outer field.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceTouchListenerTask extends SafeRunnable {
	
	final AdEventHandler handler;
	private View view;
	final View.OnTouchListener listener;
	
	ReplaceTouchListenerTask(AdEventHandler handler, View view, View.OnTouchListener listener) {
		this.handler = handler;
		this.view = view;
		this.listener = listener;
	}
	
	@Override
	public final void safeRun() {
		handler.getAgent().replaceOnTouchListener(view, new PostingTouchListener(this));
	}
}
