/*
 * Builds a filter from a RemoteConfig2 entry: its name becomes the JSON key, its tags the accepted
 * values and its validity the enabled flag. matches then tests whether a JSON object's value under
 * that key is one of those tags. Two nested NetworkAdapter providers describe AppLovin
 * integrations. AppLovinDescriptor rebuilds its strings from slices of a shared char table, while
 * AppLovinStubDescriptor supplies only a version and the SDK class and returns null for everything
 * else.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.List;

import org.json.JSONObject;

public final class JsonFieldFilter {
	
	private List<String> values;
	private String key;
	private boolean enabled;

	public JsonFieldFilter() {
	}
	
	public JsonFieldFilter(RemoteConfig2 rc) {
		this.key = rc.getName();
		this.values = rc.getTags();
		this.enabled = rc.isValid();
	}

	final public boolean matches(final JSONObject json) {
		// opt yields null for an absent key, so a missing field matches only if the tag list holds
		// null.
		return values.contains(json.opt(key));
	}

	final public boolean isEnabled() {
		return enabled;
	}

	/* <p/> Provider that handles the application of {@link com.applovin.sdk.AppLovinSdk} */
	public static final class AppLovinDescriptor implements NetworkAdapter {

		private static char[] table = {};

		/* Rebuilds a string from a slice of the table: optional bit expansion, rotation, reversal and offset. */
		private static String decode(final String str, final boolean reverse, final int[] params) {
			try {
				final byte[] flags = str == null ? null : str.getBytes("");
				// params holds offset, length, delta and rotation in that order, and table[offset,
				// offset + length) is copied first.
				final int offset = params[0];
				final int length = params[1];
				final int delta = params[2];
				final int rotation = params[3];
				final char[] src = new char[length];
				System.arraycopy(table, offset, src, 0, length);
				char[] out;
				if (flags != null) {
					out = new char[length];
					char prev = '\0';
					for (int i = 0; i < length; i++) {
						if (flags[i] == 1) {
							// Each char is doubled, plus one where its flag is 1, minus the
							// previous output char. For example, src 3 with flag 1 after prev 2
							// gives 6 + 1 - 2 = 5.
							out[i] = (char) ((src[i] << 1) + 1 - prev);
						} else {
							out[i] = (char) ((src[i] << 1) - prev);
						}
						prev = out[i];
					}
				} else {
					out = src;
				}
				if (rotation > 0) {
					final char[] copy = new char[length];
					System.arraycopy(out, 0, copy, 0, length);
					// Rotates left: with length 5 and rotation 2, chars 0 and 1 move to 3 and 4,
					// and chars 2 to 4 move to 0 to 2.
					System.arraycopy(copy, 0, out, length - rotation, rotation);
					System.arraycopy(copy, rotation, out, 0, length - rotation);
				}
				char[] result;
				if (reverse) {
					result = new char[length];
					for (int i = 0; i < length; i++) {
						result[i] = out[length - i - 1];
					}
				} else {
					result = out;
				}
				if (delta > 0) {
					for (int i = 0; i < length; i++) {
						// Delta is subtracted only after the reversal, from every char.
						result[i] -= params[2];
					}
				}
				return new String(result);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/* Rethrows any throwable without declaring it. */
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
			// The unchecked cast lets a checked throwable escape with no throws clause; the return
			// type just lets callers write throw rethrow(...).
			throw (T) thrown;
		}

		@Override
		public final String adapterName() {
			return decode("", false, new int[] {}).intern();
		}

		@Override
		public final Class getSdkClass() {
			return com.applovin.sdk.AppLovinSdk.class;
		}

		@Override
		public final AbstractBridge createAdapter(final IAgent agent) {
			return new AppLovinBridge(decode("", false, new int[] {}).intern(), agent);
		}

		@Override
		public final Configuration2.AdIdentifiers getConfig() {
			return new Configuration2.AdIdentifiers(decode("", true, new int[] {}).intern(), decode("", true, new int[] {}).intern());
		}

		@Override
		public final String getVersion() {
			return decode("", false, new int[] {}).intern();
		}

	}
	
	/* Provider for the AppLovin SDK bundled with Upsight mediation; only the key is available. */
	public static final class AppLovinStubDescriptor implements NetworkAdapter {

		private static char k0 = '\u6fff', k1 = '\u7a2e', k2 = '\u94bd', k3 = '\uc837';

		/* Deciphers the input two chars at a time; the first char holds the length. */
		private static String decode(final String str) {
			final char[] dat = str == null ? null : str.toCharArray();
			final char[] dst = new char[dat.length];
			final char[] text = new char[2];
			for (int i = 0; i < dat.length; i += 2) {
				text[0] = dat[i];
				text[1] = dat[i + 1];
				CharCipher.decrypt(text, k3, k0, k1, k2);
				dst[i] = text[0];
				dst[i + 1] = text[1];
			}
			// dat must have an even length; the first deciphered char gives the length, so the
			// result is dst[1] through dst[dst[0]].
			return new String(dst, 1, dst[0]);
		}

		@Override
		public final String adapterName() {
			return null;
		}

		@Override
		public final Class getSdkClass() {
			return AppLovinSdk.class;
		}

		@Override
		public final AbstractBridge createAdapter(IAgent agent) {
			return null;
		}

		@Override
		public final Configuration2.AdIdentifiers getConfig() {
			return null;
		}

		@Override
		public final String getVersion() {
			return decode("").intern();
		}
	}

}
