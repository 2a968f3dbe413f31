package unnamed;

import java.util.Arrays;

/**
 * Search and clamping on numbers.
 */
public abstract class NumberUtil {
    /**
     * The index of the largest element below the value, or of the first element equal to it when
     * inclusive; with stayInBounds, never below 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // When value is not found, binarySearch gives -(insertion point) - 1, so this is the
            // index of the last element below value, or -1 when all elements are above it. For
            // example, with {1, 3, 5} and 4: -3 becomes 1.
            index = -(index + 2);
        } else {
            // When value is found, this steps back past every equal element and ends just before
            // the first one. With inclusive, it then moves onto that first equal element.
            do {
                index--;
            } while (index >= 0 && array[index] == value);
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
