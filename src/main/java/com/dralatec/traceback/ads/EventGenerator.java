package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.AnyThread;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventGenerator extends DeviceInfo {

    public interface EventListener {
        void onEventGenerated(JSONObject event);
    }

    int eventCounter;
    int sessionCounter;
    private int sourceId;
    private String trackerName;
    private Handler workerHandler;

    EventGenerator(Context context, SessionState sessionState, int sourceId, String trackerName) {
        super(context, sessionState);
        this.sourceId = sourceId;
        this.sessionCounter = 0;
        this.eventCounter = 1;
        this.trackerName = trackerName;

        HandlerThread workerThread = new HandlerThread(decodeString2('\0', 23, 0).intern());
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public final void postEvents(final JSONArray events, final boolean waitForAdvertisingId, final EventListener listener) {
        workerHandler.post(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                final JSONObject complete = addDeviceInfo(null, waitForAdvertisingId, false, false);
                try {
                    complete.put(decodeMixed("", "\0\0\0\0", '\uac7e', 0, "").intern(), events);
                } catch (JSONException ex) {
                    TracebackLogger.exception(decodeMixed("", "\0\0\0\0", '\0', 995523922, "").intern(), decodeMixed("", "\0\0\0\0", '\0', 0, "").intern(), ex);
                }

                Dispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        listener.onEventGenerated(complete);
                    }
                });
            }
        });
    }

    public final synchronized void generateEvent(final String eventType, final JSONObject dataObject, final JSONObject impressionData, final boolean waitForAdvertisingId, final EventListener listener) {
        workerHandler.post(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                if (eventType.equals(decodeGrid(13, (byte) 76, "").intern())) {
                    sessionCounter++;
                }

                int eventId = eventCounter++;


                final JSONObject data_object = JsonUtils.copyWithoutMetaKey(dataObject);

                data_object.put(decodeGrid(4, (byte) 126, "").intern(), eventType);
                data_object.put(decodeGrid(2, (byte) 65, "").intern(), eventId);

                String category = decodeGrid(9, (byte) 10, "").intern();
                if (null != impressionData) {
                    category = impressionData.optString(StringTable.KEY_IMPRESSION_CATEGORY);
                    data_object.put(StringTable.KEY_FORWARDED_FIRST, impressionData.optString(StringTable.KEY_FORWARDED_FIRST, null));
                    data_object.put(StringTable.KEY_FORWARDED_SECOND, impressionData.optString(StringTable.KEY_FORWARDED_SECOND, null));
                }
                if (TextUtils.isEmpty(category)) {
                    category = decodeGrid(4, (byte) 30, "").intern();
                }

                data_object.put(StringTable.KEY_CATEGORY, category);
                if (!data_object.has(StringTable.KEY_INITIAL_CATEGORY)) {
                    data_object.put(StringTable.KEY_INITIAL_CATEGORY, category);
                }

                final JSONObject o = addDeviceInfo(data_object, waitForAdvertisingId, true, eventType.equals(decodeGrid(7, (byte) 6, "").intern()));

                Dispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        listener.onEventGenerated(o);
                    }
                });
            }
        });
    }

    @Override
    @AnyThread
    public final JSONObject addDeviceInfo(JSONObject eventObj, boolean waitForAdvertisingId, boolean addSessionObj, boolean addDeviceObj) throws JSONException {

        long utcTime;
        long elapsedTime;

        synchronized (this) {
            utcTime = Prefs.currentTimeMillis();
            elapsedTime = Prefs.elapsedRealtime();
        }

        JSONObject data_obj = super.addDeviceInfo(eventObj, waitForAdvertisingId, addSessionObj, addDeviceObj);

        try {
            long originalTime = data_obj.optLong(StringTable.KEY_ORIGINAL_TIME);
            data_obj.remove(StringTable.KEY_ORIGINAL_TIME);
            if (originalTime != 0) {
                // Keep the current clocks separately and shift both clocks back to the original time
                long originalElapsedTime = elapsedTime - (utcTime - originalTime);
                data_obj.put(decodeString2('\ue93a', 3, 23).intern(), utcTime);
                data_obj.put(decodeString2('\u593d', 3, 26).intern(), elapsedTime);
                utcTime = originalTime;
                elapsedTime = originalElapsedTime;
            }
            data_obj.put(decodeString2('\0', 3, 29).intern(), utcTime);
            data_obj.put(decodeString2('\0', 2, 32).intern(), elapsedTime);
            data_obj.put(decodeString2('\u20ca', 4, 34).intern(), trackerName);
            data_obj.put(decodeString2('\u4201', 3, 38).intern(), sourceId);
            data_obj.put(decodeString2('\0', 3, 41).intern(), sessionCounter==0 ? 1 : sessionCounter);
            if (addSessionObj) {
                addSessionInfo(data_obj);
            }
        }
        catch (JSONException ex) {
            TracebackLogger.exception(decodeString2('\0', 23, 0).intern(), decodeString2('\0', 24, 44).intern(), ex);
        }

        return data_obj;
    }

    private static char[] keyChars2 = {};
    private static long keySeed = -9028373713715720749L;

    private static long mixKey;
    private static int mixSalt = -174815271;
    private static char mixChar;

    private static char gridWidth = '\u0004';
    private static char[] gridChars = {};

    private synchronized void addSessionInfo(JSONObject eventJson) {
        SessionInfo lastTouch = OverlayManager.getInstance().getLastTouch();
        JSONObject sessionJson = JsonUtils.createRecord(lastTouch.getFirst(), lastTouch.getSecond(), lastTouch.getStart(), lastTouch.getEnd());

        try {
            eventJson.put(decodeString2('\0',9,68).intern(), sessionJson);
        } catch (JSONException ex) {
            TracebackLogger.exception(decodeString2('\0', 23, 0).intern(), decodeString2('\u2198',30,77).intern(), ex);
        }
    }

    // Decodes a slice of keyChars2 with a position-dependent key
    private static String decodeString2(char c, int length, int offset) {
        char[] cArr = new char[length];
        int i = 0;
        while (i < length) {
            cArr[i] = (char) (((long) i * keySeed) ^ (((long) keyChars2[offset + i]) ^ ((long) c)));
            i++;
        }
        return new String(cArr);
    }

    // Decodes a string by xoring it with a key stream advanced per character
    private static String decodeMixed(String data, String counterSeed, char firstMask, int counterOffset, String keyText) {
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] counter = counterSeed != null ? counterSeed.toCharArray() : null;
        char[] source = data != null ? data.toCharArray() : null;
        char[] keyState = key.clone();
        char[] counterState = counter.clone();
        keyState[0] = (char) (firstMask ^ keyState[0]);
        counterState[2] += (char) counterOffset;
        int length = source.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharBlockMixer.mixBlock(keyState, counterState, i);
            result[i] = (char) (source[i] ^ keyState[(i + 3) % 4] ^ mixKey ^ mixSalt ^ mixChar);
        }
        return new String(result);
    }

    // Decodes a string pairwise on a character grid; equal pairs and an odd last character are only shifted
    private static String decodeGrid(int length, byte shift, String data) {
        char[] source = data != null ? data.toCharArray() : null;
        char[] alphabet = gridChars;
        char width = gridWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = source[i];
                char second = source[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = CharMath.rowOf(first, width);
                int firstColumn = CharMath.columnOf(first, width);
                int secondRow = CharMath.rowOf(second, width);
                int secondColumn = CharMath.columnOf(second, width);
                if (firstColumn == secondColumn) {
                    int nextFirstRow = CharMath.shift(firstRow, width);
                    int nextSecondRow = CharMath.shift(secondRow, width);
                    result[i] = alphabet[CharMath.cellIndex(nextFirstRow, firstColumn, width)];
                    result[i + 1] = alphabet[CharMath.cellIndex(nextSecondRow, secondColumn, width)];
                } else if (firstRow == secondRow) {
                    int nextFirstColumn = CharMath.shift(firstColumn, width);
                    int nextSecondColumn = CharMath.shift(secondColumn, width);
                    result[i] = alphabet[CharMath.cellIndex(firstRow, nextFirstColumn, width)];
                    result[i + 1] = alphabet[CharMath.cellIndex(secondRow, nextSecondColumn, width)];
                } else {
                    result[i] = alphabet[CharMath.cellIndex(firstRow, secondColumn, width)];
                    result[i + 1] = alphabet[CharMath.cellIndex(secondRow, firstColumn, width)];
                }
            }
        }
        return new String(result);
    }
}
