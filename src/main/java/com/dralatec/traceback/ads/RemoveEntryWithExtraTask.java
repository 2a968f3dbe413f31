package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class RemoveEntryWithExtraTask
  extends SafeRunnable
{
  private EntryWriter writer;
  private JSONObject json;
  private Object key;
  private Object value;
  private Object extra;
  
  RemoveEntryWithExtraTask(EntryWriter paramEntryWriter, JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    writer = paramEntryWriter;
    json = paramJSONObject;
    key = paramObject1;
    value = paramObject2;
    extra = paramObject3;
  }
  
  @Override
  public final void safeRun()
  {
    writer.removeEntry(json, key, value, extra);
  }
}
