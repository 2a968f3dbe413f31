/*
 * Passes each MediaPlayer seek-complete event to a SeekCompleteHandler first, then to the wrapped
 * listener from DelegatingBase. A Throwable from the handler is caught and logged through
 * ErrorLogger, with two messages built by decodeBlocks, so the delegate still gets the event. The
 * static counters seqC and seqD are shared by onSeekComplete and decodeBlocks, and both methods
 * update them modulo 128.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper
    extends DelegatingBase<MediaPlayer.OnSeekCompleteListener>
    implements MediaPlayer.OnSeekCompleteListener {
  public interface SeekCompleteHandler {
    void handleSeekComplete(SeekCompleteListenerWrapper source, MediaPlayer mp);
  }

  /**
   * Not null-checked: if it is null, the resulting NullPointerException is caught and logged like
   * any handler failure.
   */
  private SeekCompleteHandler seekHandler;

  public SeekCompleteListenerWrapper(
      MediaPlayer.OnSeekCompleteListener delegate, SeekCompleteHandler seekHandler) {
    super(delegate);
    this.seekHandler = seekHandler;
  }

  @Override
  public final void onSeekComplete(MediaPlayer mp) {
    int tmp=seqC+61;
    seqD=tmp%128;
    try {
      seekHandler.handleSeekComplete(this, mp);
      if(tmp%2 != 0) {
        ((SeekCompleteListenerWrapper)null).hashCode();
      }
      int tmp2=seqD+19;
      seqC=tmp2%128;
    }
    catch (Throwable t) {
      ErrorLogger.logThrowable(decodeBlocks(new int[]{}, 31).intern(), decodeBlocks(new int[]{}, 35).intern(), t);
    }
    // The delegate is optional, so a wrapper built without one still runs the handler.
    if(getListener() != null) getListener().onSeekComplete(mp);
  }
  private static int seqC=1;
  private static int seqD=0;
  private static int[] tableInts={};
  // Decodes an obfuscated string from packed int blocks with the block cipher.
  private static String decodeBlocks(int[] blocks,int length) {
    int tmp=seqC+99;
    seqD=tmp%128;
    int tmp2=tmp%2;
    char[] decrypted=new char[4];
    char[] out=new char[blocks.length<<1];
    int tmp3;
    // Each call works on a copy, so processBlock cannot change the shared tableInts between calls.
    int[] keys=tableInts.clone();
    // Each step takes two ints as one four-char block: the high and low 16 bits of blocks[x], then
    // of blocks[x+1].
    for(int x = 0;(tmp3=tmp3=x)<blocks.length;x+=2){
      decrypted[0]=(char)(blocks[tmp3]>>16);
      decrypted[1]=(char)(blocks[tmp3]);
      decrypted[2]=(char)(blocks[tmp3+1]>>16);
      decrypted[3]=(char)(blocks[tmp3+1]);
      BlockCipher2.processBlock(decrypted,keys,false);
      // Ints x and x+1 fill chars 2x to 2x+3; for example, x=2 writes out[4] to out[7].
      int tmp4=x<<1;
      out[tmp4]=decrypted[0];
      out[tmp4+1]=decrypted[1];
      out[tmp4+2]=decrypted[2];
      out[tmp4+3]=decrypted[3];
      int tmp5=seqD+87;
      seqC=tmp5%128;
      int tmp6=tmp5%2;
    }
    // out holds two chars per int, so length keeps only the leading chars of the result.
    String result=new String(out,0,length);
    int tmp7=seqC+7;
    seqD=tmp7%128;
    if(tmp7%2 != 0)((Object[])null).hashCode();
    return result;
  }
}
