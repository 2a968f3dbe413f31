package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class PutEntryTask
  extends SafeRunnable
{
  private EntryWriter writer;
  private JSONObject json;
  private Object key;
  private Object value;
  
  PutEntryTask(EntryWriter paramEntryWriter, JSONObject paramJSONObject, Object paramObject1, Object paramObject2)
  {
    writer = paramEntryWriter;
    json = paramJSONObject;
    key = paramObject1;
    value = paramObject2;
  }
  
  @Override
  public final void safeRun()
  {
    writer.putEntry(json, key, value);
  }
}
