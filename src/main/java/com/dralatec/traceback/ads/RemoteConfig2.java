/*
 * Builds a config from a JSONObject. A name and a tag array decide whether it is valid, a string
 * field picks the mode, a filter list is loaded only in FILTERED mode, and three option objects
 * are taken from one nested object. Every JSON key comes from decrypt, which reads cipherTable at
 * a given offset and length and mixes in a char mask. The static flowState and flowOffset are
 * shared by all instances. Most methods step them modulo 128, and their parity picks some branches
 * and keys.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig2 {
	private static int flowState = 1;
	private static int flowOffset = 0;
	private static char[] cipherTable = {};
	private static long cipherKey = 2133978777559660482L;

	private boolean valid;
	private String name;
	private ArrayList<String> tags;
	private ArrayList<String> filters;
	private ConfigSource mode;
	private JSONObject primaryOptions;
	private JSONObject secondaryOptions;
	private JSONObject extraOptions;

	/**
	 * The fields start out empty, so when keys are missing the getters return empty lists and
	 * objects rather than null. parseHeader runs before the mode is read.
	 */
	public RemoteConfig2(JSONObject obj) {
		filters = new ArrayList<String>();
		tags = new ArrayList<String>();
		primaryOptions = new JSONObject();
		secondaryOptions = new JSONObject();
		extraOptions = new JSONObject();

		parseHeader(obj);
		String modeStr = obj.optString((decrypt((char) 0x0000, 4, 15)).intern());
		// A hash match only narrows the choice, because different strings can share a hash, so
		// equals confirms it. Only x = 0 selects FILTERED; the other case (x = 1) and no match
		// both fall to DEFAULT.
		int i = modeStr.hashCode();
		int x = -1;
		switch (i) {
		case 96673:
			if (modeStr.equals(decrypt((char) 0x0000, 3, 23).intern())) {
				x = 1;
			}

			break;
		case 3529469:
			if (modeStr.equals(decrypt((char) 0x0EFC, 4, 19).intern())) {
				x = 0;
			}

			break;
		default:
			x = -1;
		}

		switch (x) {
		case 0:
			mode = ConfigSource.FILTERED;
			loadFilters(obj);

			break;
		default:
			mode = ConfigSource.DEFAULT;
		}

		// Each option field is replaced only when the outer object and its inner key are both
		// non-null. If the inner value exists but is not a JSON object, optJSONObject gives null
		// and the field becomes null.
		if (!obj.isNull(decrypt((char) 0x0000, 7, 32).intern())
				&& (!obj.optJSONObject(decrypt((char) 0x0000, 7, 32).intern()).isNull(decrypt((char) 0x0000, 10, 39)
						.intern()))) {
			primaryOptions = obj.optJSONObject(decrypt((char) 0x0000, 7, 32).intern()).optJSONObject(
					decrypt((char) 0x0000, 10, 39).intern());
		}

		if (!obj.isNull(decrypt((char) 0x0000, 7, 32).intern())
				&& (!obj.optJSONObject(decrypt((char) 0x0000, 7, 32).intern()).isNull(decrypt((char) 0x0000, 5, 49)
						.intern()))) {
			secondaryOptions = obj.optJSONObject(decrypt((char) 0x0000, 7, 32).intern()).optJSONObject(
					decrypt((char) 0x0000, 5, 49).intern());
		}

		if (!obj.isNull(decrypt((char) 0x0000, 7, 32).intern())
				&& (!obj.optJSONObject(decrypt((char) 0x0000, 7, 32).intern()).isNull(decrypt((char) 0x7D9B, 6, 54)
						.intern()))) {
			extraOptions = obj.optJSONObject(decrypt((char) 0x0000, 7, 32).intern()).optJSONObject(
					decrypt((char) 0x7D9B, 6, 54).intern());
		}
	}

	/**
	 * Like the other getters, this steps the shared counters and returns the stored field.
	 */
	public final JSONObject getExtraOptions() {
		int am = flowState + 71;
		flowOffset = am % 128;
		int l = am % 2;

		JSONObject lastOrientationKey = extraOptions;
		am = flowOffset + 117;
		flowState = am % 128;
		if ((am % 2 == 0)) {
			((RemoteConfig2) null).hashCode();
		}

		return lastOrientationKey;
	}

	public final JSONObject getPrimaryOptions() {
		int custom_num_text_face = flowState + 19;
		flowOffset = custom_num_text_face % 128;
		JSONObject referenceMode;
		if (((custom_num_text_face % 2 != 0) ? (22 % 15) : 94) != 94) {
			referenceMode = primaryOptions;
			((RemoteConfig2) null).hashCode();

		} else {
			referenceMode = primaryOptions;
		}

		custom_num_text_face = flowOffset + 117;
		flowState = custom_num_text_face % 128;
		if ((custom_num_text_face % 2 == 0)) {
			((RemoteConfig2) null).hashCode();
		}

		return referenceMode;
	}

	public final JSONObject getSecondaryOptions() {
		int am = flowOffset + 57;
		flowState = am % 128;
		JSONObject buf;
		if (((am % 2 == 0) ? 81 : 63) != 81) {
			buf = secondaryOptions;
		} else {
			buf = secondaryOptions;
			((RemoteConfig2) null).hashCode();
		}

		am = flowState + 109;
		flowOffset = am % 128;
		if (((am % 2 != 0) ? 74 : 34) != 74) {
			return buf;
		}

		int length = ((Object[]) null).length;

		return buf;
	}

	public final String getName() {
		int am = flowState + 105;
		flowOffset = am % 128;
		String value;
		if (((am % 2 != 0) ? 6 : 55) != 6) {
			value = name;
		} else {
			value = name;
			int length = ((Object[]) null).length;
		}

		am = flowState + 39;
		flowOffset = am % 128;
		if ((am % 2 != 0)) {
			;
		}

		return value;
	}

	public final ConfigSource getMode() {
		int am = flowState + 39;
		flowOffset = am % 128;
		int flags = 0;
		ConfigSource s;
		if ((am % 2 == 0)) {
			s = mode;
		} else {
			s = mode;
			int quotient = 27 / 0;
		}

		am = flowOffset + 23;
		flowState = am % 128;
		if (((am % 2 != 0) ? 1 : flags) != 1) {
			int length = ((Object[]) null).length;
		}

		return s;
	}

	/**
	 * Returns the live list rather than a copy, so a caller's changes also change this config.
	 */
	public final ArrayList<String> getFilters() {
		int dp = flowState + 25;
		flowOffset = dp % 128;
		int err = dp % 2;
		ArrayList<String> map = filters;
		dp = flowOffset + 81;
		flowState = dp % 128;

		if (((dp % 2 == 0) ? 83 : 51) != 83) {
			return map;
		}

		int quotient = 18 / 0;

		return map;
	}

	public final ArrayList<String> getTags() {
		int dp = flowState + 27;
		flowOffset = dp % 128;
		ArrayList<String> list = tags;
		dp = flowState + 91;
		flowOffset = dp % 128;
		if ((dp % 2 == 0)) {
			;
		}

		return list;
	}

	/**
	 * True only when parseHeader found both keys, a non-empty name and a non-empty tag array.
	 */
	public final boolean isValid() {
		int am = flowOffset + 117;
		flowState = am % 128;

		am = flowOffset + 103;
		flowState = am % 128;
		if ((am % 2 == 0)) {
			((RemoteConfig2) null).hashCode();
		}

		return valid;
	}

	/**
	 * Builds a string of byteBuf chars. Char t is cipherTable[to + t] XOR (t * cipherKey) XOR dp,
	 * computed as a long and cut to its low 16 bits. For byteBuf 4 and to 15, it reads entries 15
	 * to 18. When the counter parity sets the start at 1, char 0 stays '\0'.
	 */
	private static String decrypt(char dp, int byteBuf, int to) {
		int t = flowOffset + 43;
		flowState = t % 128;
		char[] key;
		
		if (((t % 2 == 0) ? 48 : 0) != 48) {
			key = new char[byteBuf];
			t = 0;
		} else {
			key = new char[byteBuf];
			t = 1;
		}

		while (((t < byteBuf) ? 71 : 26) == 71) {
			int step = flowOffset + 31;
			flowState = step % 128;
			if ((step % 2 != 0)) {
				;
			}

			char i = (char) (cipherTable[to + t] ^ t * cipherKey ^ dp);
			key[t] = i;
			++t;
		}

		return String.valueOf(key);
	}

	/**
	 * Counter parity picks both the array key and the start index (1 or 0). Null or empty strings
	 * are skipped, so filters can be shorter than the array.
	 */
	private void loadFilters(JSONObject obj) {
		int offset = flowState + 69;
		flowOffset = offset % 128;
		int d;
		JSONArray array;
		if ((offset % 2 != 0)) {
			array = obj.optJSONArray(decrypt((char) 0xEE83, 37, 22).intern());
			d = 1;
		} else {
			array = obj.optJSONArray(decrypt((char) 0xEE83, 6, 26).intern());
			d = 0;
		}

		offset = flowState + 95;
		flowOffset = offset % 128;
		int result = offset % 2;

		while ((d < array.length() ? 1 : 0) == 1) {
			offset = flowState + 67;
			flowOffset = offset % 128;
			if ((offset % 2 == 0)) {
				;
			}

			String value = array.optString(d);
			if (!TextUtils.isEmpty(value)) {
				filters.add(value);
				offset = flowState + 103;
				flowOffset = offset % 128;
				int v = offset % 2;
			}

			++d;
			offset = flowState + 19;
			flowOffset = offset % 128;
			if (((offset % 2 != 0) ? 53 : 4) != 4) {
				continue;
			}
		}

	}

	/**
	 * To be valid, the object needs two non-null keys, then a non-empty name and a tag array with
	 * at least one element; failing any step sets valid to false. The second key checked depends
	 * on counter parity. The name itself is always read with the length-9 key.
	 */
	private void parseHeader(JSONObject obj) {
		boolean valid = !obj.isNull(decrypt('\0', 6, 0).intern());
		int dp;
		if (valid) {
			dp = flowState + 35;
			flowOffset = dp % 128;
			valid = ((dp % 2 != 0) ? !obj.isNull(decrypt((char) 0x6D93, 70, 23).intern())
					: !obj.isNull(decrypt((char) 0x6D93, 9, 6).intern()));
		}

		if (!valid) {
			this.valid = false;
		} else {
			name = obj.optString((decrypt((char) 0x6D93, 9, 6)).intern());

			JSONArray array = obj.optJSONArray((decrypt((char) 0x0000, 6, 0)).intern());

			if ((TextUtils.isEmpty(name) || array.length() == 0) ? false : true) {
				this.valid = true;
				// The tags list is sized to the array, and each element is copied with optString.
				tags = new ArrayList<String>(array.length());
				int v = stepFlow();
				for (int i = 0; i < array.length();) {
					tags.add(array.optString(i));
					i++;
					v = flowState + 11;
					flowOffset = v % 128;
				}

			} else {
				this.valid = false;
			}
		}

	}

	/**
	 * Advances flowState and returns the raw sum; the caller does not use the value.
	 */
	private static int stepFlow() {
		int step = flowOffset + 41;
		flowState = step % 128;
		return step;
	}

}
