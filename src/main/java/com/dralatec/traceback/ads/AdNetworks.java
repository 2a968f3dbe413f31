/*
 * Adapts the Inneractive ad SDK to NetworkAdapter: it reports the SDK class, a name, identifiers
 * and a version, and builds a bridge for an agent. Each string comes from decode, which turns a
 * fixed int table into chars through BlockCipher2, cuts the result to a given length and interns
 * it. createAdapter first probes for a listener class and picks the bridge type from that. The
 * static counter and lastState fields are rewritten on most calls and shared by all methods.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;

public final class AdNetworks
{
    public static final class InneractiveNetwork
        implements NetworkAdapter
    {
        /**
         * Each decode call hands BlockCipher2 a clone of this table, so whatever processBlock does
         * to the array it gets, this one stays as declared.
         */
        private static int[] key = {
        };
        /**
         * Every update stores a sum mod 128, so for non-negative sums both fields stay in 0..127;
         * they start at 0 and 1.
         */
        private static int lastState;
        private static int counter = 1;

        // Checks whether the SDK's video view listener class can be loaded.
        private static boolean isListenerClassPresent()
        {
            int i = lastState + 125;
            counter = i % 128;
            try
            {
                // When Prode reports disabled, the class is looked up by a decoded name, so a
                // missing class surfaces as a caught Throwable and yields false; otherwise the
                // class literal is resolved directly and a linkage failure is caught the same way.
                if(!Prode.isEnabled())
                {
                    Class.forName(decode(new int[] {
                    }, 71).intern());
                    return true;
                }
            }
            catch(Throwable throwable)
            {
                return false;
            }
            int j = counter + 11;
            lastState = j % 128;
            try
            {
                Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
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
            int j = counter + 7;
            lastState = j % 128;
            char ac[] = new char[4];
            // The output holds two chars per int, and the loop reads ints in pairs, so ai must
            // have even length or ai[k + 1] runs past the end; a length of 4 gives two blocks and
            // 8 chars.
            char ac1[] = new char[ai.length << 1];
            int[] keyCopy = (int[]) key.clone();
            for(int k = 0; k < ai.length; k += 2)
            {
                j = lastState + 67;
                counter = j % 128;
                ac[0] = (char)(ai[k] >> 16);
                ac[1] = (char)ai[k];
                ac[2] = (char)(ai[k + 1] >> 16);
                ac[3] = (char)ai[k + 1];
                // processBlock transforms the four chars in place; the same key copy serves every
                // block of one call.
                BlockCipher2.processBlock(ac, keyCopy, false);
                ac1[k << 1] = ac[0];
                ac1[(k << 1) + 1] = ac[1];
                ac1[(k << 1) + 2] = ac[2];
                ac1[(k << 1) + 3] = ac[3];
                j = lastState + 13;
                counter = j % 128;
            }

            // Only the first i chars are kept, so i above twice ai.length throws; with 8 chars and
            // i = 5 the last three are dropped.
            return new String(ac1, 0, i);
        }

        @Override
        public final Class getSdkClass()
        {
            int i = lastState + 9;
            counter = i % 128;
            i = lastState + 99;
            counter = i % 128;
            return InneractiveAdManager.class;
        }

        @Override
        public final String adapterName()
        {
            int i = lastState + 117;
            counter = i % 128;
            // The table used depends on the parity of lastState + 117: from lastState 0 the sum
            // 117 is odd, so the 11-char result is returned.
            return (i % 2 != 0
                    ? decode(new int[] {
                    }, 11)
                    : decode(new int[] {
                    }, 98))
                    .intern();
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent)
        {
            int i = lastState + 67;
            counter = i % 128;
            boolean flag = isListenerClassPresent();
            if(i % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            // A RichMediaVideoBridge is built only when the listener class resolved; otherwise a
            // FullscreenVideoBridge is built. Each is given a decoded name and the agent.
            if(flag)
            {
                InneractiveBridge.RichMediaVideoBridge bridge = new InneractiveBridge.RichMediaVideoBridge(decode(new int[] {
                }, 13).intern(), agent);
                int j = counter + 51;
                lastState = j % 128;
                if(j % 2 != 0)
                {
                    int length = ((Object[]) null).length;
                }
                return bridge;
            }
            return new InneractiveBridge.FullscreenVideoBridge(decode(new int[] {
            }, 18).intern(), agent);
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig()
        {
            // The two identifiers are decoded to 25 and 3 chars and wrapped together.
            Configuration2.AdIdentifiers credentials = new Configuration2.AdIdentifiers(decode(new int[] {
            }, 25).intern(), decode(new int[] {
            }, 3).intern());
            int i = lastState + 95;
            counter = i % 128;
            if(i % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            return credentials;
        }

        @Override
        public final String getVersion()
        {
            int i = counter + 49;
            lastState = i % 128;
            // The version string is decoded to 55 chars each time it is asked for.
            String s = decode(new int[] {
            }, 55).intern();
            i = counter + 125;
            lastState = i % 128;
            return s;
        }
    }

}
