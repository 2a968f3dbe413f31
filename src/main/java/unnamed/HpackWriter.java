package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Encodes header lists as HPACK blocks. The dynamic table must match the peer decoder's table
 * entry for entry, so every insert and eviction here is mirrored there.
 */
public final class HpackWriter {

  /** Buffer that encoded headers are written to. */
  public final Buffer out;

  /** Whether to use Huffman encoding. */
  public final boolean useCompression;

  /** Largest header table size allowed. */
  public int headerTableSizeLimit;

  /**
   * In the scenario where the {@literal "dynamic table size"} changes multiple times between transmitting
   * header blocks, we need to keep track of the smallest value in that interval.
   */
  public int smallestHeaderTableSize = Integer.MAX_VALUE;

  /** True if a dynamic table size update is required. */
  public boolean sizeUpdatePending;

  /** Dynamic table entries. */
  public Header[] dynamicTable = new Header[8];
  // Array is populated back to front, so new entries always have lowest index.
  public int nextDynamicSlot = dynamicTable.length - 1;
  /**
   * Live entries fill dynamicTable[nextDynamicSlot + 1 .. length - 1], and dynamicTableCount is
   * the length of that span.
   */
  public int dynamicTableCount = 0;
  /** Current size of the dynamic table in bytes. */
  public int dynamicTableByteCount = 0;

  public HpackWriter(int headerTableSizeLimit, boolean useCompression, Buffer out) {
    this.headerTableSizeLimit = headerTableSizeLimit;
    this.useCompression = useCompression;
    this.out = out;
  }

  public HpackWriter(Buffer out) {
    // Defaults to a 4096-byte table limit with Huffman encoding on.
    this(4096, true, out);
  }

  /**
   * Evicts entries starting from the lowest indexed slot (highest index) in the dynamic table, until
   * the requested number of bytes are freed (or until the table is empty if the requested number is
   * too large).
   *
   * @return the number of entries that were evicted
   */
  public final int evictToRecoverBytes(int bytesToRecover) {
    // Walks from the oldest entry (highest slot) toward the newest. A request of zero or less
    // evicts nothing. Example: entries of 40 and 60 bytes with 50 requested both go, because the
    // first frees only 40.
    int entriesEvicted = 0;
    if (bytesToRecover > 0) {
      // Evict as many entries as necessary from the lowest position with an entry.
      for (int j = dynamicTable.length - 1; j >= nextDynamicSlot && bytesToRecover > 0; j--) {
        bytesToRecover -= dynamicTable[j].size;
        dynamicTableByteCount -= dynamicTable[j].size;
        dynamicTableCount--;
        entriesEvicted++;
      }
      // Shifts the surviving entries up by the number evicted so they stay packed against the
      // array end, then nulls the slots left behind.
      System.arraycopy(dynamicTable, nextDynamicSlot + 1, dynamicTable,
          nextDynamicSlot + 1 + entriesEvicted, dynamicTableCount);
      Arrays.fill(dynamicTable, nextDynamicSlot + 1, nextDynamicSlot + 1 + entriesEvicted, null);
      nextDynamicSlot += entriesEvicted;
    }
    return entriesEvicted;
  }

  public final void evictIfNeeded() {
    if (headerTableSizeLimit < dynamicTableByteCount) {
      // A zero limit empties the table outright.
      if (headerTableSizeLimit == 0) {
        clearDynamicTable();
      } else {
        evictToRecoverBytes(dynamicTableByteCount - headerTableSizeLimit);
      }
    }
  }

  /** Writes an HPACK integer using the given prefix mask, OR-ing the first byte with the given bits. */
  public void writeInteger(int value, int prefixMask, int bits) {
    // Values below the prefix fit in the first byte. Example: 1337 with mask 0x1f writes bits|31,
    // then 0x9a and 0x0a, since 1306 = 26 + 10 * 128.
    if (value < prefixMask) {
      out.writeByte(value | bits);
      return;
    }

    out.writeByte(bits | prefixMask);
    value -= prefixMask;

    // The remainder goes out 7 bits at a time, low bits first, with the high bit set on every byte
    // except the last.
    while (value >= 0x80) {
      int b = value & 0x7f;
      out.writeByte(b | 0x80);
      value >>>= 7;
    }
    out.writeByte(value);
  }

  public final void insertIntoDynamicTable(Header entry) {
    int delta = entry.size;

    // Clear out the table if the entry was too large to fit.
    if (delta > headerTableSizeLimit) {
      // An entry larger than the limit is not stored, and the table ends up empty.
      clearDynamicTable();
      return;
    }

    // Evict from the table (may evict none) to make room for the entry.
    evictToRecoverBytes((dynamicTableByteCount + delta) - headerTableSizeLimit);

    // Insert in "earliest" array position, resizing array if necessary.
    if (dynamicTableCount + 1 > dynamicTable.length) { // Need to resize.
      // This only runs when the array is full, so nextDynamicSlot is -1. Copying into the upper
      // half keeps order. Example: 8 slots become 16, entries sit at 8..15, and the next slot is
      // 7.
      Header[] doubled = new Header[dynamicTable.length * 2];
      System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
      nextDynamicSlot = dynamicTable.length - 1;
      dynamicTable = doubled;
    }
    int index = nextDynamicSlot--;
    dynamicTable[index] = entry;
    dynamicTableCount++;
    dynamicTableByteCount += delta;
  }

