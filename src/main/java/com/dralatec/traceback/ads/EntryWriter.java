/*
 * Contract for writing a typed value under a key into a caller-supplied JSONObject: clear, put,
 * add, remove or replace. The put, add and remove operations also take an untyped extras argument.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface EntryWriter<K, T> {
    void clearEntry(JSONObject targetJSON, K key, T value);

    void putEntry(JSONObject targetJSON, K key, T value);

    void putEntry(JSONObject targetJSON, K key, Object extras, T value);

    void addEntry(JSONObject targetJSON, K key, T value);

    void addEntry(JSONObject targetJSON, K key, Object extras, T value);

    void removeEntry(JSONObject targetJSON, K key, T value);

    void removeEntry(JSONObject targetJSON, K key, Object extras, T value);

    void replaceEntry(JSONObject targetJSON, K key, T value);
}
