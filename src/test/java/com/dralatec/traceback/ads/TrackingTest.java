package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tracking part of the traceback SDK: activity and foreground state, listener hooks, device
 * and app info.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /** Hands an activity event to the tracker's listeners, as ActivityTracker does. */
    private static void dispatch(boolean resumed, Activity activity) {
        for (ActivityCallbacks listener : ActivityTracker.getInstance().copyListeners()) {
            if (resumed) {
                listener.onActivityResumed(activity);
            } else {
                listener.onActivityPaused(activity);
            }
        }
    }

    @Test
    public void activityWatcherTellsBackgroundAfterAPauseAndForegroundOnTheNextResume() {
        final List<String> events = new ArrayList<>();
        ActivityWatcher watcher = new ActivityWatcher(new ActivityLifecycleListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                events.add("background");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        dispatch(false, activity);
        dispatch(true, activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("a resume within 500 ms is no change", events.isEmpty());

        dispatch(false, activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        dispatch(true, activity);
        assertEquals(List.of("background", "foreground"), events);

        watcher.stop();
        dispatch(false, activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a stopped watcher tells nothing", 2, events.size());
    }

    @Test
    public void clickAndMediaEventsReachTheSdkThenTheAppsListenerOnce() {
        final List<String> calls = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new ViewEvent(v -> calls.add("app click"), (event, v) -> calls.add("sdk click")));
        view.performClick();

        MediaPlayer player = new MediaPlayer();
        new BufferingEvent(mp -> calls.add("app completion"), (event, mp) -> calls.add("sdk completion")).onCompletion(player);
        new ErrorEvent(mp -> calls.add("app prepared"), new PreparedWrapper(mp -> calls.add("sdk prepared"))).onPrepared(player);

        assertEquals(List.of("sdk click", "app click", "sdk completion", "app completion", "sdk prepared", "app prepared"), calls);
    }

    @Test
    public void packageInfoReaderKnowsWhichAppsAreInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfoReader reader = new PackageInfoReader(context);
        assertTrue(reader.isInstalled(context.getPackageName()));
        assertFalse(reader.isInstalled("com.example.not.installed"));
    }
}
