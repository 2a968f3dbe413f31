/*
 * Adapts the Fyber SDK to NetworkAdapter, returning its SDK class, a name, identifiers, a version
 * and a FyberBridge for an agent. Every string is rebuilt by decode from a slice of the shared
 * emptyChars table, described by a four-int array: slice start, length, subtracted shift and
 * rotation. The static counter and lastState fields are rewritten mod 128 as methods run.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberNetwork implements NetworkAdapter
{
    private static int counter = 1;
    private static int lastState;
    /**
     * decode copies each result's chars from this shared table at the offset and length its int
     * array gives.
     */
    private static char[] emptyChars = {
    };

    public FyberNetwork()
    {
    }

    @Override
    public final Class getSdkClass()
    {
        int i = counter + 35;
        lastState = i % 128;
        Class class1 = Fyber.class;
        if(i % 2 != 0)
        {
            int trap = 37 / 0;
        }
        int j = lastState + 75;
        counter = j % 128;
        return class1;
    }

    @Override
    public final String adapterName()
    {
        int i = counter + 41;
        lastState = i % 128;
        String s = decode("", false, new int[] {
        }).intern();
        int j = lastState + 97;
        counter = j % 128;
        return s;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent)
    {
        // The bridge gets a decoded name and the agent passed in.
        FyberBridge bridge = new FyberBridge(decode("", false, new int[] {
        }).intern(), agent);
        int i = lastState + 41;
        counter = i % 128;
        if(i % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return bridge;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig()
    {
        // The second identifier is decoded with the reverse flag set, so its chars are flipped
        // before any shift.
        Configuration2.AdIdentifiers credentials = new Configuration2.AdIdentifiers(decode("", false, new int[] {
        }).intern(), decode("", true, new int[] {
        }).intern());
        int i = counter + 123;
        lastState = i % 128;
        return credentials;
    }

    @Override
    public final String getVersion()
    {
        int i = lastState + 67;
        counter = i % 128;
        String s = decode("", false, new int[] {
        }).intern();
        int j = counter + 81;
        lastState = j % 128;
        return s;
    }

    // Decodes an obfuscated string: takes chars from the table, applies the
    // bit flags, rotates, optionally reverses and finally shifts them.
    private static String decode(String s, boolean flag, int ai[])
    {
        try
        {
            byte[] flags = s != null ? s.getBytes("") : null;
            // ai holds: start in the table, length, a value subtracted from every char, and a
            // rotation count.
            int k = ai[0];
            int l = ai[1];
            int i1 = ai[2];
            int j1 = ai[3];
            char ac[] = emptyChars;
            char[] chars = new char[l];
            System.arraycopy(ac, k, chars, 0, l);
            if(flags != null)
            {
                int k1 = counter + 57;
                lastState = k1 % 128;
                char[] decoded = new char[l];
                char previous = '\0';
                // Each output char is the stored char doubled, plus the flag bit, minus the
                // previous output char; with chars 5 and 8 and bits 1 and 0 this gives 11, then 16
                // - 11 = 5.
                for(int l1 = 0; l1 < l; l1++)
                {
                    if(flags[l1] == 1)
                        decoded[l1] = (char)(((chars[l1] << 1) + 1) - previous);
                    else
                        decoded[l1] = (char)((chars[l1] << 1) - previous);
                    previous = decoded[l1];
                }

                chars = decoded;
            }
            // Rotates left by j1: the first j1 chars move to the end, so "abcde" with j1 = 2
            // becomes "cdeab".
            if(j1 > 0)
            {
                char[] copy = new char[l];
                System.arraycopy(chars, 0, copy, 0, l);
                int rest = l - j1;
                System.arraycopy(copy, 0, chars, rest, j1);
                System.arraycopy(copy, j1, chars, 0, rest);
            }
            if(flag)
            {
                int j2 = counter + 119;
                lastState = j2 % 128;
                char[] reversed = new char[l];
                for(int m = 0; m < l; m++)
                    reversed[m] = chars[(l - m) - 1];

                chars = reversed;
            }
            // The test reads i1 but the loop subtracts ai[2], the same value.
            if(i1 > 0)
            {
                for(int m = 0; m < l; m++)
                    chars[m] -= ai[2];
            }
            return new String(chars);
        }
        catch(Throwable throwable)
        {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this path
            // as ending.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so nothing is checked and the original throwable propagates
        // unwrapped even when it is checked.
        throw (T) thrown;
    }

}
