package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tracking info and event parameters for an ad view, and the timers that measure it. */
@RunWith(RobolectricTestRunner.class)
public class AdViewTrackingTest {
    /**
     * Both clocks return the same value, so wall time and elapsed time move together and only
     * change when a test sets them.
     */
    static final class ManualClock implements Clock {
        long now;

        public long currentTimeMillis() {
            return now;
        }

        public long elapsedRealtime() {
            return now;
        }
    }

    @Test
    public void buildsTheTrackingOfAnAdView() {
        // Arguments passed as null come back as defaults: exitEvent is OTHER and the submitted
        // fields map is empty.
        AdEventParams params = new AdEventParams("client", 0, "snap", 10_000L, 2, ShareKind.REMOTE_WEBPAGE, "story", false,
                AdProduct.PRIMARY, true, AdResultState.None, null, null, false, false, false, null, null, 0L, true, false, 1500L, 0L,
                null, null, null, false, null, null, null, 0x2000000 | 0x20000000, null);
        assertEquals(ExitEvent.OTHER, params.exitEvent);
        assertEquals(Collections.emptyMap(), params.leadGenerationSubmittedFields);

        BottomTrackInfo bottom = new BottomTrackInfo();
        // Building the snap info sets each bottom info's attachmentType to the snap's kind.
        AdSnapTrackInfo snap = new AdSnapTrackInfo(0, ShareKind.REMOTE_WEBPAGE, "creative", 40L, null, Arrays.asList(bottom), Coverage.PARTIAL, 3000L, ExitEvent.SWIPE_UP);
        assertEquals(ShareKind.REMOTE_WEBPAGE, bottom.attachmentType);
        // Equality is by value: a second instance with the same arguments is equal.
        assertEquals(snap, new AdSnapTrackInfo(0, ShareKind.REMOTE_WEBPAGE, "creative", 40L, null, Arrays.asList(bottom), Coverage.PARTIAL, 3000L, ExitEvent.SWIPE_UP));

        ViewContext view = new ViewContext(ExitEvent.TAP_RIGHT, StoryViewSource.FEED, 4, RollPosition.PRE_ROLL, RollPosition.POST_ROLL, 1, 2, 3,
                "edition", null, null, 0.25F, null, null, true, null, null, false, null, null, null, 5, 0x10000 | 0x40000 | 0x80000, null);
        // The FEED source becomes the title, the absent subtype becomes "NO_SUBTYPE", and the
        // 0.25F ratio is kept unchanged.
        SettingsBuilder settings = ValueConverter.INSTANCE.toSettings(view);
        assertEquals("FEED", settings.title.value);
        assertEquals("NO_SUBTYPE", settings.subtitle.value);
        assertEquals(3, settings.position);
        assertEquals(1, settings.rollPosition);
        assertEquals(3, settings.action);
        assertEquals(0, settings.opacity);
        assertEquals(0.25F, settings.ratio.value, 0F);
        assertTrue(settings.active.value);
        assertNull(settings.label);
        assertEquals(5, settings.size.value);
    }

