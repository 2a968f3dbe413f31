/*
 * Wraps a JsonEnvelope so its JSON payload can be sorted, compared and edited. Key names for the
 * payload are rebuilt at call time by decodeString from static tables. Ordering compares two
 * numeric payload fields, while equals and hashCode rely only on the envelope's id. Two static
 * counters, stateA and stateB, are shared by every instance and advanced on most calls, and their
 * parity selects which branch runs. setLabel writes through getJson into the envelope's payload
 * object.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntry implements Comparable {
    /**
     * Both counters stay in 0 to 127 through the modulo in every update; being static and under no
     * common lock, they are advanced by calls on all instances alike.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    private static short[] shortKeys = null;
   private static int keyOffset = 60;
   private static byte[] byteKeys = new byte[]{(byte)-116, (byte)-102, (byte)-82, (byte)-94, (byte)-93, (byte)-41, (byte)-48, (byte)0, (byte)0, (byte)0, (byte)0};
   private static int saltA = 931305683;
   private static int saltB = -1559118603;
    private JsonEnvelope data;


    // Decodes an obfuscated string from the static key tables.
    private static String decodeString(int offset, int firstChar, short shift, byte mask, int length) {
        StringBuilder builder = new StringBuilder();
        // count is the number of characters to emit, taken from length + keyOffset. The exception
        // is when that sum is -1 (a length of -61); only then is the count read from the table at
        // saltA + offset instead.
        int count = length + keyOffset;
        int fromTable;
        if (count == -1) {
            int step = stateA + 27;
            stateB = step % 128;
            if (step % 2 != 0) {}
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 0 : 1) == 0) {
            // byteKeys is used whenever it is non-null; shortKeys is read only when byteKeys is
            // null.
            if ((byteKeys != null ? 1 : 0) != 1) {
                count = (short) (shortKeys[saltA + offset] + keyOffset);
            } else {
                count = (byte) (byteKeys[saltA + offset] + keyOffset);
            }
        }
        // A count of zero or less leaves the builder empty and yields the empty string.
        if (count > 0) {
            int step = stateB + 25;
            stateA = step % 128;
            int parity = step % 2;
            // Table positions add offset to saltA, so callers pass offsets close to the negation
            // of saltA; reading then walks backward from this start, one entry per character.
            int start = offset + count - 2 + saltA;
            int extra;
            if (fromTable != 0) {
                extra = 1;
            } else {
                int step2 = stateB + 29;
                stateA = step2 % 128;
                int parity2 = step2 % 2;
                extra = 0;
            }
            int position = start + extra;
            // For each later character, the table entry plus shift is narrowed to the table's
            // type, XORed with mask and added to the previous character, with char arithmetic
            // wrapping at 16 bits.
            char c = (char) (firstChar + saltB);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                int nextPosition;
                if ((byteKeys != null ? 21 : 41) != 21) {
                    short[] table = shortKeys;
                    nextPosition = position - 1;
                    c += (short) (table[position] + shift) ^ mask;
                    int step3 = stateB + 43;
                    stateA = step3 % 128;
                    if (step3 % 2 == 0) {}
                } else {
                    byte[] table = byteKeys;
                    nextPosition = position - 1;
                    c += (byte) (table[position] + shift) ^ mask;
                }
                position = nextPosition;
                builder.append(c);
            }
        }
        String result = builder.toString();
        int step = stateB + 119;
        stateA = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = 14 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The envelope is held by reference, not copied, so changes made to it through other
     * references are seen by every accessor.
     */
    public JsonEntry(JsonEnvelope aData) {
        data = aData;
    }



    /**
     * Orders ascending by the first payload field read as a long, then by the second read as an
     * int; a missing or non-numeric field reads as 0. For example, first values 5 and 5 with
     * second values 2 and 7 return -1. A non-JsonEntry argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object object) {
        JsonEntry other = (JsonEntry) object;
        long ts = getJson().optLong(decodeString(-931305683, 1559118719, (short) 115, (byte) 0, -58).intern());
        long otherTs = other.getJson().optLong(decodeString(-931305683, 1559118719, (short) 115, (byte) 0, -58).intern());
        if (ts < otherTs) {
            return -1;
        }
        if (ts != otherTs) {
            return 1;
        }
        int step = stateB + 57;
        stateA = step % 128;
        int parity = step % 2;
        long sequence = getJson().optInt(decodeString(-931305682, 1559118704, (short) 111, (byte) 0, -58).intern());
        long otherSequence = other.getJson().optInt(decodeString(-931305682, 1559118704, (short) 111, (byte) 0, -58).intern());
        if (sequence < otherSequence) {
            return -1;
        }
        if ((sequence == otherSequence ? 18 : 38) != 18) {
            return 1;
        }
        int step2 = stateB + 71;
        stateA = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {}
        return 0;
    }


    /**
     * Identity returns true at once. Otherwise equality needs the same runtime class and equal
     * envelope ids, and a null id on this side throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((this == obj ? 13 : 88) != 88) {
            int step = stateB + 25;
            stateA = step % 128;
            if (step % 2 == 0) {}
            return true;
        }
        if ((obj != null ? 16 : 25) == 16) {
            int step = stateB + 59;
            stateA = step % 128;
            int parity = step % 2;
            if (getClass() == obj.getClass()) {
                JsonEntry other = (JsonEntry) obj;
                return data.getId().equals(other.data.getId());
            }
        }
        return false;
    }

    /**
     * Any value returned is the envelope id's hash, in line with equals; the payload check does
     * not change the result.
     */
    @Override
    public final int hashCode() {
        int step = stateA + 35;
        stateB = step % 128;
        if ((step % 2 != 0 ? 94 : 50) != 94) {
            if ((getJson() != null ? 14 : 22) != 14) {
                return data.getId().hashCode();
            }
        } else {
            JSONObject json = getJson();
            try {
                int trap = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (json == null) {
                return data.getId().hashCode();
            }
        }
        int hash = data.getId().hashCode();
        int step2 = stateB + 81;
        stateA = step2 % 128;
        int parity = step2 % 2;
        return hash;
    }

    @Override
    public final String toString() {
        int step = stateA + 29;
        stateB = step % 128;
        int parity = step % 2;
        // Serializes the payload as it is now, so later edits show in the text; a null payload
        // throws NullPointerException.
        String toJson = getJson().toString();
        int step2 = stateA + 79;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return toJson;
    }


    /**
     * Reads an id string from the payload under a decoded key, giving an empty string when the key
     * is absent; this is separate from the envelope id used by equals.
     */
    public final String getId() {
        int step = stateA + 75;
        stateB = step % 128;
        JSONObject json;
        String key;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            json = getJson();
            key = decodeString(-931305681, 1559118715, (short) 91, (byte) 1, 99);
        } else {
            json = getJson();
            key = decodeString(-931305681, 1559118715, (short) 89, (byte) 0, -56);
        }
        String optString = json.optString(key.intern());
        int step2 = stateB + 25;
        stateA = step2 % 128;
        if ((step2 % 2 == 0 ? 48 : 73) != 73) {
            try {
                int trap = 30 / 0;
                return optString;
            } catch (Throwable e) {
                throw e;
            }
        }
        return optString;
    }

    public final JsonEnvelope getData() {
        int step = stateA + 35;
        stateB = step % 128;
        int parity = step % 2;
        JsonEnvelope result = data;
        int step2 = stateA + 27;
        stateB = step2 % 128;
        if ((step2 % 2 != 0 ? 80 : 58) != 58) {
            try {
                ((JsonEntry) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final String getType() {
        int step = stateB + 65;
        stateA = step % 128;
        JSONObject json;
        int shift;
        int length;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            json = getJson();
            shift = 36;
            length = -57;
        } else {
            json = getJson();
            shift = 91;
            length = 54;
        }
        // Passes null as the fallback, so an absent key gives null rather than an empty string.
        String optString = json.optString(decodeString(-931305678, 1559118720, (short) shift, (byte) 0, length).intern(), (String) null);
        int step2 = stateA + 29;
        stateB = step2 % 128;
        int parity = step2 % 2;
        return optString;
    }

    /**
     * Does nothing without a payload; otherwise JsonUtils.truncateObjectValues receives the
     * payload and the given value. It is synchronized on this entry, the same lock as getJson.
     */
    public final synchronized void updateState(int state) {
        if ((data.getPayload() != null ? 0 : 1) == 0) {
            int step = stateA + 85;
            stateB = step % 128;
            if (step % 2 != 0) {
                JsonUtils.truncateObjectValues(data.getPayload(), state);
                try {
                    ((JsonEntry) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                JsonUtils.truncateObjectValues(data.getPayload(), state);
            }
            int step2 = stateA + 67;
            stateB = step2 % 128;
            if (step2 % 2 != 0) {}
        }
    }

    /**
     * No copy is made here: the object from data.getPayload() is returned as is.
     */
    public final synchronized JSONObject getJson() {
        JSONObject jSONObject;
        int i = stateA + 85;
        stateB = i % 128;
        if ((i % 2 != 0 ? 31 : 57) != 57) {
            jSONObject = data.getPayload();
            try {
                int trap = 39 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            jSONObject = data.getPayload();
        }
        return jSONObject;
    }

    public final void setLabel(String label) {
        int step = stateB + 25;
        stateA = step % 128;
        int parity = step % 2;
        try {
            // With org.json, putting a null label removes the key instead of storing null; a
            // JSONException ends the method early.
            getJson().put(decodeString(-931305678, 1559118720, (short) 36, (byte) 0, -57).intern(), label);
        } catch (JSONException e) {
            return;
        }
        int step2 = stateA + 79;
        stateB = step2 % 128;
        if ((step2 % 2 != 0 ? 47 : 9) != 9) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns Object's identity hash, bypassing the id-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
