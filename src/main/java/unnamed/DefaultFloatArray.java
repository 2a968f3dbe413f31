/*
 * Singleton no-argument function that builds a float array with one slot per ProgressBucket
 * constant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFloatArray extends Lambda<float[]> implements Function0<float[]> {
    /**
     * Shared instance is harmless because each invoke call allocates a new array, so callers never
     * share the values.
     */
    public static final DefaultFloatArray instance = new DefaultFloatArray();

    public DefaultFloatArray() {
        super(0);
    }

    // One entry per ProgressBucket constant, all initialised to -1
    @Override
    public final float[] invoke() {
        int length = ProgressBucket.values().length;
        float[] values = new float[length];

        for(int i = 0; i < length; ++i) {
            values[i] = -1.0F;
        }

        return values;
    }
}
