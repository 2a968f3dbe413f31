package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListenerAdapter
  implements BufferingEvent.BufferingListener
{
  private MediaPlayer.OnCompletionListener listener;
  
  CompletionListenerAdapter(MediaPlayer.OnCompletionListener paramOnCompletionListener)
  {
    listener = paramOnCompletionListener;
  }
  
  @Override
  public final void handleCompletion(BufferingEvent paramBufferingEvent, MediaPlayer paramMediaPlayer)
  {
    listener.onCompletion(paramMediaPlayer);
  }
}
