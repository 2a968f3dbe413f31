package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedListenerAdapter
  implements ErrorEvent.ErrorEventListener
{
  private MediaPlayer.OnPreparedListener listener;
  
  PreparedListenerAdapter(MediaPlayer.OnPreparedListener paramOnPreparedListener)
  {
    listener = paramOnPreparedListener;
  }
  
  @Override
  public final void handlePrepared(ErrorEvent paramErrorEvent, MediaPlayer paramMediaPlayer)
  {
    listener.onPrepared(paramMediaPlayer);
  }
}
