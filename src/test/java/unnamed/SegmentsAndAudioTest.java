package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The segment of a position in a stream, and the becoming-noisy broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SegmentsAndAudioTest {
    @Test
    public void findsTheSegmentOfAPositionAndOfATime() {
        // References at bytes 100, 1100, 2120 and ms 0, 500, 1010.
        SegmentIndex index = SegmentIndex.create(100L, new LocationTable(1000, 500, new int[] {0, 20}, new int[] {0, 10}));

        // The last reference ends at 1010 ms, so the duration is 1_010_000 us.
        assertEquals(1_010_000L, index.getDurationUs());
        // Byte 600 is halfway through the first reference (100 to 1100), so it maps halfway into 0
        // to 500 ms.
        assertEquals(250_000L, index.getTimeUs(600L));
        // Positions past the end clamp to the duration.
        assertEquals(1_010_000L, index.getTimeUs(5000L));
        SeekPosition seek = index.getSeekPoints(755_000L).first;
        assertEquals(755_000L, seek.timeUs);
        // 755 ms is halfway through 500 to 1010 ms, so it maps to 1100 + 510 = 1610.
        assertEquals(1610L, seek.position);
        // Times past the end clamp to the last reference's end, 2120.
        assertEquals(2120L, index.getSeekPoints(9_000_000L).first.position);
        // With equal elements the floor search returns the first of them.
        assertEquals(0, NumberUtil.binarySearchFloor(new long[] {5, 5, 9}, 5, true, true));
        // Below the first element the result stays at index 0 instead of -1.
        assertEquals(0, NumberUtil.binarySearchFloor(new long[] {5, 9}, 1, true, true));
    }

    @Test
    public void tellsTheListenerWhenAudioBecomesNoisyWhileEnabled() {
        int[] calls = {0};
        AudioBecomingNoisyManager manager = new AudioBecomingNoisyManager(RuntimeEnvironment.getApplication(),
                new Handler(Looper.getMainLooper()), () -> calls[0]++);
        Intent noisy = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

        manager.setEnabled(true);
        // Enabling twice registers only once, so one broadcast yields one call.
        manager.setEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(noisy);
        shadowOf(Looper.getMainLooper()).idle();
        manager.setEnabled(false);
        RuntimeEnvironment.getApplication().sendBroadcast(noisy);
        shadowOf(Looper.getMainLooper()).idle();

        // The broadcast sent after disabling reaches no listener.
        assertEquals(1, calls[0]);
    }
}
