package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes. */
public final class ByteString {
  public final byte[] data;

  /** Takes {@code data} without copying it: the caller must not change it afterwards. */
  public ByteString(byte[] data) {
    this.data = data;
  }

  public static ByteString of(byte... data) {
    // Copies data, so later changes to the caller's array don't reach this ByteString.
    return new ByteString(data.clone());
  }

  public static ByteString encodeUtf8(String s) {
    return new ByteString(s.getBytes(StandardCharsets.UTF_8));
  }

  public String utf8() {
    return new String(data, StandardCharsets.UTF_8);
  }

  public int size() {
    return data.length;
  }

  public byte getByte(int pos) {
    return data[pos];
  }

  public byte[] toByteArray() {
    // Returns a copy, so changing it leaves this ByteString unchanged.
    return data.clone();
  }

  public boolean startsWith(ByteString prefix) {
    if (prefix.size() > size()) return false;
    for (int i = 0; i < prefix.size(); i++) {
      if (data[i] != prefix.data[i]) return false;
    }
    return true;
  }

  /** Returns this with the ASCII capitals A to Z lowercased; other bytes are kept. */
  public ByteString toAsciiLowercase() {
    byte[] lower = null;
    for (int i = 0; i < data.length; i++) {
      byte c = data[i];
      if (c >= 'A' && c <= 'Z') {
        // Copies only on the first capital. With no capitals, this same instance is returned.
        if (lower == null) lower = data.clone();
        // 'A' - 'a' is -32, so subtracting it adds 32: 'A' (65) becomes 'a' (97).
        lower[i] = (byte) (c - ('A' - 'a'));
      }
    }
    return lower == null ? this : new ByteString(lower);
  }

  @Override public boolean equals(Object o) {
    // Compares by content, to match hashCode.
    return o == this || (o instanceof ByteString && Arrays.equals(((ByteString) o).data, data));
  }

  @Override public int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override public String toString() {
    return utf8();
  }
}
