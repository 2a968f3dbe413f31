/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event goes first to an InfoCallback handler
 * and then to the wrapped listener kept by DelegatingBase. onInfo catches any throwable from the
 * handler and logs it through ErrorLogger, using two strings built by decryptString, which XORs
 * each char with a position-based key. The boolean returned to MediaPlayer comes from the wrapped
 * listener, or is false when none was supplied.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoEvent extends DelegatingBase<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    /**
     * Step counters shared by all instances; each update is taken modulo 128.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * XOR key for decryptString; the result is cast to char, so only its low 16 bits affect the
     * output.
     */
    private static long xorKey = 8424144563692237312L;
    /**
     * Called on every info event before the wrapped listener.
     */
    private InfoCallback handler;

    public InfoEvent(MediaPlayer.OnInfoListener listener, InfoCallback handler) {
        super(listener);
        this.handler = handler;
    }

    /**
     * Treats the first char as a seed and leaves it out of the output, so the result is one char
     * shorter than encoded.
     */
    private static String decryptString(String encoded) {
        Object source = encoded;
        int step = counterB + 15;
        counterA = step % 128;
        int parity = step % 2;
        int position = 1;
        convert:
        {
            if (parity == 0) {
                int present;
                try {
                    int trap = 95 / 0;
                    present = encoded != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 0) {
                    break convert;
                }
            } else if (encoded == null) {
                break convert;
            }

            int next = counterB + 31;
            counterA = next % 128;
            if (next % 2 == 0) {
                source = encoded.toCharArray();

                try {
                    ((InfoEvent) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = encoded.toCharArray();
            }
        }

        char[] chars = (char[]) source;
        char first = chars[0];
        char[] result = new char[chars.length - 1];

        for (; (position < chars.length ? '7' : ')') != ')'; position++) {
            // The char at position p is XORed with p times the seed and with xorKey; for example,
            // seed 2 at p = 3 mixes in 6.
            result[position - 1] = (char) (int) (chars[position] ^ position * first ^ xorKey);
            int next = counterA + 15;
            counterB = next % 128;
            int nextParity = next % 2;
        }

        return new String(result);
    }

    /**
     * The value this method returns comes only from the wrapped listener, never from the handler.
     */
    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        int step = counterA + 99;
        counterB = step % 128;
        int parity = step % 2;

        try {
            if (parity == 0) {
                this.handler.handleInfo(this, player, what, extra);
            } else {
                this.handler.handleInfo(this, player, what, extra);
                int trap = 83 / 0;
            }
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decryptString("").intern(), decryptString("").intern(), e);
        }

        // Without a wrapped listener the event is reported as not handled by returning false.
        if ((this.getListener() != null ? 27 : 6) != 27) {
            return false;
        } else {
            int next = counterB + 9;
            counterA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                return this.getListener().onInfo(player, what, extra);
            } else {
                boolean handled = this.getListener().onInfo(player, what, extra);

                try {
                    ((InfoEvent) null).super$hashCode();
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    /**
     * Handler hook that receives the wrapper, the player and the raw what and extra codes from
     * MediaPlayer.
     */
    public interface InfoCallback {
        boolean handleInfo(InfoEvent infoEvent, MediaPlayer mediaPlayer, int what, int extra);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