    @Test
    public void writesTheTrackMessageOfAnAd() {
        BottomTrackInfo bottom = new BottomTrackInfo();
        bottom.duration = 1500;
        bottom.skippable = true;
        bottom.mediaCount = 2;
        // Entry 1 becomes the 25% mark. Entries of -1 are left out of the message, so fifty reads
        // back null.
        float[] percentiles = {0.5F, 1.0F, -1.0F, -1.0F, -1.0F, -1.0F};
        TrackInfo top = new TrackInfo(100L, -1L, "media-1", 120L, 900L, 30L, percentiles);
        AdSnapTrackInfo snap = new AdSnapTrackInfo(3, ShareKind.APP_INSTALL, "creative", 40L, top, Arrays.asList(bottom), Coverage.NONE, 0L, ExitEvent.SWIPE_UP);
        AdTrackContext context = new AdTrackContext(true, new AdTrackContext.BaseData("ad", "creative", "campaign", "squad"), null);
        MetricsRecorder metrics = new MetricsRecorder();
        SnapAdResponseMapper mapper = new SnapAdResponseMapper(metrics);

        AdResponse sent = mapper.toAdResponse(new SnapAdResponseMapper.AdItem(ShareKind.APP_INSTALL, new AdTypeData(snap), context, null,
                new AdReportData(FeedbackReason.FRAUD_SCAM, null), 1L, 2L, 3L, 4L, false, Collections.emptyList(), null), null);
        // Writing to bytes and parsing back checks the wire form, not just the built object.
        AdResponse read = Message3.parseInto(new AdResponse(), Message3.toByteArray(sent));

        assertEquals(ShareKind.APP_INSTALL.code(), read.adType);
        HeaderProto header = read.getAppInstall().header;
        assertEquals(3, header.sequence);
        assertEquals("creative", header.creativeId.value);
        assertEquals(0L, header.mediaEnd.value);
        assertEquals(1500L, header.duration.value);
        assertEquals(2, header.mediaCount.value);
        assertEquals(1.0F, header.viewPercentiles.twentyFive.value, 0F);
        assertNull(header.viewPercentiles.fifty);
        assertEquals("squad", read.fields.adSquadId.value);
        assertEquals(13, read.metadata.reason);
        assertEquals(4L, read.expiryTime.value);

        // A story item not tapped adds 1 to the tile-tap metric with tapped=false, and its 5000L
        // becomes the story duration.
        AdResponse story = mapper.toAdResponse(new SnapAdResponseMapper.AdItem(ShareKind.STORY, null, null, null, null, 0L, 0L, 0L, 0L, true,
                Collections.emptyList(), 5000L), null);
        assertEquals(5000L, story.story.duration.value);
        assertEquals(Long.valueOf(1L), metrics.counts.get(AdMetric.STORY_AD_TILE_TAP_STATUS.withDimension("tapped", "false")));
        try {
            // A no-fill kind must not take type fields; this throws IllegalStateException.
            mapper.applyAdTypeFields(ShareKind.NO_FILL, new AdTypeData(snap), new AdResponse(), null);
            throw new AssertionError("a no-fill has type fields");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void thirdPartyTrackingComesFromTheFirstPixelThatHasIt() {
        AdItemProto pixel = new AdItemProto();
        pixel.trackInfo = new TrackUrlInfo();
        pixel.trackInfo.url = "https://pixel.test/i";
        pixel.trackInfo.typeName = "Impression";

        // The first pixel has no tracking info and is skipped; the type name "Impression" maps to
        // IMPRESSION.
        assertEquals(new PetraTrackInfo("https://pixel.test/i", TrackType.IMPRESSION),
                new AdParamsFactory().findAdParams(new AdItemProto[] {new AdItemProto(), pixel}).petraTrackInfo);
        // With no pixel carrying tracking info, the result is null.
        assertNull(new AdParamsFactory().findAdParams(new AdItemProto[] {new AdItemProto()}));
        // A type name with no match maps to UNKNOWN, not an error.
        assertEquals(TrackType.UNKNOWN, TrackType.Companion.fromString("beacon"));
    }

    @Test
    public void theViewTrackerMeasuresAudioAndFillsVolumeBuckets() {
        ManualClock clock = new ManualClock();
        clock.now = 1000L;
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        AudioStateSource source = new AudioManagerStateSource(RuntimeEnvironment.getApplication());
        // The normalized volume is current over max. For example, with a max of 15 the volume is
        // set to 7, giving 7 / 15.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2 / (float) audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), source.getNormalizedAudioPlaybackVolumePercent(), 0F);
        TimedStateTracker tracker = new TimedStateTracker(clock, source, 1000L);

        // A COLLECTION event reports false; only the audible switch below reports a change.
        assertFalse(tracker.onEvent(new TrackerEvent(AttachmentType.COLLECTION)));
        assertTrue(tracker.onAudibleChanged(true));
        // Setting the same audible state again is no change, so it returns false.
        assertFalse(tracker.onAudibleChanged(true));
        clock.now = 1600L;
        tracker.onVolumeChanged(1.0F);
        clock.now = 2400L;
        assertTrue(tracker.onEvent(new TrackerEvent(AttachmentType.DEEP_LINK_ATTACHMENT)));

        // All three times run from the audible switch at 1000 to the event at 2400: 1400 ms.
        assertEquals(1400L, tracker.getTrackedMillis());
        assertEquals(1400L, tracker.getTotalMillis());
        assertEquals(1400L, tracker.getDeviceMillis());
        // 0 to 600 ms of the first window at the starting volume, then on past the window's end.
        float start = source.getNormalizedAudioPlaybackVolumePercent();
        assertEquals(Arrays.toString(new float[] {1.0F, 1.0F, start, 1.0F, 1.0F, 1.0F}), Arrays.toString(tracker.getBuckets()));
    }

    @Test
    public void theStopwatchAddsUpItsRuns() {
        ManualClock clock = new ManualClock();
        PausableStopwatch stopwatch = new PausableStopwatch(clock);
        clock.now = 100L;
        stopwatch.start();
        clock.now = 250L;
        stopwatch.stop();
        stopwatch.stop();
        clock.now = 400L;
        stopwatch.start();
        clock.now = 450L;

        // Two runs: 100 to 250 is 150 and 400 to 450 is 50, giving 200 in total. The second stop
        // adds nothing, and the lap is the current run of 50.
        assertEquals(200L, stopwatch.getTotalTime());
        assertEquals(50L, stopwatch.getLapTime());
    }
}
