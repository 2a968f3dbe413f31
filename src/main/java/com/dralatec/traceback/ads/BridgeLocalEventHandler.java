package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class BridgeLocalEventHandler
  extends NoOpBridgeHandler
{
  private AdEventHandler handler;
  private String key;
  
  BridgeLocalEventHandler(AdEventHandler paramAdEventHandler, String paramString)
  {
    handler = paramAdEventHandler;
    key = paramString;
  }
  
  @Override
  public final void handleAction(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant12, key, paramJSONObject, paramWebView, paramActivity);
  }
  
  @Override
  public final void handleActionWithArg(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, paramJSONObject, paramWebView, paramObject, paramActivity);
  }
  
  @Override
  public final void putEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    WebView localWebView = (WebView)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant9, key, paramJSONObject, localWebView, localActivity);
  }
  
  @Override
  public final void putEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    WebView localWebView = (WebView)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, paramJSONObject, localWebView, paramObject2, localActivity);
  }
  
  @Override
  public final void handleEvent(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant9, key, paramJSONObject, paramWebView, paramActivity);
  }
  
  @Override
  public final void removeEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    WebView localWebView = (WebView)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant12, key, paramJSONObject, localWebView, localActivity);
  }
  
  @Override
  public final void removeEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    WebView localWebView = (WebView)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant15, key, paramJSONObject, localWebView, paramObject2, localActivity);
  }
  
  @Override
  public final void handleResult(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant8, key, paramJSONObject, paramWebView, paramActivity);
  }
  
  @Override
  public final void handleResultWithArg(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant15, key, paramJSONObject, paramWebView, paramObject, paramActivity);
  }
  
  @Override
  public final void replaceEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    WebView localWebView = (WebView)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant8, key, paramJSONObject, localWebView, localActivity);
  }
  
  @Override
  public final void handleError(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant10, key, paramJSONObject, paramWebView, paramActivity);
  }
  
  @Override
  public final void clearEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    WebView localWebView = (WebView)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant93, key, paramJSONObject, localWebView, localActivity);
  }
  
  @Override
  public final void handleCancel(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant93, key, paramJSONObject, paramWebView, paramActivity);
  }
  
  @Override
  public final void handleCancelWithArg(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, paramJSONObject, paramWebView, paramObject, paramActivity);
  }
  
  @Override
  public final void addEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    WebView localWebView = (WebView)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant10, key, paramJSONObject, localWebView, localActivity);
  }
  
  @Override
  public final void addEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    WebView localWebView = (WebView)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, paramJSONObject, localWebView, paramObject2, localActivity);
  }
}
