/*
 * Passes each View touch event to a TouchHandler, then to the wrapped OnTouchListener, and returns
 * the delegate's result. A Throwable from the handler is logged through ErrorLogger with messages
 * from decodeChars. decodeChars builds strings by looking up reversed input characters in
 * tableChars. The static counters seqA and seqB are shared by both methods, and both update them
 * modulo 128.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper
    extends DelegatingBase<View.OnTouchListener>
    implements View.OnTouchListener {

  public interface TouchHandler {
    boolean handleTouch(TouchListenerWrapper source, View v, MotionEvent event);
  }

  private TouchHandler touchHandler;

  public TouchListenerWrapper(View.OnTouchListener delegate, TouchHandler touchHandler) {
    super(delegate);
    this.touchHandler = touchHandler;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    int tmp=seqB+25;
    seqA=tmp%128;
    try {
      // The handler's boolean is ignored, so only the delegate decides whether the touch is
      // consumed.
      touchHandler.handleTouch(this, v, event);
      if(tmp%2 != 0) {
        int unused=13/0;
      }
    }
    catch (Throwable t) {
      ErrorLogger.logThrowable(decodeChars(127, null, null, "").intern(), decodeChars(127, null, null, "").intern(), t);
    }
    if(getListener() != null) {
      boolean handled=getListener().onTouch(v, event);
      int tmp2=seqB+125;
      seqA=tmp2%128;
      return handled;
    }
    // With no delegate, returning false leaves the touch unconsumed, so the view's own handling
    // goes on.
    return false;
  }
  private static int seqA=0;
  private static int seqB=1;
  private static int shiftKey=51;
  private static boolean flagA=true;
  private static boolean flagB=true;
  private static char[] tableChars={};
  // Decodes an obfuscated string through the character lookup table.
  private static String decodeChars(int recLen,int[] in_ints,String in_text,String in_string) {
    try {
      byte[] in_bytes=null;
      int tmp=seqA+45;
      seqB=tmp%128;
      int tmp2=tmp%2;
      if(tmp2 == 0) {
        int unused=23/0;
      }
      if(in_string != null) {
        int tmp3=seqB+3;
        seqA=tmp3%128;
        // ISO-8859-1 gives one byte per char. Its checked UnsupportedEncodingException goes
        // through the outer catch and rethrow.
        in_bytes=(tmp3%2 != 0 ? in_string.getBytes("ISO-8859-1") : in_string.getBytes("ISO-8859-1"));
        if(tmp3%2 != 0) {
          int unused=((Object[])null).length;
        }
      }
      char[] in_chars=null;
      if(in_text != null) {
        int tmp4=seqA+1;
        seqB=tmp4%128;
        in_chars=in_text.toCharArray();
        if(tmp4%2 == 0) {
          ((TouchListenerWrapper)null).hashCode();
        }
      }
      char[] keys=tableChars;
      int skey = shiftKey;
      if(flagA) {
        int tmp5;
        char[] out=new char[tmp5=in_bytes.length];
        for(int i = 0;i < tmp5;++i){
          // Input is read from the end, so out[0] comes from the last byte. A byte of 5 with
          // recLen 127 reads tableChars[132].
          out[i]=(char)((int)keys[(int)in_bytes[tmp5-1-i]+recLen]-skey); }
        return new String(out);
      }
      if(flagB) {
        int tmp6;
        char[] out=new char[tmp6=in_chars.length];
        // Unlike the byte path, recLen is subtracted here, so a char of 132 with recLen 127 reads
        // tableChars[5].
        for(int i = 0;i < tmp6;++i) out[i]=(char)((int)keys[(int)in_chars[tmp6-1-i]-recLen]-skey);
        return new String(out); }
        else {
        int tmp6;
        char[] out=new char[tmp6=in_ints.length];
        for(int i = 0;i < tmp6;++i) {
          int tmp7=seqA+105;
          seqB=tmp7%128;
          int tmp8=tmp7%2;
          out[i]=(char)((int)keys[(int)in_ints[tmp6-1-i]-recLen]-skey); }
        return new String(out);
      }
    }
    catch(Throwable caughtEx) {
      throw rethrow(caughtEx);
    }
  }
  /**
   * The unchecked cast to T lets any Throwable, checked ones included, leave decodeChars without a
   * throws clause. The RuntimeException return type lets callers write throw rethrow(e).
   */
  private static <T extends Throwable>RuntimeException rethrow(Throwable e) throws T {
    throw((T)e);
  }
}
