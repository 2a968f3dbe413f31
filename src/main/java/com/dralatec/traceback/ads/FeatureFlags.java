/*
 * Reads a boolean flag and an optional nested object from settings JSON. The constructor loads the
 * remote config. readFrom caches the flag after the superclass call, and getSubObject falls back
 * to the config's own settings object.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class FeatureFlags extends AbstractSettings {
  private static int stateCounter = 1;
  private static int stateIndex;

  /**
   * Cached flag, assigned only in readFrom; isEnabled returns it without reading the JSON again.
   */
  private boolean enabled;

	private static long decodeKey = 4928551914130853674L;

  public FeatureFlags(RemoteConfig config) {
    super();
    load(config);
  }

	/**
	 * Uses the same scheme as the other decoders in this package: the first character is the key,
	 * and each later character is XORed with index*key and decodeKey.
	 */
	private static String decodeString(String value) {
		int prev;
		char[] chars = null;
		if (value != null) {
			stateIndex = (prev = stateCounter + 105) % 128;
			chars = value.toCharArray();
			if (prev % 2 != 0) {
				// deliberately throws on this path
				Object o = null;
				o.hashCode();
			}
		}
		char key = chars[0];
		char[] result = new char[chars.length - 1];
		int index = 1;
		while (index < chars.length) {
			stateIndex = (stateCounter + 53) % 128;
	    		result[index - 1] = (char) (chars[index] ^ (index * key) ^ decodeKey);
	    		index++;
		}
		String decoded = new String(result);
		stateIndex = (prev = stateCounter + 13) % 128;
		if (prev % 2 != 0) {
			int fail = 43 / 0;
		}
		return decoded;
	}

  public final boolean isEnabled() {
    int prev;
    stateIndex = (stateCounter + 57) % 128;
    boolean returnValue = enabled;
    stateIndex = (prev = stateCounter + 51) % 128;
    if (prev % 2 != 0) {
      Object o = null;
      o.hashCode();
    }
    return returnValue;
  }

  @Override
  public final synchronized void readFrom(JSONObject json) {
    int prev;
    stateIndex = (stateCounter + 27) % 128;
		super.readFrom(json);
		// optBoolean yields false when the key is missing or its value cannot be read as a
		// boolean.
		enabled = getJson().optBoolean(decodeString("").intern());
		stateCounter = (prev = stateIndex + 73) % 128;
    if (prev % 2 == 0) {
			Object o = null;
			o.hashCode();
		}
  }

  public final JSONObject getSubObject() {
    int prev;
    stateIndex = (stateCounter + 19) % 128;
		// isNull is true for a missing key or JSON null, and only then does the config's settings
		// object get used. If the key holds a number, isNull is false and optJSONObject returns
		// null instead of the fallback.
		if (!getJson().isNull(decodeString("").intern())) {
			return getJson().optJSONObject(decodeString("").intern());
		}
		stateCounter = (prev = stateIndex + 1) % 128;
    JSONObject returnValue = getConfig().getSettings();
    if (prev % 2 == 0) {
			int fail = 96 / 0;
		}
    return returnValue;
	}
}
