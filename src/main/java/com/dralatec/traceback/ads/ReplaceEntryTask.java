/*
 * Defers one EntryWriter.replaceEntry call: the writer, JSON object, key and value are captured at
 * construction and passed unchanged to replaceEntry when safeRun executes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class ReplaceEntryTask
  extends SafeRunnable
{
  private EntryWriter writer;
  private JSONObject json;
  private Object key;
  private Object value;
  
  ReplaceEntryTask(EntryWriter writer, JSONObject json, Object key, Object value)
  {
    this.writer = writer;
    this.json = json;
    this.key = key;
    this.value = value;
  }
  
  @Override
  public final void safeRun()
  {
    writer.replaceEntry(json, key, value);
  }
}
