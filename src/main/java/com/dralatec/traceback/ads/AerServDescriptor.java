/*
 * Supplies the NetworkAdapter details for the AerServ SDK. The adapter name, version and the two
 * ad identifiers are rebuilt on each call by decode from packed int arrays. createAdapter hands
 * the same seven-char name, together with the agent, to a new AerServBridge.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

/** <p/> Provider for the AerServ SDK. */
public final class AerServDescriptor implements NetworkAdapter {

	private static int[] key = {};

	/* Deciphers packed char pairs block by block and keeps the first len chars. */
	private static String decode(final int[] data, final int len) {
		final char[] cache = new char[4];
		final char[] array = new char[data.length << 1];
		// Works on a copy, so processBlock can never alter the static key itself.
		final int[] keys = key.clone();
		// Each int carries two chars, high 16 bits first, so two ints make one four-char block.
		// Data must have an even length or data[i + 1] overruns, and len must not exceed twice
		// data.length.
		for (int i = 0; i < data.length; i += 2) {
			cache[0] = (char) (data[i] >> 16);
			cache[1] = (char) data[i];
			cache[2] = (char) (data[i + 1] >> 16);
			cache[3] = (char) data[i + 1];
			BlockCipher2.processBlock(cache, keys, false);
			array[i << 1] = cache[0];
			array[(i << 1) + 1] = cache[1];
			array[(i << 1) + 2] = cache[2];
			array[(i << 1) + 3] = cache[3];
		}
		return new String(array, 0, len);
	}

	@Override
	final public String adapterName() {
		return decode(new int[] {}, 7).intern();
	}

	@Override
	public final Class getSdkClass() {
		return UrlBuilder.class;
	}

	@Override
	final public AbstractBridge createAdapter(IAgent agent) {
		return new AerServBridge(decode(new int[] {}, 7).intern(), agent);
	}

	@Override
	final public Configuration2.AdIdentifiers getConfig() {
		return new Configuration2.AdIdentifiers(decode(new int[] {}, 18).intern(), decode(new int[] {}, 3).intern());
	}

	@Override
	final public String getVersion() {
		return decode(new int[] {}, 32).intern();
	}
}
