/*
 * Broadcast receiver that forwards each received intent to a bridge handler. The handler gets this
 * receiver, the context and the intent, combined with a stored list. The flag chooses whether
 * evaluation happens immediately or is deferred to the connector thread through
 * FlagListenerRunner.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class FlagListener extends BroadcastReceiver {
	private boolean flag;
	final BridgeHandler handler;
	final BridgeCallback callback;
	final BridgeContext bridge;
	final List list;

	FlagListener(boolean flag, BridgeHandler handler, BridgeCallback callback, BridgeContext bridge, List list) {
		this.flag = flag;
		this.handler = handler;
		this.callback = callback;
		this.bridge = bridge;
		this.list = list;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// With flag set, the handler runs synchronously inside onReceive; otherwise only a runner
		// is queued, and onReceive returns before evaluation.
		if(flag) {
			handler.evaluate(callback, bridge, ListenerEventHelper.prependArgs( list ,new Object[]{ this , context , intent } ));
		}
		else {
			bridge.runOnConnectorThread(new FlagListenerRunner(this, context, intent));
		}
	}
}
