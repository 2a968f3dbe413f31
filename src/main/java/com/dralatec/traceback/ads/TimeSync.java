package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeSync {
    private TraceStore store;
    private int sourceId;
    private long remoteTimestamp;
    private long localTimestamp;
    private long localElapsed;
    private long remoteElapsed;
    private Boolean clockReady = null;

    private static char[] charTable = new char[0];
    private static long cV = -355660699466463661L;

    // Decodes a string from the table by XOR with the position-scaled key.
    private static String decode(char key, int len, int offset) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (charTable[offset + i] ^ (i * cV) ^ key);
        } return new String(buf);
    }

    TimeSync(Context context, int sourceId) {
        this.store = new TraceStore(context);
        this.sourceId = sourceId;

        final TimeSync timeSync = this;
        ConfigStore.getInstance().addListener(new ForegroundListener() {
            private final char cipherSize = '\u0005';
            private final char[] cipherTable = {};

            // Decodes character pairs through a square substitution grid.
            private String decodePairs(int length, byte shift, String encoded) {
                char[] source = encoded != null ? encoded.toCharArray() : null;
                char[] table = cipherTable;
                char size = cipherSize;
                char[] out = new char[length];
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (source[length] - shift);
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        char first = source[i];
                        int next = i + 1;
                        char second = source[next];
                        if (first == second) {
                            out[i] = (char) (first - shift);
                            out[next] = (char) (second - shift);
                        } else {
                            int row1 = CharMath.rowOf(first, size);
                            int col1 = CharMath.columnOf(first, size);
                            int row2 = CharMath.rowOf(second, size);
                            int col2 = CharMath.columnOf(second, size);
                            if (col1 == col2) {
                                int shiftedRow1 = CharMath.shift(row1, size);
                                int shiftedRow2 = CharMath.shift(row2, size);
                                out[i] = table[CharMath.cellIndex(shiftedRow1, col1, size)];
                                out[next] = table[CharMath.cellIndex(shiftedRow2, col2, size)];
                            } else if (row1 == row2) {
                                int shiftedCol1 = CharMath.shift(col1, size);
                                int shiftedCol2 = CharMath.shift(col2, size);
                                out[i] = table[CharMath.cellIndex(row1, shiftedCol1, size)];
                                out[next] = table[CharMath.cellIndex(row2, shiftedCol2, size)];
                            } else {
                                out[i] = table[CharMath.cellIndex(row1, col2, size)];
                                out[next] = table[CharMath.cellIndex(row2, col1, size)];
                            }
                        }
                    }
                }
                return new String(out);
            }

            @Override
            public final void onForeground() {
                RemoteSettings settings = ConfigStore.getInstance().getRemoteSettings();
                long remoteTtl = settings.getRetryDelay();

                if (remoteTtl == 0L) {
                    timeSync.clockReady = false;
                    remoteTtl = settings.getExpiryMillis();
                    ErrorLogger.logThrowable(decodePairs(21, (byte) 31, "").intern(), decodePairs(33, (byte) 29, "").intern(), null);
                } else {
                    timeSync.clockReady = true;
                }

                timeSync.localTimestamp = settings.getCacheTtl();
                timeSync.remoteTimestamp = settings.getExpiryMillis();
                timeSync.remoteElapsed = remoteTtl - timeSync.localTimestamp;
                timeSync.localElapsed = remoteTtl - timeSync.remoteTimestamp;
            }
        });
    }

    private static boolean isValid(JSONObject delta) {
        if (!delta.has(decode('\0', 3, 51).intern()) && !delta.has(decode('\u8795', 3, 57).intern())) {
            return false;
        }
        return true;
    }

    private boolean exceedsDrift(JSONObject delta) {
        long diff = Math.abs(remoteTimestamp - localTimestamp - (delta.optLong(decode('\0', 3, 54).intern()) - delta.optLong(decode('\ud308', 2, 49).intern())));
        if (diff <= 10) {
            return true;
        }
        return false;
    }

    final boolean applyDelta(JSONObject delta) {
        if (isValid(delta)) return false;
        if (clockReady == null) return false;

        try {
            int srcId = delta.optInt(decode('\ude02', 3, 46).intern(), 1);

            boolean clamped;
            long anchor;

            if (srcId != sourceId && !exceedsDrift(delta)) {
                anchor = delta.optLong(decode('\0', 3, 54).intern()) + localElapsed;
                delta.put(decode('\u8795', 3, 57).intern(), localElapsed);
                clamped = false;
            } else {
                anchor = delta.optLong(decode('\ud308', 2, 49).intern()) + remoteElapsed;
                delta.put(decode('\0', 3, 51).intern(), remoteElapsed);
                clamped = true;
            }

            delta.put(StringTable.adjustedTimeKey, anchor);

            if (!clockReady) delta.put(decode('\0', 3, 60).intern(), false);

            if (delta.has(decode('\0', 3, 63).intern())) {
                long shifted = clamped ? delta.optLong(decode('\0', 3, 66).intern()) + remoteElapsed : delta.optLong(decode('\0', 3, 63).intern()) + localElapsed;
                try {
                    delta.put(decode('\0', 3, 63).intern(), shifted);
                } catch (JSONException ignored) {
                }
            }

            JSONObject errorRecord = delta.optJSONObject(decode('\0', 9, 69).intern());
            if (errorRecord != null) {
                Long rebased = null;
                if (clamped) {
                    long ev = errorRecord.optLong(decode('\ud962', 1, 78).intern());
                    if (ev > 0) {
                        rebased = ev + remoteElapsed;
                    }
                } else {
                    long ev = errorRecord.optLong(decode('\uee28', 1, 79).intern());
                    if (ev > 0) rebased = ev + localElapsed;
                }
                try {
                    if (rebased != null)
                        errorRecord.put(decode('\uee28', 1, 79).intern(), rebased);
                } catch (JSONException ignored) {
                }
            }

            if (delta.has(StringTable.refreshFlagKey)) {
                String eventId = delta.optString(StringTable.refreshIdKey);
                store.refreshEntry(eventId, anchor);
                delta.remove(StringTable.refreshFlagKey);
            }

            return true;
        } catch (JSONException e) {
            return true;
        } catch (Exception e) {
            ErrorLogger.logThrowable(decode('\0', 21, 0).intern(), decode('\0', 25, 21).intern(), e);
            return false;
        }
    }
}
