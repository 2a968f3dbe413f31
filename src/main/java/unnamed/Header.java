package unnamed;

/** An HTTP/2 header field: a name and a value. */
public final class Header {
  /** Names that start with this are pseudo-headers, such as ":path". */
  public static final ByteString PSEUDO_PREFIX = ByteString.encodeUtf8(":");
  public static final ByteString RESPONSE_STATUS = ByteString.encodeUtf8(":status");
  public static final ByteString TARGET_METHOD = ByteString.encodeUtf8(":method");
  public static final ByteString TARGET_PATH = ByteString.encodeUtf8(":path");
  public static final ByteString TARGET_SCHEME = ByteString.encodeUtf8(":scheme");
  public static final ByteString TARGET_AUTHORITY = ByteString.encodeUtf8(":authority");

  public final ByteString name;
  public final ByteString value;
  /** The size that the entry takes in an HPACK table: 32 plus its name and value. */
  public final int size;

  public Header(ByteString name, ByteString value) {
    this.name = name;
    this.value = value;
    // Adds HPACK's 32-byte overhead per entry: ":method" with "GET" gives 32 + 7 + 3 = 42.
    this.size = 32 + name.size() + value.size();
  }

  /**
   * The value string is stored as its UTF-8 bytes.
   */
  public Header(ByteString name, String value) {
    this(name, ByteString.encodeUtf8(value));
  }

  public Header(String name, String value) {
    this(ByteString.encodeUtf8(name), ByteString.encodeUtf8(value));
  }

  /**
   * Equality covers name and value; size follows from them, so it is not compared.
   */
  @Override public boolean equals(Object other) {
    return other instanceof Header
        && name.equals(((Header) other).name) && value.equals(((Header) other).value);
  }

  @Override public int hashCode() {
    // Built from the same two fields as equals, so equal headers hash alike.
    return 31 * name.hashCode() + value.hashCode();
  }

  @Override public String toString() {
    return name.utf8() + ": " + value.utf8();
  }
}
