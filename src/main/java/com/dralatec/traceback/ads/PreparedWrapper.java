/*
 * Adapts a MediaPlayer prepared listener to the ErrorEventListener callback, so an ErrorEvent can
 * forward onPrepared to it; only the player is passed on.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedWrapper implements ErrorEvent.ErrorEventListener
{
    private MediaPlayer.OnPreparedListener prepListener;

    PreparedWrapper(final MediaPlayer.OnPreparedListener prepListener) {
        this.prepListener = prepListener;
    }

    @Override
    public final void handlePrepared(final ErrorEvent errorEvent, final MediaPlayer mediaPlayer) {
        this.prepListener.onPrepared(mediaPlayer);
    }
}
