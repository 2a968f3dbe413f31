/*
 * Evaluates a read from a collection: the key expression is resolved first, then the collection
 * expression, and the collection's runtime type decides how the key is applied. JSONObject and Map
 * use the key's raw value, while JSONArray, List and object arrays use its number as an int index.
 * An unsupported collection or any exception while reading is logged and turns into a Result2
 * holding null rather than an error.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This operator performs a "get" operation to a JSON structure.
 */
public final class JsonGetOperation extends JsonOperation {
    public JsonGetOperation(Expression collection, Expression key, Token token) {
        super(collection, key, token);
    }

    @Override
    public final Result2 evaluate(BridgeCallback callback, BridgeContext context) {
        // The key is resolved outside the try block, so a failure while resolving it reaches the
        // caller instead of being logged.
        Result2 keyResult = getSecond().resolve(callback, context);
        try {
            Object collectionAsObject = getFirst().resolve(callback, context).getValue();
            Object value = null;

            if (collectionAsObject instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) collectionAsObject;
                // A key that is not a String throws ClassCastException here, which the catch below
                // turns into a null result; opt itself returns null for a missing name.
                value = jsonObject.opt((String) keyResult.getValue());
            } else if (collectionAsObject instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) collectionAsObject;
                // The index comes from intValue(), so a number such as 2.7 reads element 2;
                // JSONArray.opt gives null when the index is out of range.
                value = jsonArray.opt(keyResult.getNumber().intValue());
            } else if (collectionAsObject instanceof Map) {
                value = ((Map) collectionAsObject).get(keyResult.getValue());
            } else if (collectionAsObject instanceof List) {
                // Unlike JSONArray.opt, List.get throws on an out-of-range index, which ends in
                // the catch and a null result.
                value = ((List) collectionAsObject).get(keyResult.getNumber().intValue());
            } else if (collectionAsObject.getClass().isArray()) {
                // Only reference arrays pass this cast; a primitive array such as int[] throws
                // ClassCastException and is handled by the catch.
                Object[] array = (Object[]) collectionAsObject;
                value = array[keyResult.getNumber().intValue()];
            } else {
                BridgeLogger.logError(context.getLogTag(),
                        decodeString("").intern() + this + describe() +decodeString("").intern() + collectionAsObject, null);
            }
            return new Result2(value);

        } catch (Exception e) {
            BridgeLogger.logError(context.getLogTag(), decodeString("").intern() + this + describe(), e);
            return new Result2(null);
        }
    }
    /**
     * Seed for CharShuffle and a term in the per-character XOR of decodeString.
     */
    private final static long key = 2470338927259295625L;

    // Decodes an obfuscated string constant; the first four chars are the seed.
    private static String decodeString(String obfuscated) {
        char[] data = (obfuscated != null ? obfuscated.toCharArray() : null);
        char[] result = CharShuffle.shuffleChars(key, data);
        // From index 4 on, each char is XORed with one of the first four chars (i % 4) and with (i
        // - 4) * key; those first four are dropped from the returned string.
        for (int i = 4; !(i >= result.length) ; i++) {
            result[i] = (char) ((result[i] ^ result[i % 4]) ^ (i - 4) * key);
        }
        return new String(result, 4, result.length - 4);
    }
}
