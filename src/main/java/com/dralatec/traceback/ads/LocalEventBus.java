/*
 * Delivers in-process events as broadcasts sent through SessionSaver. broadcastEvent writes the
 * JSON data as a string extra and stores each extra object in a static cache, so the intent
 * carries only a generated key per argument. register wraps a LocalEvent in a BroadcastReceiver
 * that parses the JSON, fetches the cached objects by key and calls onEvent; unregister reverses
 * this. Per-action receiver counts decide how many deliveries a cached object must survive before
 * it is dropped, so a receiver must be registered before a broadcast for it to count toward that
 * broadcast. Every access to the shared maps holds the class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventBus {
    // 字符串解码所用的表及参数
    private static boolean keyTextFromBytes = true;
    private static boolean keyTextFromChars = true;
    private static int keyTextOffset = 210;
    private static char[] keyTextTable = {'\u010c'};

    private static char[] receiverText = {};
    private static long receiverTextKey = -992951019043777812L;

    /**
     * Maps each generated UUID key to the extra object waiting to be delivered.
     */
    private static Map<String, Object> objectCache = new HashMap<>();
    /**
     * Number of receivers currently registered for each action.
     */
    private static Map<String, Integer> receiverCountMap = new HashMap<>();
    /**
     * Remaining deliveries for each cached object, keyed by action plus separator plus object key.
     */
    private static Map<String, Integer> pendingCountMap = new HashMap<>();
    /**
     * Lets unregister find the action whose receiver count it must decrement.
     */
    private static Map<BroadcastReceiver, String> receiverActionMap = new HashMap<>();

    public static void broadcastEvent(Context context, String action, JSONObject data, Object... extras) {
        // data must not be null, since it is serialized here.
        Intent intent = new Intent(action)
                .putExtra(ReportKeys.EXTRA_DATA, data.toString());
        // 遍历extras，每个extras放置到相应的参数位置
        if (extras != null) {
            // Extras are numbered from 0 with no gaps, because the receiver stops reading at the
            // first missing index. For example, two extras become EXTRA_ARG_PREFIX + 0 and + 1.
            for (int i = 0; i < extras.length; i++) {
                // Each extra gets a fresh UUID, even when the same object is passed twice.
                String objKey = putPendingObject(extras[i], action);
                intent.putExtra(ReportKeys.EXTRA_ARG_PREFIX + i, objKey);
            }
        }
        SessionSaver.getInstance(context).sendBroadcast(intent);
    }

    public static void unregister(Context context, LocalEvent event) {
        SessionSaver.getInstance(context).unregisterReceiver(event.getBroadcastReceiver());
        synchronized (LocalEventBus.class) {
            String action = receiverActionMap.remove(event.getBroadcastReceiver());
            // A null result means the receiver was never registered here or was already
            // unregistered, so a repeated unregister does not decrement twice.
            if (action != null) {
                receiverCountMap.put(action, receiverCountMap.get(action) - 1);
            }
        }
    }

    public static void register(Context context, final String action, final LocalEvent event) {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                String separator = decodeReceiverText('\0', 1, 77).intern();
                String TAG = decodeReceiverText('\uce4e', 25, 0).intern();
                TracebackLogger.debug(TAG, decodeReceiverText('\u7ed8', 15, 25).intern() + intent.getAction() + decodeReceiverText('\u0ae6', 13, 40).intern() + intent.getExtras());
                // If parsing fails, the extras loop below is skipped, and onEvent still runs with
                // this empty object and no extras.
                JSONObject json = new JSONObject(); // 默认为空参数
                List<String> extraKeys = new ArrayList<>(); // 用来接收extras列表的objKey
                List<Object> extraObjects = new ArrayList<>();  // 用来接收extras列表，作为参数传进方法
                try {
                    String dataString = intent.getStringExtra(ReportKeys.EXTRA_DATA);
                    if (dataString != null) {
                        json = new JSONObject(dataString);
                    }

                    // 从发送过程中，获得额外的参数
                    String objkey;
                    int i = 0;
                    while ((objkey = intent.getStringExtra(ReportKeys.EXTRA_ARG_PREFIX + i)) != null) {
                        extraKeys.add(objkey);
                        // This yields null when the key is no longer cached.
                        Object obj = getPendingObject(objkey);
                        extraObjects.add(obj);
                        TracebackLogger.debug(TAG, decodeReceiverText('\u6b8f', 13, 53).intern() + obj + decodeReceiverText('\0', 11, 66).intern() + objkey);
                        i++;
                    }
                    // 解析成功后，清空 objectCache， pendingCountMap
                    synchronized (LocalEventBus.class) {
                        // Counts down the remaining deliveries. With two receivers the count
                        // starts at 2: the first delivery lowers it to 1, and the second removes
                        // both the object and its count.
                        for (String key : extraKeys) {
                            Integer pendingCountM = pendingCountMap.get(intent.getAction() + separator + key);
                            if (pendingCountM == null || pendingCountM == 1) {
                                objectCache.remove(key);
                                pendingCountMap.remove(action + separator + key);
                            } else {
                                pendingCountMap.put(action + separator + key, pendingCountM - 1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    TracebackLogger.errorMessage(TAG, decodeReceiverText('\0', 39, 78).intern() + action);
                    TracebackLogger.errorMessage(TAG, decodeReceiverText('\0', 8, 117).intern() + e.getLocalizedMessage());
                }
                // Listener failures are caught separately from parse failures, so one receiver's
                // exception never reaches the broadcast machinery.
                try {
                    event.onEvent(json, extraObjects.toArray());
                } catch (Throwable t) {
                    try {
                        String actionInfo = action;
                        // Log text keeps only the part of the action after the first separator.
                        if (actionInfo.contains(separator)) {
                            actionInfo = actionInfo.substring(actionInfo.indexOf(separator) + 1);
                        }
                        ErrorLogger.logWithCallerLine(TAG, decodeReceiverText('\0', 21, 125).intern() + action, decodeReceiverText('\ub1c8', 6, 146).intern() + actionInfo + decodeReceiverText('\0', 1, 152).intern(), t);
                        TracebackLogger.errorMessage(TAG, decodeReceiverText('\0', 21, 125).intern() + actionInfo);
                        TracebackLogger.exception(TAG, decodeReceiverText('\0', 8, 153).intern(), t);
                    } catch (Exception e1) {
                    }
                }
            }
        };
        // The event keeps its receiver so that unregister can later find it.
        event.setBroadcastReceiver(broadcastReceiver);
        SessionSaver.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(action));
        synchronized (LocalEventBus.class) {
            // A first registration for an action starts the count from 0.
            Integer i = receiverCountMap.get(action);
            i = i == null ? 0 : i;
            receiverCountMap.put(action, i + 1);
            receiverActionMap.put(broadcastReceiver, action);
        }
    }

    /**
     * A null key returns null without touching the cache.
     */
    private static synchronized Object getPendingObject(String objectKey) {
        return objectKey == null ? null : objectCache.get(objectKey);
    }

    private static synchronized String putPendingObject(Object object, String action) {
        final String objectKey = UUID.randomUUID().toString();
        objectCache.put(objectKey, object);
        // Takes a snapshot of how many receivers the action has at send time. Receivers registered
        // later do not change this object's delivery count.
        pendingCountMap.put(action + decodeKeyText(127, null, null, "").intern() + objectKey, receiverCountMap.get(action));
        return objectKey;
    }

    // 解码接收端使用的混淆字符串
    private static String decodeReceiverText(char key, int length, int offset) {
        // Each output character is the table character at offset + i, XORed with i times
        // receiverTextKey and with key, then truncated to a char.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (receiverText[offset + i] ^ i * receiverTextKey ^ key);
        }
        return new String(chars);
    }

    // 解码拼接key时使用的混淆字符串
    private static String decodeKeyText(int shift, int[] codes, String text, String latin1) {
        byte[] bytes;
        try {
            bytes = latin1 != null ? latin1.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
        char[] textChars = text != null ? text.toCharArray() : null;
        char[] table = keyTextTable;
        int offset = keyTextOffset;
        if (keyTextFromBytes) {
            // Bytes are signed, so Latin-1 values above 127 become negative indices before the
            // shift is added.
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Output runs in reverse order: for input bytes b0, b1, b2, result[0] comes from
                // b2.
                result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }
        if (!keyTextFromChars) {
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }
        int length = textChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[textChars[length - 1 - i] - shift] - offset);
        }
        return new String(result);
    }
}
