package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class HpackTest {
  private static final List<Header> HEADERS = Arrays.asList(
      new Header(":method", "GET"), new Header(":path", "/ads/serve"),
      new Header(":status", "200"), new Header("content-type", "application/x-protobuf"),
      new Header("x-request-id", "a1b2c3"));

  /** A header block written by HpackWriter reads back the same, the second time from the tables. */
  @Test public void headerBlocksRoundTripThroughTheDynamicTables() {
    Buffer wire = new Buffer();
    HpackWriter writer = new HpackWriter(wire);
    // Both tables start at 4096 bytes, so reader and writer stay in step.
    HpackReader reader = new HpackReader(4096, wire);

    writer.writeHeaders(HEADERS);
    long firstSize = wire.size();
    reader.readHeaders();
    assertEquals(HEADERS, reader.getAndResetHeaderList());

    writer.writeHeaders(HEADERS);
    // On the second write every header is already in a table and goes out as a short index.
    assertTrue(wire.size() < firstSize / 2);
    reader.readHeaders();
    assertEquals(HEADERS, reader.getAndResetHeaderList());
    assertEquals(writer.dynamicTableCount, reader.dynamicTableCount);
  }

  /** RFC 7541 C.1.2 and C.4.1: an integer past its prefix and a Huffman-coded string. */
  @Test public void integersAndHuffmanStringsMatchTheRfcExamples() {
    Buffer out = new Buffer();
    // 1337 with a 5-bit prefix: 31 fills the prefix (1f), then 1337 - 31 = 1306 = 10 × 128 + 26,
    // so 26 | 0x80 = 9a and then 0a.
    new HpackWriter(out).writeInteger(1337, 31, 0);
    assertEquals("1f9a0a", hex(out.readByteArray()));

    ByteString host = ByteString.encodeUtf8("www.example.com");
    new HpackWriter(out).writeByteString(host);
    assertEquals("8cf1e3c2e5f23a6ba0ab90f4ff", hex(out.readByteArray()));

    // Huffman is off here, so the string goes out raw and must still read back the same.
    new HpackWriter(4096, false, out).writeByteString(host);
    assertEquals(host, new HpackReader(4096, out).readByteString());
    assertArrayEquals(host.data, Huffman.get().decode(new byte[] {
        (byte) 0xf1, (byte) 0xe3, (byte) 0xc2, (byte) 0xe5, (byte) 0xf2, 0x3a, 0x6b, (byte) 0xa0,
        (byte) 0xab, (byte) 0x90, (byte) 0xf4, (byte) 0xff}));
  }

  /** A smaller table limit evicts the oldest entries and reaches the reader as a size update. */
  @Test public void shrinkingTheTableEvictsOnBothSides() {
    Buffer wire = new Buffer();
    HpackWriter writer = new HpackWriter(wire);
    HpackReader reader = new HpackReader(4096, wire);
    writer.writeHeaders(HEADERS);
    reader.readHeaders();
    reader.getAndResetHeaderList();

    // Each entry costs name + value + 32 bytes. x-request-id/a1b2c3 costs 50 and fits in 64; one
    // more entry would not, so one remains.
    writer.setHeaderTableSizeLimit(64);
    assertEquals(1, writer.dynamicTableCount);
    // x-a/1 costs 36; with 50 already in the table that passes 64, so the reader evicts down to
    // one entry.
    writer.writeHeaders(Arrays.asList(new Header("x-a", "1")));
    reader.readHeaders();
    assertEquals(64, reader.maxDynamicTableSize);
    assertEquals(1, reader.dynamicTableCount);
    assertEquals(Arrays.asList(new Header("x-a", "1")), reader.getAndResetHeaderList());
  }

  @Test public void malformedBlocksAreRejected() {
    // 0x80 on its own is index 0, which is never valid.
    assertRejected("index == 0", 0x80);
    // With the dynamic table empty, index 62 is past the 61 static entries.
    assertRejected("Header index too large 62", 0x80 | 62);
    // A 5-bit prefix gives 31 + 0x62 + 0x1f × 128 = 31 + 98 + 3968 = 4097, which is over the
    // reader's 4096.
    assertRejected("Invalid dynamic table size update 4097", 0x3f, 0xe2, 0x1f);
    // Names must be lowercase; a literal name "X" is refused.
    assertRejected("mixed case name: X", 0x00, 0x01, 'X', 0x01, 'y');
  }

  @Test public void settingsKeepWhatIsSet() {
    Http2Settings settings = new Http2Settings();
    assertEquals(65535, settings.getWindowSize());
    // Setting id 10 has no effect, so only id 7 counts toward the size.
    settings.setValueAt(7, 1 << 20).setValueAt(10, 1);
    assertEquals(1, settings.size());
    assertEquals(1 << 20, settings.getWindowSize());

    Http2Settings other = new Http2Settings().setValueAt(5, 16384);
    settings.putAll(other);
    assertEquals(16384, settings.getMaxFrameSize(0));
    assertEquals(2, settings.size());
    assertFalse(settings.isSet(4));
    // The default comes back for an id that is not set.
    assertEquals(100, settings.getInitialWindowSize(100));
  }

  private static void assertRejected(String message, int... block) {
    Buffer wire = new Buffer();
    for (int b : block) wire.writeByte(b);
    try {
      new HpackReader(4096, wire).readHeaders();
      fail();
    } catch (Exception expected) {
      assertTrue(expected instanceof IOException);
      assertTrue(expected.getMessage(), expected.getMessage().endsWith(message));
    }
  }

  private static String hex(byte[] bytes) {
    StringBuilder result = new StringBuilder();
    for (byte b : bytes) result.append(String.format("%02x", b));
    return result.toString();
  }
}
