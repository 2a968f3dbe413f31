package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoListenerAdapter
  implements InfoEvent.InfoCallback
{
  private MediaPlayer.OnInfoListener listener;
  
  InfoListenerAdapter(MediaPlayer.OnInfoListener paramOnInfoListener)
  {
    listener = paramOnInfoListener;
  }
  
  @Override
  public final boolean handleInfo(InfoEvent paramInfoEvent, MediaPlayer paramMediaPlayer, int paramInt1, int paramInt2)
  {
    return listener.onInfo(paramMediaPlayer, paramInt1, paramInt2);
  }
}
