/*
 * Adapts the InMobi SDK to NetworkAdapter, supplying its SDK class, a name, identifiers, a version
 * and an adapter object for an agent. Strings are produced by decode, which runs pairs of ints
 * through BlockCipher2 with a copy of the shared key and keeps a given number of chars.
 * createAdapter first probes for an interstitial listener class and chooses between two adapter
 * types. The static counter and lastState fields are rewritten mod 128 as calls run.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiNetwork
    implements NetworkAdapter
{

    private static int counter = 1;
    /**
     * decode clones this table per call, so the declared contents are what every call starts from.
     */
    private static int[] key = {
    };
    private static int lastState;

    public InMobiNetwork()
    {
    }

    // Checks whether the SDK's interstitial listener class can be loaded.
    private static boolean isListenerClassPresent()
    {
        try
        {
            // With Prode reporting disabled the listener is found by decoded name through
            // Class.forName; otherwise the class literal is resolved, and any failure in either
            // path yields false.
            if(!Prode.isEnabled())
            {
                Class.forName(decode(new int[] {
                }, 57).intern());
                int i = lastState + 109;
                counter = i % 128;
                return true;
            }
        }
        catch(Throwable throwable)
        {
            return false;
        }
        int i = lastState + 43;
        counter = i % 128;
        try
        {
            Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            return true;
        }
        catch(Throwable throwable)
        {
            return false;
        }
    }

    // Decodes an obfuscated string block by block; each int carries two chars.
    private static String decode(int ai[], int i)
    {
        char ac[] = new char[4];
        // Four chars come from each pair of ints, high 16 bits first, so ai needs an even length.
        char ac1[] = new char[ai.length << 1];
        int[] keyCopy = (int[]) key.clone();
        int k = lastState + 11;
        counter = k % 128;
        for(int j = 0; j < ai.length; j += 2)
        {
            k = lastState + 85;
            counter = k % 128;
            ac[0] = (char)(ai[j] >> 16);
            ac[1] = (char)ai[j];
            ac[2] = (char)(ai[j + 1] >> 16);
            ac[3] = (char)ai[j + 1];
            BlockCipher2.processBlock(ac, keyCopy, false);
            ac1[j << 1] = ac[0];
            ac1[(j << 1) + 1] = ac[1];
            ac1[(j << 1) + 2] = ac[2];
            ac1[(j << 1) + 3] = ac[3];
        }
        // The first i chars are kept; i must not exceed twice ai.length.
        return new String(ac1, 0, i);
    }

    @Override
    public final Class getSdkClass()
    {
        int i = lastState + 53;
        counter = i % 128;
        Class class1 = InMobiSdk.class;
        if(i % 2 == 0)
        {
            ((InMobiNetwork) null).superHashCode();
        }
        return class1;
    }

    @Override
    public final String adapterName()
    {
        int i = counter + 91;
        lastState = i % 128;
        String s = decode(new int[] {
        }, 6).intern();
        i = counter + 57;
        lastState = i % 128;
        return s;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent)
    {
        int i = counter + 47;
        lastState = i % 128;
        boolean flag = isListenerClassPresent();
        if(i % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        // When the listener class resolved, the agent-aware adapter subclass is returned;
        // otherwise a plain InMobiAdapter, both named by a decoded 6-char string.
        if(flag)
            return new InMobiAdapter.InMobiAdapterWithAgent(decode(new int[] {
            }, 6).intern(), agent);
        InMobiAdapter adapter = new InMobiAdapter(decode(new int[] {
        }, 6).intern(), agent);
        int j = counter + 41;
        lastState = j % 128;
        return adapter;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig()
    {
        // Two identifiers are decoded, to 17 and 3 chars.
        Configuration2.AdIdentifiers credentials = new Configuration2.AdIdentifiers(decode(new int[] {
        }, 17).intern(), decode(new int[] {
        }, 3).intern());
        int i = counter + 81;
        lastState = i % 128;
        if(i % 2 != 0)
        {
            ((InMobiNetwork) null).superHashCode();
        }
        return credentials;
    }

    @Override
    public final String getVersion()
    {
        int i = lastState + 1;
        counter = i % 128;
        // The parity of lastState + 1 picks the table: from lastState 0 the sum is 1, odd, so the
        // 24-char string is returned.
        String s = (i % 2 == 0
                ? decode(new int[] {
                }, 15)
                : decode(new int[] {
                }, 24)).intern();
        i = lastState + 27;
        counter = i % 128;
        if(i % 2 == 0)
        {
            ((InMobiNetwork) null).superHashCode();
        }
        return s;
    }

    /**
     * InMobiNetwork does not override hashCode, so this returns Object's identity hash.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
