/*
 * Adapts the IronSource SDK to NetworkAdapter, giving its SDK class, a name, identifiers, a
 * version and an IronSourceBridge for an agent. Each string is made by decode, which runs pairs of
 * chars through CharCipher with four fixed key chars and reads the result length from the first
 * decoded char. Unlike the other adapters here, createAdapter builds its bridge without probing
 * for a class.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceNetwork
    implements NetworkAdapter
{
    private static int counter = 1;
    /**
     * The four key chars go to CharCipher.decrypt in the order keyB, keyC, keyD, keyA, not in
     * declaration order.
     */
    private static char keyA = '\u0a6e';
    private static int lastState;
    private static char keyB = '\u3258';
    private static char keyC = '\u8ff3';
    private static char keyD = '\u34be';

    public IronSourceNetwork()
    {
    }

    @Override
    public final Class getSdkClass()
    {
        int i = counter + 63;
        lastState = i % 128;
        if(i % 2 != 0)
        {
            int trap = 19 / 0;
        }
        return IronSource.class;
    }

    @Override
    public final String adapterName()
    {
        int i = lastState + 57;
        counter = i % 128;
        String s = decode("").intern();
        i = counter + 125;
        lastState = i % 128;
        return s;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent)
    {
        IronSourceBridge bridge = new IronSourceBridge(decode("").intern(), agent);
        int i = counter + 123;
        lastState = i % 128;
        return bridge;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig()
    {
        Configuration2.AdIdentifiers credentials = new Configuration2.AdIdentifiers(decode("").intern(), decode("").intern());
        int i = counter + 35;
        lastState = i % 128;
        if(i % 2 != 0)
        {
            int trap = 56 / 0;
        }
        return credentials;
    }

    @Override
    public final String getVersion()
    {
        int i = counter + 71;
        lastState = i % 128;
        String s = decode("").intern();
        if(i % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    // Decodes an obfuscated string two chars at a time; the first decoded
    // char holds the length of the result.
    private static String decode(String s)
    {
        char[] chars = s != null ? s.toCharArray() : null;
        // Input is handled two chars at a time, so an odd length makes chars[i + 1] run past the
        // end.
        char ac[] = new char[chars.length];
        char ac1[] = new char[2];
        for(int i = 0; i < chars.length; i += 2)
        {
            int j = lastState + 13;
            counter = j % 128;
            ac1[0] = chars[i];
            ac1[1] = chars[i + 1];
            // decrypt rewrites the two-char block in place before it is copied to the output.
            CharCipher.decrypt(ac1, keyB, keyC, keyD, keyA);
            ac[i] = ac1[0];
            ac[i + 1] = ac1[1];
            j = lastState + 77;
            counter = j % 128;
        }

        // The first decoded char is the length: if it is 5, chars 1 to 5 form the result; a value
        // above the remaining chars throws.
        return new String(ac, 1, ac[0]);
    }

}
