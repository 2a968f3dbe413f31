/*
 * Turns every bridge callback into a local event. Each override calls
 * AdEventHandler.fireLocalEvent with the stored handler, a ReportKeys constant chosen for that
 * callback, the stored key, the event JSON, the WebView and the Activity, plus the extra argument
 * in the four-argument forms. Overloads that take Object arguments cast them to WebView and
 * Activity first, so passing any other type throws ClassCastException. Several callbacks share one
 * constant, so for identical arguments they produce identical events.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class BridgeLocalEventHandler
  extends NoOpBridgeHandler
{
  private AdEventHandler handler;
  /**
   * Forwarded unchanged as the third fireLocalEvent argument of every callback, after the handler
   * and the report constant.
   */
  private String key;
  
  BridgeLocalEventHandler(AdEventHandler handler, String key)
  {
    this.handler = handler;
    this.key = key;
  }
  
  @Override
  public final void handleAction(JSONObject eventData, WebView webView, Activity activity)
  {
    // Uses the same constant12 as the three-argument removeEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant12, key, eventData, webView, activity);
  }
  
  @Override
  public final void handleActionWithArg(JSONObject eventData, WebView webView, Object extra, Activity activity)
  {
    // constant11 is also used by the four-argument putEntry, the four-argument addEntry and
    // handleCancelWithArg.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, eventData, webView, extra, activity);
  }
  
  @Override
  public final void putEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    WebView webView = (WebView)viewObject;
    Activity activity = (Activity)activityObject;
    // Gives the same report as handleEvent, once the arguments have been cast.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant9, key, eventData, webView, activity);
  }
  
  @Override
  public final void putEntry(JSONObject eventData, Object viewObject, Object extra, Object activityObject)
  {
    WebView webView = (WebView)viewObject;
    Activity activity = (Activity)activityObject;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, eventData, webView, extra, activity);
  }
  
  @Override
  public final void handleEvent(JSONObject eventData, WebView webView, Activity activity)
  {
    // Uses constant9, shared with the three-argument putEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant9, key, eventData, webView, activity);
  }
  
  @Override
  public final void removeEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    WebView webView = (WebView)viewObject;
    Activity activity = (Activity)activityObject;
    // Uses constant12, like handleAction, even though it is a removal callback.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant12, key, eventData, webView, activity);
  }
  
  @Override
  public final void removeEntry(JSONObject eventData, Object viewObject, Object extra, Object activityObject)
  {
    WebView webView = (WebView)viewObject;
    Activity activity = (Activity)activityObject;
    // Shares constant15 with handleResultWithArg.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant15, key, eventData, webView, extra, activity);
  }
  
  @Override
  public final void handleResult(JSONObject eventData, WebView webView, Activity activity)
  {
    // Shares constant8 with replaceEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant8, key, eventData, webView, activity);
  }
  
  @Override
  public final void handleResultWithArg(JSONObject eventData, WebView webView, Object extra, Activity activity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant15, key, eventData, webView, extra, activity);
  }
  
  @Override
  public final void replaceEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    WebView webView = (WebView)viewObject;
    Activity activity = (Activity)activityObject;
    // Gives the same report as handleResult, once the arguments have been cast.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant8, key, eventData, webView, activity);
  }
  
  @Override
  public final void handleError(JSONObject eventData, WebView webView, Activity activity)
  {
    // Shares constant10 with the three-argument addEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant10, key, eventData, webView, activity);
  }
  
  @Override
  public final void clearEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    WebView webView = (WebView)viewObject;
    Activity activity = (Activity)activityObject;
    // Uses the same constant93 as handleCancel.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant93, key, eventData, webView, activity);
  }
  
  @Override
  public final void handleCancel(JSONObject eventData, WebView webView, Activity activity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant93, key, eventData, webView, activity);
  }
  
  @Override
  public final void handleCancelWithArg(JSONObject eventData, WebView webView, Object extra, Activity activity)
  {
    // Uses constant11, like the other extra-taking forms except removeEntry and
    // handleResultWithArg, which both use constant15.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, eventData, webView, extra, activity);
  }
  
  @Override
  public final void addEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    WebView webView = (WebView)viewObject;
    Activity activity = (Activity)activityObject;
    // Reports through constant10, the same constant as handleError.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant10, key, eventData, webView, activity);
  }
  
  @Override
  public final void addEntry(JSONObject eventData, Object viewObject, Object extra, Object activityObject)
  {
    WebView webView = (WebView)viewObject;
    Activity activity = (Activity)activityObject;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, eventData, webView, extra, activity);
  }
}
