/*
 * Wraps a LocalEvent so that its handling is queued on the agent's connector handler instead of
 * being run by whoever calls onEvent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

final class ConnectorThreadLocalEvent
  extends LocalEvent
{
  private AdEventHandler handler;
  final LocalEvent event;
  
  ConnectorThreadLocalEvent(AdEventHandler handler, LocalEvent event)
  {
    this.handler = handler;
    this.event = event;
  }
  
  @Override
  public final void onEvent(JSONObject eventData, Object... args)
  {
    // The broadcast receiver is copied onto the wrapped event before the task is queued, so it is
    // already set when the queued task runs.
    event.setBroadcastReceiver(getBroadcastReceiver());
    handler.getAgent().getConnectorHandler().post(new LocalEventTask(this, eventData, args));
  }
}
