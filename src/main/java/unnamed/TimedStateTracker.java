/*
 * Times volume, device and audio spans with lazily created stopwatches, and records volumes into a
 * per-bucket histogram over a repeating windowMillis cycle, with each bucket keeping its maximum.
 * onAudibleChanged opens tracking via onAudioStart, and onVolumeChanged feeds samples to
 * recordVolume. A true result in onEvent closes a span with onStop and then opens one with
 * onStart. lastTimeMillis, lastFraction and lastVolume carry the previous sample between calls.
 */
package unnamed;

public final class TimedStateTracker extends BaseTracker {

    public final Clock owner;
    public final AudioStateSource audioSource;
    public final long windowMillis;
    public final Lazy audioState;
    public final Lazy volumeState;
    public final Lazy deviceState;
    public final Lazy bucketHistogram;
    /**
     * One-shot flag: false until flushTracked first stops the audio stopwatch; later calls only
     * reread its lap time.
     */
    public boolean active;
    /**
     * A value of -1 in these three marks that there is no sample yet; onAudioStart replaces them
     * with the start time, fraction 0 and the current volume.
     */
    public long lastTimeMillis;
    public long totalMillis;
    public long trackedMillis;
    public double lastFraction;
    public float lastVolume;

    public TimedStateTracker( Clock clock,  AudioStateSource audioSource, long windowMillis) {
        super(clock);
        this.owner = clock;
        this.audioSource = audioSource;
        this.windowMillis = windowMillis;
        bucketHistogram = LazyKt.lazy(DefaultFloatArray.instance);
        audioState = LazyKt.lazy(new AudioStateInitializer(this));
        volumeState = LazyKt.lazy(new VolumeStateInitializer(this));
        deviceState = LazyKt.lazy(new DeviceStateInitializer(this));
        lastTimeMillis = -1L;
        lastFraction = -1.0D;
        lastVolume = -1.0F;
    }

    public static final Clock getClock(TimedStateTracker tracker) {
        return tracker.owner;
    }

    /**
     * Returns the ordinal of the first ProgressBucket, in declaration order, whose threshold is at
     * least fraction, or ZERO's ordinal when none is.
     */
    public final int bucketIndexOf(double fraction) {
        ProgressBucket[] values = ProgressBucket.values();
        int i = 0;
        int length = values.length;
        while (i < length) {
            ProgressBucket bucket = values[i];
            if (fraction <= bucket.getThreshold()) {
                return bucket.ordinal();
            }
            i = i + 1;
        }
        return ProgressBucket.ZERO.ordinal();
    }

    public final void onVolumeChanged(float volume) {
        if (volume <= 0) {
            getDeviceState().stop();
        } else {
            getDeviceState().start();
        }
        recordVolume(volume);
    }

    public final void updateBucket(int index, float value) {
        getBuckets()[index] = Math.max(getBuckets()[index], value);
    }

    // Spreads the previous volume over every bucket passed since the last sample.
    public final void recordVolume(float volume) {

        // A window of zero or less turns bucket recording off; it also avoids the long remainder
        // by zero below, which would throw.
        if (windowMillis <= 0L)
            return;

        long nowMillis = owner.currentTimeMillis();
        long deltaMillis = nowMillis - lastTimeMillis;
        long elapsedMillis = nowMillis - getStartMillis();
        // fraction is the position within the current window: with windowMillis 1000 and 2300 ms
        // since start, clockMillis is 300 and fraction is 0.3.
        double clockMillis = elapsedMillis % windowMillis;
        double fraction = clockMillis / windowMillis;

        // A gap of a whole window or more has passed every bucket, so all of them receive the
        // previous volume.
        if (deltaMillis >= windowMillis) {
            for (int i = 0, count = ProgressBucket.COUNT; i < count; i++) {
                updateBucket(i, lastVolume);
            }
        } else {
            int lastBucket = bucketIndexOf(lastFraction);
            int currentBucket = bucketIndexOf(fraction);
            // A falling fraction means the window wrapped. With last 0.9 and now 0.2,
            // currentBucket is raised by COUNT, so i % COUNT walks from 0.9's bucket to the end
            // and on from index 0; the current bucket itself is excluded.
            if (fraction < lastFraction) {
                currentBucket += ProgressBucket.COUNT;
            }
            for (int i = lastBucket; i < currentBucket; i++) {
                updateBucket(i % ProgressBucket.COUNT, lastVolume);
            }
        }

        lastTimeMillis = nowMillis;
        lastFraction = fraction;
        lastVolume = volume;
    }

    public final PausableStopwatch getDeviceState() {
        return (PausableStopwatch) deviceState.getValue();
    }

    public final PausableStopwatch getAudioState() {
        return (PausableStopwatch) audioState.getValue();
    }

    public final long getTotalMillis() {
        return totalMillis;
    }

    public final PausableStopwatch getVolumeState() {
        return (PausableStopwatch) volumeState.getValue();
    }

    public final float[] getBuckets() {
        return (float[]) bucketHistogram.getValue();
    }

    public final long getWindowMillis() {
        return windowMillis;
    }

    public final long getDeviceMillis() {
        return getDeviceState().getTotalTime();
    }

    @Override
    public boolean onAudibleChanged(Boolean audible) {
        // onAudioStart runs before updateBucket, so bucket ZERO gets the volume just read, not the
        // previous or -1 value.
        boolean updated = super.onAudibleChanged(audible);
        if (updated) {
            onAudioStart();
            if (windowMillis > 0L) {
                updateBucket(ProgressBucket.ZERO.ordinal(), lastVolume);
            }
            getAudioState().start();
        }
        return updated;
    }

    public final long getTrackedMillis() {
        return trackedMillis;
    }

    @Override
    public boolean onEvent(TrackerEvent event) {
        switch (event.getType()) {
            case COLLECTION:
                EventReporter.reportWithDefaults(EventReporter.INSTANCE, event, null, 2, null);
                break;
            case DEEP_LINK_ATTACHMENT:
                EventReporter.INSTANCE.report(event);
                break;
        }
        boolean started = super.onEvent(event);
        if (started) {
            onStop();
            onStart();
        }
        return started;
    }

    public final void onStart() {
        flushTracked();
    }

    public final void onAudioStart() {
        getVolumeState().start();
        if (audioSource.isDeviceAudible()) {
            getDeviceState().start();
        }
        lastTimeMillis = getStartMillis();
        lastFraction = 0.0D;
        lastVolume = audioSource.getNormalizedAudioPlaybackVolumePercent();
    }

    public final void flushTracked() {
        if (!active) {
            getAudioState().stop();
            active = true;
        }
        trackedMillis = getAudioState().getLapTime();
    }

    public final void onStop() {
        getVolumeState().stop();
        // totalMillis keeps the longest volume lap seen, not a running sum.
        totalMillis = Math.max(totalMillis, getVolumeState().getLapTime());
        getDeviceState().stop();
        recordVolume(lastVolume);
    }

}
