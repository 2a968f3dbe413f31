package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Receives the becoming-noisy broadcast and tells the listener on the handler's thread, if the
 * manager is still registered then.
 */
public final class NoisyReceiver extends BroadcastReceiver implements Runnable {
    public final AudioBecomingNoisyManager manager;
    public final Handler handler;
    public final NoisyListener listener;

    public NoisyReceiver(AudioBecomingNoisyManager manager, Handler handler, NoisyListener listener) {
        this.manager = manager;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            // The event is posted rather than handled here, so the listener runs on the handler's
            // thread.
            handler.post(this);
        }
    }

    @Override
    public void run() {
        // The check happens when the post runs, so the event is dropped if the manager was
        // unregistered in the meantime.
        if (AudioBecomingNoisyManager.isRegistered(manager)) {
            listener.onAudioBecomingNoisy();
        }
    }
}
