package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class ViewLocalEventHandler
  extends ViewActivityEventHandler
{
  private AdEventHandler handler;
  private String key;
  
  ViewLocalEventHandler(AdEventHandler paramAdEventHandler, String paramString)
  {
    handler = paramAdEventHandler;
    key = paramString;
  }
  
  @Override
  public final void onViewStart(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant9, key, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void onViewStartWithExtra(JSONObject paramJSONObject, View paramView, Object paramObject, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, paramJSONObject, paramView, paramObject, paramActivity);
  }
  
  @Override
  public final void putEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant9, key, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void putEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, paramJSONObject, localView, paramObject2, localActivity);
  }
  
  @Override
  public final void onViewEnd(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant8, key, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void removeEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant12, key, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void removeEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant15, key, paramJSONObject, localView, paramObject2, localActivity);
  }
  
  @Override
  public final void onViewTouch(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant93, key, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void onViewTouchWithExtra(JSONObject paramJSONObject, View paramView, Object paramObject, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, paramJSONObject, paramView, paramObject, paramActivity);
  }
  
  @Override
  public final void replaceEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant8, key, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void onViewScroll(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant12, key, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void onViewScrollWithExtra(JSONObject paramJSONObject, View paramView, Object paramObject, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant15, key, paramJSONObject, paramView, paramObject, paramActivity);
  }
  
  @Override
  public final void clearEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant93, key, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void onViewClick(JSONObject paramJSONObject, View paramView, Activity paramActivity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant10, key, paramJSONObject, paramView, paramActivity);
  }
  
  @Override
  public final void addEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject2;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant10, key, paramJSONObject, localView, localActivity);
  }
  
  @Override
  public final void addEntry(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    View localView = (View)paramObject1;
    Activity localActivity = (Activity)paramObject3;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, paramJSONObject, localView, paramObject2, localActivity);
  }
}
