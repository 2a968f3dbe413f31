/*
 * Lets a MediaPlayer.OnCompletionListener serve as a BufferingListener: handleCompletion drops the
 * BufferingEvent argument and forwards only the player to onCompletion.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListenerAdapter
  implements BufferingEvent.BufferingListener
{
  private MediaPlayer.OnCompletionListener listener;
  
  CompletionListenerAdapter(MediaPlayer.OnCompletionListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void handleCompletion(BufferingEvent event, MediaPlayer player)
  {
    listener.onCompletion(player);
  }
}
