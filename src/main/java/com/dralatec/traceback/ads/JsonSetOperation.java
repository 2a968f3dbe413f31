/*
 * Evaluates an assignment into a collection: the key and value expressions are resolved first,
 * then the collection, and the value is written with the same runtime-type dispatch the get
 * operation uses. JSONObject and Map take the key's raw value, while JSONArray, List and object
 * arrays take its number as an int index. Once the key and value have resolved, the value's
 * Result2 is returned whether the write succeeded, met an unsupported collection or threw.
 * Equality and hashing add the value operand to the collection and key compared by JsonOperation.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This operator performs a "set" operation to a JSON structure.
 */
public final class JsonSetOperation extends JsonOperation {
    /**
     * Expression whose resolved result is stored into the collection and returned from evaluate.
     */
    private Expression value;

    public JsonSetOperation(Expression collection, Expression key, Expression value, Token token) {
        super(collection, key, token);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        // The superclass compares the collection and key operands; only the value operand is
        // checked here.
        if (!super.equals(obj)) return false;

        JsonSetOperation that = (JsonSetOperation) obj;

        // Null-safe comparison: two null values are equal, and a null value never equals a
        // non-null one.
        return !(value != null ? !value.equals(that.value) : that.value != null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The value operand must be non-null here, because toString() is called on it directly.
        return super.toString() + decodeText("", false, 3, 3, 46).intern() + value.toString();
    }

    @Override
    public final Result2 evaluate(BridgeCallback callback, BridgeContext context) {
        // Key and value are resolved before the collection and outside the try, so any side
        // effects run in that order and their failures reach the caller.
        Result2 keyResult = getSecond().resolve(callback, context);
        Result2 valueResult = value.resolve(callback, context);

        try {
            Object collectionAsObject = getFirst().resolve(callback, context).getValue();
            if (collectionAsObject instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) collectionAsObject;
                // With org.json, putting a null value removes the name instead of storing a null
                // entry.
                jsonObject.put((String) keyResult.getValue(), valueResult.getValue());
            } else if (collectionAsObject instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) collectionAsObject;
                // org.json pads the array with nulls when the index is past the end, so index 5 on
                // a two-element array leaves positions 2 to 4 null.
                jsonArray.put(keyResult.getNumber().intValue(), valueResult.getValue());
            } else if (collectionAsObject instanceof Map) {
                Map map = (Map) collectionAsObject;
                map.put(keyResult.getValue(), valueResult.getValue());
            } else if (collectionAsObject instanceof List) {
                List list = (List) collectionAsObject;
                // List.set only replaces an existing element; an index at or past the size throws
                // and is logged by the catch.
                list.set(keyResult.getNumber().intValue(), valueResult.getValue());
            } else if (collectionAsObject.getClass().isArray()) {
                Object[] array = (Object[]) collectionAsObject;
                // A value of the wrong element type, such as an Integer stored into a String[],
                // throws ArrayStoreException and is caught.
                array[keyResult.getNumber().intValue()] = valueResult.getValue();
            } else {
                BridgeLogger.logError(context.getLogTag(),
                        decodeText("", false, 42, 3, 104).intern() + this + describe() + decodeText("", true, 41, 27, 97).intern() + collectionAsObject, null);
            }
        } catch (Exception e) {
            BridgeLogger.logError(context.getLogTag(), decodeText("", false, 42, 3, 104).intern() + this + describe(), e);
        }

        // Returning the resolved value lets the assignment be used as an expression that yields
        // the stored value.
        return valueResult;
    }
    /**
     * Subtracted from every char in decodeText after baseOffset is added.
     */
    private static int offset = 5;

    // Decodes an obfuscated string constant: shift, rotate, then optionally reverse.
    private static String decodeText(String encoded, boolean reverse, int length, int rotation, int baseOffset) {
        // Reads exactly length chars from encoded, shifts each by baseOffset minus offset, rotates
        // left by rotation, then reverses if asked.
        char[] data = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] result = new char[length];
        for (int i = 0; !(i >= length); i++) {
            result[i] = (char) (data[i] + baseOffset);
            result[i] -= (char) offset;
        }
        if (rotation > 0) {
            char[] temp = new char[length];
            System.arraycopy(result, 0, temp, 0, length);
            // With length 5 and rotation 2, "abcde" has end 3: temp[0..2) goes to result[3..5) and
            // temp[2..5) to result[0..3), giving "cdeab".
            int end = length - rotation;
            System.arraycopy(temp, 0, result, end, rotation);
            System.arraycopy(temp, rotation, result, 0, end);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; !(i >= length); i++)
                reversed[i] = result[length - i - 1];
            result = reversed;
        }
        return new String(result);
    }
}
