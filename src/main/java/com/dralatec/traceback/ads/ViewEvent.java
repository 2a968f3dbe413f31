/*
 * Wraps a View.OnClickListener so that each click is first given to a ViewEventListener and then
 * passed on to the wrapped listener from DelegatingBase. A throwable from the handler is caught
 * and logged with ErrorLogger, using two strings from decryptString. decryptString uses the same
 * seed-and-XOR scheme as InfoEvent.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public final class ViewEvent extends DelegatingBase<View.OnClickListener> implements View.OnClickListener {
    /**
     * Static counters shared by every instance; each update is taken modulo 128.
     */
    private static int decoyCounter;
    /**
     * XOR key for decryptString; only its low 16 bits reach the char result.
     */
    private static long xorKey = -6906743298525050911L;
    private static int indexCounter = 1;
    private ViewEventListener clickHandler;

    public ViewEvent(View.OnClickListener listener, ViewEventListener clickHandler) {
        super(listener);
        this.clickHandler = clickHandler;
    }

    /**
     * The first char is a seed and is not copied, so an input of n chars yields n - 1, where
     * output char p - 1 is chars[p] XOR (p times seed) XOR xorKey.
     */
    private static String decryptString(String encoded) {
        Object source = encoded;
        int step = decoyCounter + 125;
        indexCounter = step % 128;
        int parity = step % 2;
        if ((encoded != null ? 0 : 1) == 0) {
            int next = indexCounter + 121;
            decoyCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                source = encoded.toCharArray();

                try {
                    ((ViewEvent) null).super$hashCode();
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
        int next = indexCounter + 37;
        decoyCounter = next % 128;
        int nextParity = next % 2;

        for (int position = 1; (position < chars.length ? 1 : 0) != 0;
             position++) {
            result[position - 1] = (char) (int) (chars[position] ^ position * first ^ xorKey);
        }

        return new String(result);
    }

    /**
     * On each click the handler runs before the wrapped listener.
     */
    @Override
    public final void onClick(View view) {
        int step = indexCounter + 33;
        decoyCounter = step % 128;
        int parity = step % 2;

        try {
            this.clickHandler.handleClick(this, view);
        } catch (Throwable e) {
            // The handler's throwable is logged here and not rethrown.
            ErrorLogger.logThrowable(decryptString("").intern(), decryptString("").intern(), e);
        }

        // With no wrapped listener the click ends after the handler.
        if ((this.getListener() != null ? 0 : 1) != 1) {
            int next = decoyCounter + 81;
            indexCounter = next % 128;
            if ((next % 2 == 0 ? 90 : 1) != 1) {
                this.getListener().onClick(view);

                try {
                    ((ViewEvent) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.getListener().onClick(view);
            }
        }

        int after = indexCounter + 43;
        decoyCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Handler hook that receives the wrapper and the clicked view.
     */
    public interface ViewEventListener {
        void handleClick(ViewEvent event, View view);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
