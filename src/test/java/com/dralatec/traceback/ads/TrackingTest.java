package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.lang.reflect.Field;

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

        dispatch(false, activity);
        for (ActivityCallbacks listener : ActivityTracker.getInstance().copyListeners()) {
            listener.onActivityStopped(activity);
            listener.onActivitySaveInstanceState(activity, new Bundle());
            listener.onActivityDestroyed(activity);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("leaving the app stops and saves its activity", List.of("background", "foreground", "background"), events);

        watcher.stop();
        dispatch(false, activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a stopped watcher tells nothing", 3, events.size());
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
    public void viewHookerWrapsAVideosListenerOnceSoThatTheSdkHearsItBeforeTheApp() throws Exception {
        final List<String> calls = new ArrayList<>();
        VideoView video = new VideoView(RuntimeEnvironment.getApplication());
        ViewHooker hooker = new ViewHooker();
        Field field = hooker.findFirstField(VideoView.class, ViewHooker.newQuery().setTarget(MediaPlayer.OnPreparedListener.class).build());
        field.set(video, (MediaPlayer.OnPreparedListener) mp -> calls.add("app")); // as VideoView.setOnPreparedListener does on a device
        hooker.setPreparedListener(video, mp -> calls.add("sdk"));
        hooker.setPreparedListener(video, mp -> calls.add("sdk again"));

        ((MediaPlayer.OnPreparedListener) field.get(video)).onPrepared(new MediaPlayer());
        assertEquals(List.of("sdk", "app"), calls);
    }

    @Test
    public void aWebViewsClientIsChainedNotReplaced() {
        final List<String> calls = new ArrayList<>();
        WebViewClient app = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                calls.add("app finished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                calls.add("app " + url);
                return false;
            }
        };
        WebViewClient sdk = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                calls.add("sdk finished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return url.startsWith("sdk:");
            }
        };
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewClientProxy proxy = new WebViewClientProxy(app, sdk);
        webView.setWebViewClient(proxy);

        proxy.onPageFinished(webView, "https://example.com/");
        assertTrue("the SDK keeps its own links", proxy.shouldOverrideUrlLoading(webView, "sdk:ready"));
        assertFalse(proxy.shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertSame(app, proxy.getWebViewClient());
        assertEquals(List.of("sdk finished", "app finished", "app sdk:ready", "app https://example.com/next"), calls);
    }

    @Test
    public void theWebViewsUnderAGivenParentAreCollectedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.setId(0x7f0a0001);
        parent.addView(new WebView(activity));
        activity.setContentView(parent);

        List<WebView> found = new ArrayList<>();
        ViewUtils.collectViewsInActivity(activity, WebView.class, parent.getId(), null, false, false, null, found);
        assertEquals(1, found.size());
    }

    @Test
    public void packageInfoReaderKnowsWhichAppsAreInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfoReader reader = new PackageInfoReader(context);
        assertTrue(reader.isInstalled(context.getPackageName()));
        assertFalse(reader.isInstalled("com.example.not.installed"));
    }
}
