/*
 * Defers one call to the four-argument EntryWriter.putEntry overload. The writer, JSON object,
 * key, value and extra are captured at construction and forwarded unchanged when safeRun executes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class PutEntryWithExtraTask
  extends SafeRunnable
{
  private EntryWriter writer;
  private JSONObject json;
  private Object key;
  private Object value;
  private Object extra;
  
  PutEntryWithExtraTask(EntryWriter writer, JSONObject json, Object key, Object value, Object extra)
  {
    this.writer = writer;
    this.json = json;
    this.key = key;
    this.value = value;
    this.extra = extra;
  }
  
  @Override
  public final void safeRun()
  {
    writer.putEntry(json, key, value, extra);
  }
}
