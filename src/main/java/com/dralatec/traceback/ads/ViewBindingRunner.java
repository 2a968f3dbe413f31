/*
 * Deferred task posted by ViewBinding that calls the wrapped listener's handleClick with the
 * captured event and view on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewBindingRunner extends SafeRunnable {

	private ViewEvent event;
	private ViewBinding parent;
	private View view;

	ViewBindingRunner(ViewBinding parent, ViewEvent event, View view) {
		this.parent = parent;
		this.event = event;
		this.view = view;
	}

	@Override
	public final void safeRun() {
		parent.listener.handleClick(event, view);
	}
}
