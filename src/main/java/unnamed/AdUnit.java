/*
 * Stores name/value pairs in one flat array, copied from a HeadersBuilder's list. Names sit at
 * even indexes and each value at the following odd index. Lookups by name ignore case, while
 * equals and hashCode compare the exact array, so pairs that differ only in name case make unequal
 * objects. newBuilder copies the pairs back into a fresh builder for editing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class AdUnit {

    public final String[] namesAndValues;

    public AdUnit(HeadersBuilder builder) {
        List namesAndValues = builder.namesAndValues;
        // Copying into an array keeps this object independent of later changes to the builder's
        // list.
        this.namesAndValues = (String[])namesAndValues.toArray(new String[namesAndValues.size()]);
    }

    public static String getFromArray(String[] namesAndValues, String name) {
        // Searches from the end so the last matching entry wins.
        for(int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            // Example: for ["A","1","a","2"], get("a") returns "2"; a name that is not present
            // gives null.
            if(name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }

        return null;
    }

    public String name(int index) {
        // Pair index i maps to array slot 2i for the name and 2i+1 for the value; an out-of-range
        // index throws ArrayIndexOutOfBoundsException.
        return this.namesAndValues[index * 2];
    }

    public String get(String name) {
        return getFromArray(this.namesAndValues, name);
    }

    public HeadersBuilder newBuilder() {
        HeadersBuilder result = new HeadersBuilder();
        Collections.addAll(result.namesAndValues, this.namesAndValues);
        return result;
    }

    public int size() {
        return this.namesAndValues.length / 2;
    }

    public String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }

    public List<String> values(String name) {
        List<String> result = null;
        int i = 0;

        for(int size = this.size(); i < size; ++i) {
            if(name.equalsIgnoreCase(this.name(i))) {
                if(result == null) {
                    result = new ArrayList<>(2);
                }

                result.add(this.value(i));
            }
        }

        // The list is allocated only on the first match. With no match, the shared empty list is
        // returned, and neither result can be modified.
        return result != null ? Collections.unmodifiableList(result) : Collections.<String>emptyList();
    }

    public Map<String, List<String>> toMultimap() {
        Map<String, List<String>> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        int i = 0;

        for(int size = this.size(); i < size; ++i) {
            // Names are lower-cased with Locale.US, so keys do not depend on the device locale.
            // Values keep their original order under each key.
            String name = this.name(i).toLowerCase(Locale.US);
            List<String> values = result.get(name);
            if(values == null) {
                values = new ArrayList<>(2);
                result.put(name, values);
            }

            values.add(this.value(i));
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdUnit && Arrays.equals(((AdUnit)other).namesAndValues, this.namesAndValues);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        int i = 0;

        for(int size = this.size(); i < size; ++i) {
            // Each pair renders as "name: value" followed by a newline.
            result.append(this.name(i)).append(": ").append(this.value(i)).append("\n");
        }

        return result.toString();
    }
}