  /** Writes a length-prefixed string, Huffman-encoded when that makes it shorter. */
  public void writeByteString(ByteString data) {
    int length;
    int compression;
    // Huffman is used only when it is strictly shorter. The 0x80 bit on the length prefix tells
    // the reader which form follows.
    if (useCompression && Huffman.get().encodedLength(data) < data.size()) {
      Buffer huffmanBuffer = new Buffer();
      Huffman.get().encode(data, huffmanBuffer);
      data = huffmanBuffer.readByteString();
      length = data.size();
      compression = 0x80;
    } else {
      length = data.size();
      compression = 0x00;
    }

    writeInteger(length, 0x7f, compression);
    out.write(data);
  }

  /**
   * This does not use "never indexed" semantics for sensitive headers.
   */
  public void writeHeaders(List<Header> headerBlock) {
    // A pending update first sends the smallest limit seen since the last block, if that dipped
    // below the current limit, and then the current limit. This lets the peer evict as far as this
    // side did.
    if (sizeUpdatePending) {
      if (smallestHeaderTableSize < headerTableSizeLimit) {
        writeInteger(smallestHeaderTableSize, 0x1f, 0x20);
      }
      sizeUpdatePending = false;
      smallestHeaderTableSize = Integer.MAX_VALUE;
      writeInteger(headerTableSizeLimit, 0x1f, 0x20);
    }
    for (int i = 0, size = headerBlock.size(); i < size; i++) {
      Header header = headerBlock.get(i);
      ByteString name = header.name.toAsciiLowercase();
      ByteString value = header.value;
      int headerIndex = -1;
      int nameIndex = -1;

      // The map holds zero-based positions. nameIndex is the one-based HPACK index.
      Integer staticIndex = HpackStaticTable.nameToFirstIndex.get(name);
      if (staticIndex != null) {
        nameIndex = staticIndex + 1;
        if (nameIndex > 1 && nameIndex < 8) {
          // Only the entry at the name's first index and the one after it are checked for a
          // matching value, and only for a small range of the static table.
          if (EmptyArrays.equal(HpackStaticTable.STATIC_HEADER_TABLE[nameIndex - 1].value, value)) {
            headerIndex = nameIndex;
          } else if (EmptyArrays.equal(HpackStaticTable.STATIC_HEADER_TABLE[nameIndex].value, value)) {
            headerIndex = nameIndex + 1;
          }
        }
      }

      // Search the dynamic table for an entry with the requested name and value
      if (headerIndex == -1) {
        for (int j = nextDynamicSlot + 1, length = dynamicTable.length; j < length; j++) {
          if (EmptyArrays.equal(dynamicTable[j].name, name)) {
            if (EmptyArrays.equal(dynamicTable[j].value, value)) {
              // Dynamic indexes follow the static table. The newest entry, at nextDynamicSlot + 1,
              // gets static length + 1.
              headerIndex = j - nextDynamicSlot + HpackStaticTable.STATIC_HEADER_TABLE.length;
              break;
            } else if (nameIndex == -1) {
              // The first name-only dynamic match is kept, and only when no static name matched.
              nameIndex = j - nextDynamicSlot + HpackStaticTable.STATIC_HEADER_TABLE.length;
            }
          }
        }
      }

      if (headerIndex != -1) {
        // Indexed Header Field.
        writeInteger(headerIndex, 0x7f, 0x80);
      } else {
        if (nameIndex == -1) {
          // Literal Header Field with Incremental Indexing — New Name.
          out.writeByte(0x40);
          writeByteString(name);
        } else {
          boolean isPseudo = name.startsWith(Header.PSEUDO_PREFIX);
          // Pseudo-headers other than the response status are sent without indexing and never
          // enter the dynamic table.
          if (isPseudo && !Header.RESPONSE_STATUS.equals(name)) {
            // Non-Indexed Literal Header Field - Name Reference
            writeInteger(nameIndex, 0x0f, 0);
            writeByteString(value);
            continue;
          } else {
            // Literal Header Field with Incremental Indexing — Indexed Name.
            writeInteger(nameIndex, 0x3f, 0x40);
          }
        }

        writeByteString(value);
        // Inserting after the literal is written matches the order in which the decoder adds
        // entries.
        insertIntoDynamicTable(header);
      }
    }
  }

  public final void clearDynamicTable() {
    Arrays.fill(dynamicTable, null);
    nextDynamicSlot = dynamicTable.length - 1;
    dynamicTableCount = 0;
    dynamicTableByteCount = 0;
  }

  /** Sets the maximum header table size, capped at 16384 bytes, and marks a size update as pending. */
  public void setHeaderTableSizeLimit(int newSizeLimit) {
    // The limit is capped at 16384. An unchanged value sets no pending update.
    newSizeLimit = Math.min(newSizeLimit, 0x4000);

    int targetSize = this.headerTableSizeLimit;
    if (targetSize == newSizeLimit) return; // No change.

    if (newSizeLimit < targetSize) {
      // Lower limit first if we're shrinking.
      smallestHeaderTableSize = Math.min(smallestHeaderTableSize, newSizeLimit);
    }
    sizeUpdatePending = true;
    headerTableSizeLimit = newSizeLimit;
    // Evicts at once, so the table already fits the new limit before the next block is written.
    evictIfNeeded();
  }
}
