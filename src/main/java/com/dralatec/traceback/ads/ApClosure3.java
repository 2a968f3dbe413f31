package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Reports each web view event through AdEventHandler, tagged with a StringTable event key and the
 * stored event name.
 */
final class ApClosure3 extends WebViewEventHandler {
	
	private AdEventHandler handler;
	private String eventName;
	
	ApClosure3(AdEventHandler handler, String eventName) {
		this.handler = handler;
		this.eventName = eventName;
	}
	
	@Override
	public final void onWebViewStart(JSONObject jsonObject, WebView view, View adView) {
		// access$6000 is the form without the extra argument; access$6200 takes the extra.
		AdEventHandler.access$6000(handler, StringTable.startEvent, eventName,
				jsonObject, view, adView);
	}
	
	@Override
	public final void onWebViewStartWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		// Start-with-extra and touch-with-extra both report StringTable.extraEvent, so they look
		// the same downstream.
		AdEventHandler.access$6200(handler, StringTable.extraEvent, eventName,
				jsonObject, view, extra, adView);
	}
	
	@Override
	public final void onWebViewEnd(JSONObject jsonObject, WebView view, View adView) {
		AdEventHandler.access$6000(handler, StringTable.endEvent, eventName,
				jsonObject, view, adView);
	}
	
	@Override
	public final void onWebViewTouch(JSONObject jsonObject, WebView view, View adView) {
		AdEventHandler.access$6000(handler, StringTable.touchEvent, eventName,
				jsonObject, view, adView);
	}
	
	@Override
	public final void onWebViewTouchWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		AdEventHandler.access$6200(handler, StringTable.extraEvent, eventName,
				jsonObject, view, extra, adView);
	}
	
	@Override
	public final void onWebViewScroll(JSONObject jsonObject, WebView view, View adView) {
		AdEventHandler.access$6000(handler, StringTable.scrollEvent, eventName,
				jsonObject, view, adView);
	}
	
	@Override
	public final void onWebViewScrollWithExtra(JSONObject jsonObject, WebView view, Object extra, View adView) {
		// Scroll-with-extra has its own key, unlike the other extra variants.
		AdEventHandler.access$6200(handler, StringTable.scrollExtraEvent, eventName,
				jsonObject, view, extra, adView);
	}
	
	@Override
	public final void onWebViewClick(JSONObject jsonObject, WebView view, View adView) {
		AdEventHandler.access$6000(handler, StringTable.clickEvent, eventName,
				jsonObject, view, adView);
	}
}
