/*
 * Exposes settings values. Two flags come from the settings JSON with defaults, while lists and
 * numbers are passed through from the remote config. The constructor loads the config through the
 * inherited load.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class SettingsReader extends AbstractSettings {
  private static int stateIndex = 1;

  /**
   * The four cipher keys passed to CharCipher.decrypt for every pair of characters.
   */
  private static char keyOne = '\u1d6f';
  private static char keyTwo = '\ufa83';
  private static int stateCounter;
  private static char keyThree = '\u6f1f';
  private static char keyFour = '\uc9bf';

  public SettingsReader(RemoteConfig config) {
    super();
    load(config);
		}

  /**
   * Decrypts the input two characters at a time, so it reads origin[index + 1] and needs an
   * even-length input. The first decrypted char gives the result length. For example, if it
   * decrypts to 3, chars 1 to 3 are returned.
   */
  private static String decodeString(String value) {
		stateCounter = (stateIndex + 39) % 128;
		char[] origin = value != null ? value.toCharArray() : null;
		char[] buffer = new char[origin.length];
		char[] betaKey = new char[2];
		int index = 0;
		// the buffer is decoded two characters at a time
		while (index < origin.length) {
			stateIndex = (stateCounter + 17) % 128;
			betaKey[0] = origin[index];
			betaKey[1] = origin[index + 1];
			CharCipher.decrypt(betaKey, keyOne, keyTwo, keyThree, keyFour);
			buffer[index] = betaKey[0];
			buffer[index + 1] = betaKey[1];
			index = index + 2;
		}
		// the first character is the length.
		char first = buffer[0];
		// Throws if the decoded length exceeds the number of remaining characters.
		return new String(buffer, 1, first);
	}

  public final boolean isEnabledByDefault() {
    stateIndex = (stateCounter + 93) % 128;
		// A missing key yields true.
		return getJson().optBoolean(decodeString("").intern(), true);
	}

  public final List<String> getEntries() {
    int prev;
    stateCounter = (prev = stateIndex + 21) % 128;
    // Returns the config's default key list as the config provides it.
    List<String> returnValue = getConfig().getDefaultKeys();
		if (prev % 2 != 0) {
			// deliberately throws on this path
			int fail = 43 / 0;
    }

		return returnValue;
	}

  public final List<String> getAllEntries() {
    int prev;
    stateCounter = (stateIndex + 65) % 128;
    // Returns the config's extra key list.
    List<String> returnValue = getConfig().getExtraKeys();
    stateCounter = (prev = stateIndex + 77) % 128;
    if (prev % 2 != 0) {
			Object o = null;
			o.hashCode();
    }
    return returnValue;
	}

  public final boolean isActive() {
    int prev;
    // The default depends on the parity of stateCounter + 123. For example, stateCounter 0 gives
    // 123, which is odd, so a missing key yields true; an even sum yields false.
    stateIndex = (prev = stateCounter + 123) % 128;
    return (prev % 2 != 0 ? getJson().optBoolean(decodeString("").intern(), true)
        : getJson().optBoolean(decodeString("").intern(), false));
  }

  public final int getLimit() {
    int prev;
		int result;
    stateIndex = (prev = stateCounter + 51) % 128;
    if (prev % 2 != 0) {
      // The limit is the config's retry count.
      result = getConfig().getRetryCount();
    } else {
      result = getConfig().getRetryCount();
			Object oracle = null;
			oracle.hashCode();
		}
		stateIndex = (stateCounter + 3) % 128;
    return result;
	}

  public final int getPriority() {
    int prev;
    stateCounter = (prev = stateIndex + 27) % 128;
    int result;
    if (prev % 2 == 0) {
      // The priority is the config's format version.
      result = getConfig().getFormatVersion();
    } else {
      result = getConfig().getFormatVersion();
      Object o = null;
      o.hashCode();
    }
    return result;
  }
}
