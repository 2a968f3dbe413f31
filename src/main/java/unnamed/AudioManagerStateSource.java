package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * The audio state of the media stream, read from the AudioManager.
 */
public final class AudioManagerStateSource implements AudioStateSource {
    public final AudioManager audioManager;

    public AudioManagerStateSource(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public boolean isDeviceAudible() {
        // Silent or vibrate mode counts as not audible even when the media volume is up.
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL
                && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
    }

    /** The media stream's volume as a fraction of its maximum, 0 to 1. */
    @Override
    public float getNormalizedAudioPlaybackVolumePercent() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The max <= 0 check avoids dividing 0 by 0. A volume of 7 out of a maximum of 15 gives
        // 0.467.
        return max <= 0 ? 0.0F : (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
    }
}
