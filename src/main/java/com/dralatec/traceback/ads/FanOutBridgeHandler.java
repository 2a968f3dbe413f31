/*
 * Splits every bridge callback between two NoOpBridgeHandler delegates. The first is called
 * directly on the calling thread. The second gets a task object holding the same arguments, handed
 * to AdEventHandler.runOnConnectorThread, so when it runs is up to that thread. Because the direct
 * call comes first, a throw from the first delegate stops the second from ever being scheduled.
 * The callbacks differ only in which task class carries their argument shape.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class FanOutBridgeHandler extends NoOpBridgeHandler {
	
	/**
	 * Receives each callback directly, before anything is scheduled for the second.
	 */
	private NoOpBridgeHandler first;
	/**
	 * Not called directly here; only the tasks passed to runOnConnectorThread reach it.
	 */
	private NoOpBridgeHandler second;
	/**
	 * Supplies runOnConnectorThread, which schedules the second delegate's tasks.
	 */
	private AdEventHandler handler;
	
	FanOutBridgeHandler(AdEventHandler handler, NoOpBridgeHandler first, NoOpBridgeHandler second) {
		this.handler = handler;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final void handleAction(JSONObject object, WebView view, Activity activity) {
		first.handleAction(object, view, activity);
		handler.new TouchTask<NoOpBridgeHandler, NoOpBridgeHandler>();
		handler.runOnConnectorThread(new RemoveEntryTask(second, object, view, activity));
	}
	
	@Override
	public final void handleActionWithArg(JSONObject object, WebView view, Object obj, Activity activity) {
		first.handleActionWithArg(object, view, obj, activity);
		handler.new ViewObjectTask<NoOpBridgeHandler, NoOpBridgeHandler>();
		// The extra obj goes unchanged to both delegates, the second getting it inside
		// AddEntryWithExtraTask.
		handler.runOnConnectorThread(new AddEntryWithExtraTask(second, object, view, obj, activity));
	}
	
	@Override
	public final void handleEvent(JSONObject object, WebView view, Activity activity) {
		first.handleEvent(object, view, activity);
		handler.new ActivityTask<NoOpBridgeHandler, NoOpBridgeHandler>();
		handler.runOnConnectorThread(new PutEntryTask(second, object, view, activity));
	}
	
	@Override
	public final void handleResult(JSONObject object, WebView view, Activity activity) {
		first.handleResult(object, view, activity);
		handler.new ActivityObjectTask<NoOpBridgeHandler, NoOpBridgeHandler>();
		handler.runOnConnectorThread(new ReplaceEntryTask(second, object, view, activity));
	}
	
	@Override
	public final void handleResultWithArg(JSONObject object, WebView view, Object obj, Activity activity) {
		first.handleResultWithArg(object, view, obj, activity);
		handler.new MediaTask<NoOpBridgeHandler, NoOpBridgeHandler>();
		// handleResultWithArg pairs with RemoveEntryWithExtraTask, which FanOutWebViewHandler also
		// uses for scroll-with-extra events.
		handler.runOnConnectorThread(new RemoveEntryWithExtraTask(second, object, view, obj, activity));
	}
	
	@Override
	public final void handleError(JSONObject object, WebView view, Activity activity) {
		first.handleError(object, view, activity);
		handler.new ViewTask<NoOpBridgeHandler, NoOpBridgeHandler>();
		// The error path pairs with the same closure type that FanOutWebViewHandler uses for onWebViewStart.
		handler.runOnConnectorThread(new AddEntryTask(second, object, view, activity));
	}
	
	@Override
	public final void handleCancel(JSONObject object, WebView view, Activity activity) {
		first.handleCancel(object, view, activity);
		handler.new ImpressionTask<NoOpBridgeHandler, NoOpBridgeHandler>();
		// Cancel pairs with ClearEntryTask, the closure FanOutWebViewHandler uses for
		// onWebViewEnd.
		handler.runOnConnectorThread(new ClearEntryTask(second, object, view, activity));
	}
	
	@Override
	public final void handleCancelWithArg(JSONObject object, WebView view, Object obj, Activity activity) {
		first.handleCancelWithArg(object, view, obj, activity);
		handler.new WindowTask<NoOpBridgeHandler, NoOpBridgeHandler>();
		handler.runOnConnectorThread(new PutEntryWithExtraTask(second, object, view, obj, activity));
	}
}
