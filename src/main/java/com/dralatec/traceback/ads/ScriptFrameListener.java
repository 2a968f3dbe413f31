/*
 * Frame listener that evaluates a bridge handler when done, with itself placed first in its stored
 * argument list.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ScriptFrameListener implements FrameListener {
	private List list;
	private BridgeHandler handler;
	private BridgeCallback callback;
	private BridgeContext context;

	ScriptFrameListener(List list, BridgeHandler handler, BridgeCallback callback, BridgeContext context) {
		this.list = list;
		this.handler = handler;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public final void onDone() {
		// Inserts itself at index 0 only for this call and removes it afterward, so the shared
		// list is back in its prior state for the next call. The removal runs only when evaluate
		// returns normally.
		list.add(0, this);
		handler.evaluate(callback, context, list);
		list.remove(0);
	}
}
