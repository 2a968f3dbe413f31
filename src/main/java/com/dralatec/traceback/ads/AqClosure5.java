package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AqClosure5
  implements ErrorEvent.ErrorEventListener
{
  private MediaPlayer.OnPreparedListener listener;
  
  AqClosure5(MediaPlayer.OnPreparedListener paramOnPreparedListener)
  {
    listener = paramOnPreparedListener;
  }
  
  @Override
  public final void handlePrepared(ErrorEvent paramErrorEvent, MediaPlayer paramMediaPlayer)
  {
    listener.onPrepared(paramMediaPlayer);
  }
}
