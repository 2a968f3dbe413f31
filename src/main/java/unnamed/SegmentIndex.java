/*
 * Converts between byte positions and playback times by linear interpolation over reference points
 * built from a table of per-segment byte and millisecond steps. create accumulates the points,
 * getTimeUs maps a position to a time, and getSeekPoints clamps a time to the duration and maps it
 * back to a position.
 */
package unnamed;

import android.util.Pair;

public final class SegmentIndex implements TimeSeeker {

    public final long[] positions;
    public final long[] timesMs;
    public final long durationUs;

    public SegmentIndex(long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        this.durationUs = TimeUnits.msToUs(timesMs[timesMs.length - 1]);
    }

    public static SegmentIndex create(long firstPosition, LocationTable segmentTable) {
        int segmentCount = segmentTable.bytesDeviations.length;
        int sizesLength = segmentCount + 1;
        long[] positions = new long[sizesLength];
        long[] timesMs = new long[sizesLength];

        long position = firstPosition;
        long timeMs = 0;
        positions[0] = position;
        timesMs[0] = timeMs;
        // Each step adds the base spacing plus that segment's deviation; for example first
        // position 1000, byte spacing 500 with deviations [10, -20] and millisecond spacing 100
        // with [5, 0] give positions [1000, 1510, 1990] and times [0, 105, 205].
        for (int i = 1; i <= segmentCount; i++) {
            position += segmentTable.bytesBetweenReference + segmentTable.bytesDeviations[i - 1];
            timeMs += segmentTable.millisBetweenReference + segmentTable.millisDeviations[i - 1];
            positions[i] = position;
            timesMs[i] = timeMs;
        }

        return new SegmentIndex(positions, timesMs);
    }

    // Past the last reference the reference pair itself is returned, not the requested x.
    public static Pair<Long, Long> interpolate(long x, long[] xReferences, long[] yReferences) {
        int index = NumberUtil.binarySearchFloor(xReferences, x, true, true);
        long xLeft = xReferences[index];
        long yLeft = yReferences[index];
        int nextIndex = index + 1;

        if (nextIndex == xReferences.length) {
            return Pair.create(xLeft, yLeft);
        }

        long xRight = xReferences[nextIndex];
        long yRight = yReferences[nextIndex];
        // Equal neighbours would divide by zero, so the left value is used. Example: x 1255
        // between 1000 and 1510 gives fraction 0.5 and, with times 0 and 105, a result truncated
        // from 52.5 to 52.
        double referenceFraction = xRight == xLeft
                ? 0.0 : ((double) x - xLeft) / (xRight - xLeft);
        long interpolatedValue = (long) (referenceFraction * (yRight - yLeft)) + yLeft;
        return Pair.create(x, interpolatedValue);
    }

    @Override
    public long getTimeUs(long position) {
        long timeMs = interpolate(position, positions, timesMs).second;
        return TimeUnits.msToUs(timeMs);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDataEndPosition() {
        return -1L;
    }

    @Override
    public SeekResult getSeekPoints(long timeUs) {
        long clampedTimeUs = NumberUtil.constrainValue(timeUs, 0L, durationUs);

        Pair<Long, Long> seekPoint = interpolate(TimeUnits.usToMs(clampedTimeUs), timesMs, positions);

        long seekTimeUs = TimeUnits.msToUs(seekPoint.first);
        long seekPosition = seekPoint.second;
        return new SeekResult(new SeekPosition(seekTimeUs, seekPosition));
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
