/*
 * Fans each WebView callback out to two WebViewEventHandler delegates. The first is called on the
 * calling thread. Then the same jsonObject, view, adView and any extra are packed into a task and
 * passed to AdEventHandler.runOnConnectorThread for the second. Each callback picks its task class
 * by argument shape and shares those classes with FanOutBridgeHandler, so the second delegate is
 * reached only through runOnConnectorThread.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class FanOutWebViewHandler extends WebViewEventHandler {
	
	/**
	 * Schedules the tasks that carry each event to the second delegate.
	 */
	private AdEventHandler handler;
	/**
	 * Called synchronously first in every callback, so a throw here keeps the second from being
	 * scheduled.
	 */
	private WebViewEventHandler first;
	/**
	 * Reached only through tasks given to runOnConnectorThread, not called directly from this
	 * class.
	 */
	private WebViewEventHandler second;
	
	FanOutWebViewHandler(AdEventHandler handler, WebViewEventHandler first, WebViewEventHandler second) {
		this.handler = handler;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final void onWebViewStart(JSONObject jsonObject, WebView view, View adView) {
		first.onWebViewStart(jsonObject, view, adView);
		handler.new ViewTask<WebViewEventHandler, WebViewEventHandler>();
		// Uses the same closure type as FanOutBridgeHandler.handleError; the pairing is by argument shape,
		// not by event name.
		handler.runOnConnectorThread(new AddEntryTask(second,
				jsonObject, view, adView));
	}
	
	@Override
	public final void onWebViewStartWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		first.onWebViewStartWithExtra(jsonObject, view, extra, adView);
		handler.new ViewObjectTask<WebViewEventHandler, WebViewEventHandler>();
		// Both delegates receive the same extra object; nothing here copies it.
		handler.runOnConnectorThread(new AddEntryWithExtraTask(second,
				jsonObject, view, extra, adView));
	}
	
	@Override
	public final void onWebViewEnd(JSONObject jsonObject, WebView view, View adView) {
		first.onWebViewEnd(jsonObject, view, adView);
		handler.new ImpressionTask<WebViewEventHandler, WebViewEventHandler>();
		// End pairs with ClearEntryTask, the closure FanOutBridgeHandler uses for handleCancel.
		handler.runOnConnectorThread(new ClearEntryTask(second,
				jsonObject, view, adView));
	}
	
	@Override
	public final void onWebViewTouch(JSONObject jsonObject, WebView view, View adView) {
		first.onWebViewTouch(jsonObject, view, adView);
		handler.new ActivityTask<WebViewEventHandler, WebViewEventHandler>();
		// Touch pairs with PutEntryTask, the closure used for FanOutBridgeHandler.handleEvent.
		handler.runOnConnectorThread(new PutEntryTask(second,
				jsonObject, view, adView));
	}
	
	@Override
	public final void onWebViewTouchWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		first.onWebViewTouchWithExtra(jsonObject, view, extra, adView);
		handler.new WindowTask<WebViewEventHandler, WebViewEventHandler>();
		// Both touch-with-extra here and cancel-with-arg in FanOutBridgeHandler use PutEntryWithExtraTask.
		handler.runOnConnectorThread(new PutEntryWithExtraTask(second,
				jsonObject, view, extra, adView));
	}
	
	@Override
	public final void onWebViewScroll(JSONObject jsonObject, WebView view, View adView) {
		first.onWebViewScroll(jsonObject, view, adView);
		handler.new ActivityObjectTask<WebViewEventHandler, WebViewEventHandler>();
		// Scroll pairs with ReplaceEntryTask, matching FanOutBridgeHandler.handleResult.
		handler.runOnConnectorThread(new ReplaceEntryTask(second,
				jsonObject, view, adView));
	}
	
	@Override
	public final void onWebViewScrollWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		first.onWebViewScrollWithExtra(jsonObject, view, extra, adView);
		handler.new MediaTask<WebViewEventHandler, WebViewEventHandler>();
		// Scroll-with-extra pairs with RemoveEntryWithExtraTask, matching handleResultWithArg in
		// FanOutBridgeHandler.
		handler.runOnConnectorThread(new RemoveEntryWithExtraTask(second,
				jsonObject, view, extra, adView));
	}
	
	@Override
	public final void onWebViewClick(JSONObject jsonObject, WebView view, View adView) {
		first.onWebViewClick(jsonObject, view, adView);
		handler.new TouchTask<WebViewEventHandler, WebViewEventHandler>();
		// A click pairs with RemoveEntryTask, the same closure as FanOutBridgeHandler.handleAction.
		handler.runOnConnectorThread(new RemoveEntryTask(second,
				jsonObject, view, adView));
	}
}
