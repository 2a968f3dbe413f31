package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-local broadcasts of the SDK's event bus: receivers registered here get the intents sent
 * here, on the main thread, and nothing leaves the app.
 */
public final class SessionSaver {
    /**
     * One instance for the process, built from the application context so it never holds an
     * Activity.
     */
    private static SessionSaver instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private final List<Intent> pending = new ArrayList<>();

    private SessionSaver(Context context) {
        this.context = context;
    }

    public static synchronized SessionSaver getInstance(Context context) {
        if (instance == null) {
            instance = new SessionSaver(context.getApplicationContext());
        }
        return instance;
    }

    public static SessionSaver from(Context context) {
        return getInstance(context);
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registrations.add(new Registration(receiver, filter));
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        // Walks backwards so a removal doesn't skip the next entry. Every registration of the
        // receiver is dropped, whatever its filter.
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).receiver == receiver) {
                registrations.remove(i);
            }
        }
    }

    /**
     * Queues the intent for the receivers whose filters match it; they get it on the main thread.
     */
    public synchronized void sendBroadcast(Intent intent) {
        pending.add(intent);
        // Each broadcast posts its own delivery. A later delivery may find the queue already
        // drained and do nothing.
        mainHandler.post(this::save);
    }

    /**
     * Delivers the queued intents now.
     */
    public void save() {
        List<Intent> intents;
        List<Registration> targets;
        // The queue and the registrations are copied under the lock and delivered outside it.
        // Receivers can then register, unregister or broadcast from onReceive; such changes take
        // effect from the next delivery.
        synchronized (this) {
            intents = new ArrayList<>(pending);
            pending.clear();
            targets = new ArrayList<>(registrations);
        }
        for (Intent intent : intents) {
            for (Registration registration : targets) {
                // A negative result means no match. The last argument is only a log tag.
                if (registration.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "SessionSaver") >= 0) {
                    registration.receiver.onReceive(context, intent);
                }
            }
        }
    }

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
