/*
 * Defers one EntryWriter.addEntry call: the constructor captures the writer, JSON object, key and
 * value, and safeRun later passes those same four values on unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class AddEntryTask
  extends SafeRunnable
{
  private EntryWriter writer;
  private JSONObject json;
  private Object key;
  private Object value;
  
  AddEntryTask(EntryWriter writer, JSONObject json, Object key, Object value)
  {
    this.writer = writer;
    this.json = json;
    this.key = key;
    this.value = value;
  }
  
  @Override
  public final void safeRun()
  {
    writer.addEntry(json, key, value);
  }
}
