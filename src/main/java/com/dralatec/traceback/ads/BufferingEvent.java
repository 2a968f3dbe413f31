package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class BufferingEvent extends DelegatingBase<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int counterA = 1;
    private static int counterB = 0;
    private static int counterC = 0;
    private static char xorChar;
    private static long xorKey = -3717166682491755186L;
    private BufferingListener handler;

    public BufferingEvent(MediaPlayer.OnCompletionListener listener, BufferingListener handler) {
        super(listener);
        this.handler = handler;
    }

    private static String decryptString(String data, String keyText, char seedChar, int keyShift, String stateText) {
        Object state = stateText;
        Object key = keyText;
        Object input = data;
        if (stateText != null) {
            state = stateText.toCharArray();
            int step = counterA + 93;
            counterC = step % 128;
            int parity = step % 2;
        }

        char[] stateChars = (char[]) state;
        if ((keyText != null ? 43 : 66) == 43) {
            key = keyText.toCharArray();
            int step = counterC + 59;
            counterA = step % 128;
            if (step % 2 == 0) {
            }
        }

        char[] keyChars = (char[]) key;
        char[] inputChars = (char[]) (data != null ? data.toCharArray() : input);
        char[] stateCopy = (char[]) stateChars.clone();
        char[] keyCopy = (char[]) keyChars.clone();
        int index = 0;
        stateCopy[0] = (char) (seedChar ^ stateCopy[0]);
        keyCopy[2] += (char) keyShift;
        int length = inputChars.length;
        char[] result = new char[length];

        for (; index < length; index++) {
            int step = counterC + 111;
            counterA = step % 128;
            int parity = step % 2;
            CharBlockMixer.mixBlock(stateCopy, keyCopy, index);
            result[index] = (char) (int) (inputChars[index] ^ stateCopy[(index + 3) % 4] ^ xorKey ^ counterB ^ xorChar);
        }

        return new String(result);
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        int step = counterA + 29;
        counterC = step % 128;
        int parity = step % 2;

        try {
            this.handler.handleCompletion(this, player);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decryptString("", "", '\u3fa4', -757456780, "").intern(), decryptString("", "", '\u0000', 458657559, "").intern(), e);
        }

        if ((this.getListener() != null ? 'C' : '\f') != '\f') {
            int next = counterA + 31;
            counterC = next % 128;
            int nextParity = next % 2;
            this.getListener().onCompletion(player);
        }
    }

    public interface BufferingListener {
        void handleCompletion(BufferingEvent bufferingEvent, MediaPlayer mediaPlayer);
    }
}
