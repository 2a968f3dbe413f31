package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a JSON payload with an identifier, which is a random UUID string unless one is supplied.
 * toJson builds a new object each call and puts the payload and the id under keys returned by
 * decryptString.
 */
public final class JsonEnvelope {
    private String id;
    private JSONObject payload;

    JsonEnvelope(JSONObject obj) {
        // Each call draws a new random UUID, so two envelopes made from the same object get
        // different ids.
        this(obj, UUID.randomUUID().toString());
    }

    JsonEnvelope(JSONObject obj, String id) {
        this.payload = obj;
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final JSONObject getPayload() {
        return payload;
    }
    public final JSONObject toJson() throws JSONException {
        JSONObject res = new JSONObject();
        res.put(decryptString(127, null, null, "").intern(), payload);
        res.put(decryptString(127, null, null, "").intern(), id);
        return res;
    }

    /**
     * These flags select the input that decryptString reads. useBytes takes priority over
     * useChars, and the int array is read only when both are false.
     */
    private static boolean useChars = true, useBytes = true;
    private static char[] keyTable = {};
    private static int shift = 128;

    // Decodes an obfuscated literal from bytes, chars or ints, read backwards through keyTable.
    private static String decryptString(int k, int[] i, String s, String b) {
        byte[] sb;
        char[] sc;
        if (b != null) {
            try {
                sb = b.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        } else
            sb = null;
        if (s != null)
            sc = s.toCharArray();
        else
            sc = null;
        char[] t = keyTable;
        int s1 = shift;
        if (useBytes) {
            char[] s0 = new char[sb.length];
            for (int i1 = 0; i1 < s0.length; i1++) {
                // Walks the bytes from last to first. Each byte plus k indexes keyTable, and shift
                // is subtracted from the table entry to give the output char.
                s0[i1] = (char) (t[sb[sb.length - 1 - i1] + k] - s1);
            }
            return new String(s0);
        } else if (useChars) {
            char[] s0 = new char[sc.length];
            for (int i1 = 0; i1 < s0.length; i1++) {
                // The char path subtracts k instead of adding it and also reads from the end.
                s0[i1] = (char) (t[sc[s0.length - 1 - i1] - k] - s1);
            }
            return new String(s0);
        } else {
            char[] s0 = new char[i.length];
            for (int i1 = 0; i1 < s0.length; i1++) {
                s0[i1] = (char) (t[i[i.length - 1 - i1] - k] - s1);
            }
            return new String(s0);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e) and
        // satisfy the compiler; it never returns.
        throw (T) thrown;
    }
}
