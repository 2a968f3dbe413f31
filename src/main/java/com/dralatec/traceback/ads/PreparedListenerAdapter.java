/*
 * Adapts MediaPlayer.OnPreparedListener to the ErrorEventListener callback. handlePrepared
 * discards the ErrorEvent and passes only the player to onPrepared.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedListenerAdapter
  implements ErrorEvent.ErrorEventListener
{
  private MediaPlayer.OnPreparedListener listener;
  
  PreparedListenerAdapter(MediaPlayer.OnPreparedListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void handlePrepared(ErrorEvent event, MediaPlayer player)
  {
    listener.onPrepared(player);
  }
}
