package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;
import com.dralatec.traceback.IAgent;

public final class AmazonDescriptor implements NetworkAdapter {

	private static char gridSize = '\u0005';
	private static char[] table = {};

	/* Substitutes the input pair by pair through a character grid; equal pairs only lose the offset. */
	private static String decode(int l, byte o, String str) {
		final char[] data = (str == null) ? null : str.toCharArray();
		final char[] first = table;
		final char cut = gridSize;
		final char[] array = new char[l];
		if (l % 2 != 0) {
			array[l - 1] = (char) (data[l - 1] - o);
			l--;
		}
		if (l > 1) {
			for (int i = 0; i < l; i += 2) {
				final char a1 = data[i];
				final char b1 = data[i + 1];
				if (a1 == b1) {
					array[i] = (char) (a1 - o);
					array[i + 1] = (char) (b1 - o);
				} else {
					final int ca = CharMath.rowOf(a1, cut);
					final int cb = CharMath.columnOf(a1, cut);
					final int cc = CharMath.rowOf(b1, cut);
					final int cd = CharMath.columnOf(b1, cut);
					if (cb == cd) {
						final int ce = CharMath.shift(ca, cut);
						final int cf = CharMath.shift(cc, cut);
						array[i] = first[CharMath.cellIndex(ce, cb, cut)];
						array[i + 1] = first[CharMath.cellIndex(cf, cd, cut)];
					} else if (ca == cc) {
						final int cf = CharMath.shift(cb, cut);
						final int e1 = CharMath.shift(cd, cut);
						array[i] = first[CharMath.cellIndex(ca, cf, cut)];
						array[i + 1] = first[CharMath.cellIndex(cc, e1, cut)];
					} else {
						array[i] = first[CharMath.cellIndex(ca, cd, cut)];
						array[i + 1] = first[CharMath.cellIndex(cc, cb, cut)];
					}
				}
			}
		}
		return new String(array);
	}

	@Override
	public final String adapterName() {
		return decode(9, (byte) 38, "").intern();
	}

	@Override
	public final Class getSdkClass() {
		return AdProperties.class;
	}

	@Override
	public final AbstractBridge createAdapter(final IAgent agent) {
		return new AmazonAdapter(decode(9, (byte) 38, "").intern(), agent);
	}

	@Override
	public final Configuration2.AdIdentifiers getConfig() {
		return new Configuration2.AdIdentifiers(decode(20, (byte) 126, "").intern(), decode(3, (byte) 23, "").intern());
	}

	@Override
	final public String getVersion() {
		return decode(34, (byte) 50, "").intern();
	}
}
