package unnamed;

import java.util.Arrays;

/**
 * Makes the per-bucket volume histogram, every bucket at -1: not reached.
 */
public final class BucketHistogramInitializer extends ArityLambda implements Function0<float[]> {
    public static final BucketHistogramInitializer INSTANCE = new BucketHistogramInitializer();

    public BucketHistogramInitializer() {
        super(0);
    }

    @Override
    public float[] invoke() {
        float[] buckets = new float[ProgressBucket.COUNT];
        Arrays.fill(buckets, -1.0F);
        return buckets;
    }
}
