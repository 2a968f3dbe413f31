package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

final class ConnectorThreadLocalEvent
  extends LocalEvent
{
  private AdEventHandler handler;
  final LocalEvent event;
  
  ConnectorThreadLocalEvent(AdEventHandler paramAdEventHandler, LocalEvent paramLocalEvent)
  {
    handler = paramAdEventHandler;
    event = paramLocalEvent;
  }
  
  @Override
  public final void onEvent(JSONObject paramJSONObject, Object... paramVarArgs)
  {
    event.setBroadcastReceiver(getBroadcastReceiver());
    handler.getAgent().getConnectorHandler().post(new LocalEventTask(this, paramJSONObject, paramVarArgs));
  }
}
