/*
 * Adapts a MediaPlayer completion listener to the BufferingListener callback, so a BufferingEvent
 * can forward completion to it; only the player is passed on.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionWrapper implements BufferingEvent.BufferingListener
{
    private MediaPlayer.OnCompletionListener compListener;

    CompletionWrapper(final MediaPlayer.OnCompletionListener compListener) {
        this.compListener = compListener;
    }

    @Override
    public final void handleCompletion(final BufferingEvent bufferingEvent, final MediaPlayer mediaPlayer) {
        this.compListener.onCompletion(mediaPlayer);
    }
}
