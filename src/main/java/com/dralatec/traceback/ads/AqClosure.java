package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AqClosure
  implements BufferingEvent.BufferingListener
{
  private MediaPlayer.OnCompletionListener listener;
  
  AqClosure(MediaPlayer.OnCompletionListener paramOnCompletionListener)
  {
    listener = paramOnCompletionListener;
  }
  
  @Override
  public final void handleCompletion(BufferingEvent paramBufferingEvent, MediaPlayer paramMediaPlayer)
  {
    listener.onCompletion(paramMediaPlayer);
  }
}
