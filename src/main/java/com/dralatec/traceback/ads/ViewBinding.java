/*
 * Wraps a click listener so each click, with its event and view, runs on the connector thread as a
 * ViewBindingRunner.
 */
package com.dralatec.traceback.ads;

import android.view.View;

final class ViewBinding implements ViewEvent.ViewEventListener {
	private BridgeContext context;
	final ViewEvent.ViewEventListener listener;

	ViewBinding(BridgeContext context, ViewEvent.ViewEventListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final void handleClick(ViewEvent event, View view) {
		context.runOnConnectorThread(new ViewBindingRunner(this, event, view));
	}
}
