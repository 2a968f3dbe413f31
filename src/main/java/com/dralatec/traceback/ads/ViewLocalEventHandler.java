/*
 * Maps every view callback to a local event. Each override calls AdEventHandler.fireLocalEvent
 * with the stored handler, a ReportKeys constant chosen for that callback, the stored key, the
 * event JSON, the View and the Activity, plus extra in the four-argument forms. The Object
 * overloads cast their arguments to View and Activity first, so other types throw
 * ClassCastException. Callbacks that share a constant send identical events for identical
 * arguments.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class ViewLocalEventHandler
  extends ViewActivityEventHandler
{
  private AdEventHandler handler;
  /**
   * Forwarded unchanged as the third fireLocalEvent argument of every callback.
   */
  private String key;
  
  ViewLocalEventHandler(AdEventHandler handler, String key)
  {
    this.handler = handler;
    this.key = key;
  }
  
  @Override
  public final void onViewStart(JSONObject eventData, View view, Activity activity)
  {
    // Uses constant9, shared with the three-argument putEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant9, key, eventData, view, activity);
  }
  
  @Override
  public final void onViewStartWithExtra(JSONObject eventData, View view, Object extra, Activity activity)
  {
    // Uses constant11, shared with the four-argument putEntry, onViewTouchWithExtra and the
    // four-argument addEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, eventData, view, extra, activity);
  }
  
  @Override
  public final void putEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    View view = (View)viewObject;
    Activity activity = (Activity)activityObject;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant9, key, eventData, view, activity);
  }
  
  @Override
  public final void putEntry(JSONObject eventData, Object viewObject, Object extra, Object activityObject)
  {
    View view = (View)viewObject;
    Activity activity = (Activity)activityObject;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, eventData, view, extra, activity);
  }
  
  @Override
  public final void onViewEnd(JSONObject eventData, View view, Activity activity)
  {
    // Uses constant8, shared with replaceEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant8, key, eventData, view, activity);
  }
  
  @Override
  public final void removeEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    View view = (View)viewObject;
    Activity activity = (Activity)activityObject;
    // Uses constant12, the same as onViewScroll.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant12, key, eventData, view, activity);
  }
  
  @Override
  public final void removeEntry(JSONObject eventData, Object viewObject, Object extra, Object activityObject)
  {
    View view = (View)viewObject;
    Activity activity = (Activity)activityObject;
    // Uses constant15, shared with onViewScrollWithExtra.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant15, key, eventData, view, extra, activity);
  }
  
  @Override
  public final void onViewTouch(JSONObject eventData, View view, Activity activity)
  {
    // Uses constant93, shared with clearEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant93, key, eventData, view, activity);
  }
  
  @Override
  public final void onViewTouchWithExtra(JSONObject eventData, View view, Object extra, Activity activity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, eventData, view, extra, activity);
  }
  
  @Override
  public final void replaceEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    View view = (View)viewObject;
    Activity activity = (Activity)activityObject;
    // Gives the same report as onViewEnd, once the arguments have been cast.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant8, key, eventData, view, activity);
  }
  
  @Override
  public final void onViewScroll(JSONObject eventData, View view, Activity activity)
  {
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant12, key, eventData, view, activity);
  }
  
  @Override
  public final void onViewScrollWithExtra(JSONObject eventData, View view, Object extra, Activity activity)
  {
    // Along with the four-argument removeEntry, it is one of only two extra-taking callbacks that
    // use constant15 instead of constant11.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant15, key, eventData, view, extra, activity);
  }
  
  @Override
  public final void clearEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    View view = (View)viewObject;
    Activity activity = (Activity)activityObject;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant93, key, eventData, view, activity);
  }
  
  @Override
  public final void onViewClick(JSONObject eventData, View view, Activity activity)
  {
    // Uses constant10, shared with the three-argument addEntry.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant10, key, eventData, view, activity);
  }
  
  @Override
  public final void addEntry(JSONObject eventData, Object viewObject, Object activityObject)
  {
    View view = (View)viewObject;
    Activity activity = (Activity)activityObject;
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant10, key, eventData, view, activity);
  }
  
  @Override
  public final void addEntry(JSONObject eventData, Object viewObject, Object extra, Object activityObject)
  {
    View view = (View)viewObject;
    Activity activity = (Activity)activityObject;
    // Gives the same report as onViewStartWithExtra, once the arguments have been cast.
    AdEventHandler.fireLocalEvent(handler, ReportKeys.constant11, key, eventData, view, extra, activity);
  }
}
