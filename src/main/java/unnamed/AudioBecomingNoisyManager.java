/*
 * Registers or unregisters a receiver for the Android audio-becoming-noisy broadcast on demand,
 * and tracks the registration in a flag so repeated calls do nothing. The receiver is built once
 * and receives this manager, the handler and the listener.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class AudioBecomingNoisyManager {
    public final Context context;
    public final NoisyReceiver receiver;
    public boolean registered;

    public AudioBecomingNoisyManager(Context context, Handler handler, NoisyListener listener) {
        this.context = context.getApplicationContext();
        this.receiver = new NoisyReceiver(this, handler, listener);
    }

    public static boolean isRegistered(AudioBecomingNoisyManager audioBecomingNoisyManager) {
        return audioBecomingNoisyManager.registered;
    }

    /**
     * The flag guards both directions: enabling twice registers only once, and disabling while
     * unregistered skips unregisterReceiver, which Android rejects for a receiver that is not
     * registered.
     */
    public void setEnabled(boolean enabled) {
        if (enabled && !this.registered) {
            this.context.registerReceiver(this.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }
    }
}
