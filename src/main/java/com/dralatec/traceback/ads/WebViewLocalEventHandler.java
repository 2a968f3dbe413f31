/*
 * Turns each WebView callback into a local event by calling AdEventHandler's static fireLocalEvent
 * with the handler, a StringTable constant picked per callback, the eventName fixed at
 * construction, and the callback's own arguments. Unlike the fan-out handlers, it queues nothing
 * itself; any threading is up to fireLocalEvent.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class WebViewLocalEventHandler extends WebViewEventHandler {
	
	private AdEventHandler handler;
	/**
	 * Passed unchanged, right after the StringTable constant, in every fireLocalEvent call made
	 * here.
	 */
	private String eventName;
	
	WebViewLocalEventHandler(AdEventHandler handler, String eventName) {
		this.handler = handler;
		this.eventName = eventName;
	}
	
	@Override
	public final void onWebViewStart(JSONObject jsonObject, WebView view, View adView) {
		// fireLocalEvent without the extra argument; its overload with one more takes the extra.
		AdEventHandler.fireLocalEvent(handler, StringTable.startEvent, eventName,
				jsonObject, view, adView);
	}
	
	@Override
	public final void onWebViewStartWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		// extraEvent is shared with onWebViewTouchWithExtra, so these two callbacks cannot be told
		// apart by that constant.
		AdEventHandler.fireLocalEvent(handler, StringTable.extraEvent, eventName,
				jsonObject, view, extra, adView);
	}
	
	@Override
	public final void onWebViewEnd(JSONObject jsonObject, WebView view, View adView) {
		AdEventHandler.fireLocalEvent(handler, StringTable.endEvent, eventName,
				jsonObject, view, adView);
	}
	
	@Override
	public final void onWebViewTouch(JSONObject jsonObject, WebView view, View adView) {
		AdEventHandler.fireLocalEvent(handler, StringTable.touchEvent, eventName,
				jsonObject, view, adView);
	}
	
	@Override
	public final void onWebViewTouchWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		AdEventHandler.fireLocalEvent(handler, StringTable.extraEvent, eventName,
				jsonObject, view, extra, adView);
	}
	
	@Override
	public final void onWebViewScroll(JSONObject jsonObject, WebView view, View adView) {
		AdEventHandler.fireLocalEvent(handler, StringTable.scrollEvent, eventName,
				jsonObject, view, adView);
	}
	
	@Override
	public final void onWebViewScrollWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		// Scroll-with-extra has its own constant, scrollExtraEvent, unlike the start and touch
		// extras.
		AdEventHandler.fireLocalEvent(handler, StringTable.scrollExtraEvent, eventName,
				jsonObject, view, extra, adView);
	}
	
	@Override
	public final void onWebViewClick(JSONObject jsonObject, WebView view, View adView) {
		AdEventHandler.fireLocalEvent(handler, StringTable.clickEvent, eventName,
				jsonObject, view, adView);
	}
}
