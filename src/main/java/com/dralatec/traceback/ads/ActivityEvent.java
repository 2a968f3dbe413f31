/*
 * Routes activity pause and resume to a single TracebackView, detaching it on pause and attaching
 * it on resume; the other lifecycle hooks do nothing. onEvent copies each report on a background
 * thread, replaces a numeric ad type with an Advertising.AdType value, and passes the copy to the
 * view's handleReport.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityEvent extends LocalEvent implements ActivityCallbacks {
	
	/**
	 * Built once from the constructor's config and shared by every activity and every report.
	 */
	TracebackView tracker;
	
	public ActivityEvent(JSONObject aConfig) {
		tracker = new TracebackView(aConfig);
	}

	@Override
	public final void onActivityCreated(Activity aActivity, Bundle bundle) {
		
	}

	@Override
	public final void onActivityDestroyed(Activity aActivity) {
		
	}

	@Override
	public final void onActivityPaused(Activity aActivity) {
		pauseTracking(aActivity);
	}

	@Override
	public final void onActivityResumed(Activity aActivity) {
		resumeTracking(aActivity);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		
	}

	@Override
	public final void onActivityStarted(Activity aActivity) {
		
	}

	@Override
	public final void onActivityStopped(Activity aActivity) {
		
	}

	@Override
	public final void onAppReturnedToForeground(Activity aActivity) {
		
	}

	@Override
	public final void onAppSentToBackground(Activity aActivity) {
		
	}

	public final void pauseTracking(Activity aActivity) {
		tracker.detachFromActivity(aActivity);
	}

	public final void resumeTracking(Activity aActivity) {
		tracker.attachToActivity(aActivity);
	}

	@Override
	public final void onEvent(final JSONObject object, final Object... aContext) {
		Dispatcher.runOnBackgroundThread(new SafeRunnable() {
			@Override
			public final void safeRun() {
				try {
					// Re-parsing the string form gives an independent JSONObject, so the ad type
					// rewrite below never changes the caller's object.
					JSONObject json = new JSONObject(object.toString());
					
					if (json.has(ReportKeys.AD_TYPE)) {
						// A non-numeric value falls back to UNKNOWN's number, so for example an ad
						// type of "x" becomes AdType.fromInt(UNKNOWN.getValue()).
						Advertising.AdType adType = Advertising.AdType.fromInt(json.optInt(ReportKeys.AD_TYPE, Advertising.AdType.UNKNOWN.getValue()));
						
						try {
							json.putOpt(ReportKeys.AD_TYPE, adType);
						} catch (JSONException e) {
							
						}
					}
					tracker.handleReport(json);
				} catch (JSONException e) {
					
				}
			}
		});
	}
}
