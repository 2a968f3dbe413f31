/*
 * Adapts MediaPlayer.OnInfoListener to InfoCallback. handleInfo ignores the InfoEvent, passes
 * player, what and extra straight through, and returns the listener's boolean unchanged.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoListenerAdapter
  implements InfoEvent.InfoCallback
{
  private MediaPlayer.OnInfoListener listener;
  
  InfoListenerAdapter(MediaPlayer.OnInfoListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final boolean handleInfo(InfoEvent event, MediaPlayer player, int what, int extra)
  {
    return listener.onInfo(player, what, extra);
  }
}
