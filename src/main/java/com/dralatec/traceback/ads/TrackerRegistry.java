/*
 * Tracks which root views are currently present and tells ViewVisibilityListeners when one appears
 * or disappears. A single FrameListener, driven by FrameTicker on the main thread, compares
 * MediaListenerHooks.getRootViews() with the visible list on each frame. Adding a listener
 * subscribes that FrameListener, and removing the last listener unsubscribes it. Each new listener
 * is first told about every view that is already visible.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class TrackerRegistry {
    private List<View> visibleViews = new ArrayList<>();
    private List<View> previousViews = new ArrayList<>();
    private List<ViewVisibilityListener> listeners = new ArrayList<>();
    private FrameListener frameListener;

    /**
     * Synchronized with listener add and remove so the list cannot change mid-notification;
     * delegates are called while the lock is held.
     */
    @MainThread
    private synchronized void notifyViewAdded(View v) {
        for (ViewVisibilityListener delegate: listeners) {
            delegate.onViewShown(v);
        }
    }

    @MainThread
    private synchronized void notifyViewRemoved(View v) {
        for (ViewVisibilityListener delegate: listeners) {
            delegate.onViewHidden(v);
        }
    }

    static private TrackerRegistry instance;

    public static synchronized TrackerRegistry getInstance() {
        if (instance == null) {
            instance = new TrackerRegistry();
        }
        return instance;
    }

    private TrackerRegistry() {
        frameListener = new FrameListener() {
            @Override
            public final void onDone() {
                // Example: visible is [A,B] and the new views are [B,C]. previousViews starts as
                // [A,B], and B and C are removed from it. C is added and announced as shown,
                // leaving [A], so A is dropped and announced as hidden. Visible ends as [B,C].
                List<View> newViews = MediaListenerHooks.getRootViews();
                previousViews.clear();
                previousViews.addAll(visibleViews);
                for (int i = 0; i < newViews.size(); i++) {
                    View v = newViews.get(i);
                    previousViews.remove(v);
                    // The contains check means a view that appears twice in newViews is added and
                    // announced only once.
                    if (!visibleViews.contains(v)) {
                        visibleViews.add(v);
                        notifyViewAdded(v);
                    }
                }
                for (int i = 0; i < previousViews.size(); i++) {
                    View v = previousViews.get(i);
                    visibleViews.remove(v);
                    notifyViewRemoved(v);
                }
                // Cleared so the scratch list holds no view references between frames.
                previousViews.clear();
            }
        };
    }

    public final synchronized void removeListener(ViewVisibilityListener listener) {
        listeners.remove(listener);
        // Once empty, diffing stops, but visibleViews keeps its last contents for the next
        // listener's replay.
        if (listeners.size() == 0) {
            FrameTicker.getInstance().removeFrameListener(frameListener);
        }
    }

    public final void addListener(final ViewVisibilityListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        // This runs on every addListener, not just the first; FrameTicker keeps listeners in a
        // set, so repeat adds of the same object change nothing.
        FrameTicker.getInstance().addFrameListener(frameListener);
        // Replayed on the main thread so the snapshot is read on the same thread that updates
        // visibleViews.
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (View v: visibleViews) {
                    listener.onViewShown(v);
                }
            }
        });
    }
}
