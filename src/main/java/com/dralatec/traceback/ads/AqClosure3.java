package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AqClosure3
  implements InfoEvent.InfoCallback
{
  private MediaPlayer.OnInfoListener listener;
  
  AqClosure3(MediaPlayer.OnInfoListener paramOnInfoListener)
  {
    listener = paramOnInfoListener;
  }
  
  @Override
  public final boolean handleInfo(InfoEvent paramInfoEvent, MediaPlayer paramMediaPlayer, int paramInt1, int paramInt2)
  {
    return listener.onInfo(paramMediaPlayer, paramInt1, paramInt2);
  }
}
