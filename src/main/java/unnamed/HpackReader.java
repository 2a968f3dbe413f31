/*
 * Decodes HPACK header blocks from a buffered source into a list of headers. It keeps a dynamic
 * table of recently inserted headers, addressed after the static table. readHeaders dispatches on
 * the leading bits of each representation: indexed headers, literals with incremental indexing
 * (which also insert into the table), table size updates, and literals without indexing. Decoded
 * headers collect in headerList until getAndResetHeaderList copies and empties it. Table entries
 * fill the array from the end toward slot 0. Insertions evict the oldest entries so the byte total
 * stays within maxDynamicTableSize.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HpackReader {
    // Entries are stored from the end of the array backwards; the newest sits right after dynamicTableHead
    public Header[] dynamicTable;
    /**
     * Number of live entries, which occupy slots dynamicTableHead + 1 through the last slot of the
     * array.
     */
    public int dynamicTableCount;
    public int dynamicTableHead;
    /**
     * Sum of the live entries' sizes, kept against maxDynamicTableSize.
     */
    public int dynamicTableSize;
    public final List<Header> headerList;
    /**
     * Upper bound that a dynamic table size update read from the stream may not exceed.
     */
    public final int maxHeaderTableSize;
    /**
     * Current byte limit for the table, replaced by each size update in readHeaders.
     */
    public int maxDynamicTableSize;
    public final BufferedSourceImpl source;

    public HpackReader(int maxHeaderTableSize, int maxDynamicTableSize, Source2 source) {
        Header[] table = new Header[8];
        this.dynamicTable = table;
        this.dynamicTableHead = table.length - 1;
        this.dynamicTableCount = 0;
        this.dynamicTableSize = 0;
        this.headerList = new ArrayList();
        this.maxHeaderTableSize = maxHeaderTableSize;
        this.maxDynamicTableSize = maxDynamicTableSize;
        this.source = Streams.buffer(source);
    }

    public HpackReader(int maxHeaderTableSize, Source2 source) {
        // Uses one value for both the upper bound and the starting table limit.
        this(maxHeaderTableSize, maxHeaderTableSize, source);
    }

    public final void adjustDynamicTableByteCount() {
        int maxSize = this.maxDynamicTableSize;
        int size = this.dynamicTableSize;
        // Work is only needed when the limit drops below the current total; a limit of 0 empties
        // the whole table.
        if (maxSize < size) {
            if (maxSize == 0) {
                clearDynamicTable();
            } else {
                evictToRecoverBytes(size - maxSize);
            }
        }
    }

    public final void clearDynamicTable() {
        Arrays.fill(this.dynamicTable, (Object) null);
        this.dynamicTableHead = this.dynamicTable.length - 1;
        this.dynamicTableCount = 0;
        this.dynamicTableSize = 0;
    }

    /**
     * Maps a 0-based dynamic index, where 0 is the newest entry, to an array slot; with head 5,
     * index 0 is slot 6.
     */
    public final int dynamicTableIndex(int index) {
        return this.dynamicTableHead + 1 + index;
    }

    public final int evictToRecoverBytes(int bytesToRecover) {
        int entriesToEvict = 0;
        if (bytesToRecover > 0) {
            // The oldest entries are at the end of the array
            for (int j = this.dynamicTable.length - 1; j >= this.dynamicTableHead && bytesToRecover > 0; j--) {
                bytesToRecover -= this.dynamicTable[j].size;
                this.dynamicTableSize -= this.dynamicTable[j].size;
                this.dynamicTableCount--;
                entriesToEvict++;
            }
            Header[] table = this.dynamicTable;
            int head = this.dynamicTableHead;
            // Moves the surviving entries toward the array end by the evicted count so they stay
            // contiguous after the new head. For example, with length 8, head 3 and entries in
            // slots 4 to 7, evicting two leaves count 2; slots 4 and 5 are copied to 6 and 7 and
            // the head becomes 5.
            System.arraycopy(table, head + 1, table, head + 1 + entriesToEvict, this.dynamicTableCount);
            this.dynamicTableHead += entriesToEvict;
        }
        return entriesToEvict;
    }

    public final ByteString getName(int index) {
        // Indexes inside the static table's range name static entries; higher ones are shifted
        // down by the static length into the dynamic table.
        if (isStaticHeader(index)) {
            return HpackStaticTable.STATIC_HEADER_TABLE[index].name;
        }
        int dynamicTableIndex = dynamicTableIndex(index - HpackStaticTable.STATIC_HEADER_TABLE.length);
        // The slot must fall inside the occupied range, otherwise the error shows the index
        // 1-based, as it appeared in the stream.
        if (dynamicTableIndex > this.dynamicTableHead && dynamicTableIndex <= this.dynamicTable.length - 1) {
            return this.dynamicTable[dynamicTableIndex].name;
        }
        throw rethrow(new IOException("Header index too large " + (index + 1)));
    }

    public final void insertIntoDynamicTable(int index, Header entry) {
        // The header is added to the output list even when it is too large to be stored in the
        // table.
        this.headerList.add(entry);
        int delta = entry.size;
        if (index != -1) {
            delta -= this.dynamicTable[dynamicTableIndex(index)].size;
        }
        int maxSize = this.maxDynamicTableSize;
        // An entry larger than the whole limit empties the table and is not stored.
        if (delta > maxSize) {
            clearDynamicTable();
            return;
        }
        // Evicts just enough of the oldest entries for the new one to fit; for example, with size
        // 100, limit 120 and a 40-byte entry, 20 bytes must be recovered, while a result of 0 or
        // less evicts nothing.
        int bytesToRecover = (this.dynamicTableSize + delta) - maxSize;
        int entriesEvicted = evictToRecoverBytes(bytesToRecover);
        if (index == -1) {
            int newCount = this.dynamicTableCount + 1;
            Header[] table = this.dynamicTable;
            // A full array doubles, and the old entries are copied into the upper half so their
            // order is kept. The head is set from the old length; for example, a full array of 8
            // becomes 16, with entries in slots 8 to 15 and the head at 7.
            if (newCount > table.length) {
                Header[] doubled = new Header[table.length * 2];
                System.arraycopy(table, 0, doubled, table.length, table.length);
                this.dynamicTableHead = this.dynamicTable.length - 1;
                this.dynamicTable = doubled;
            }
            // The new entry takes the head slot, and the head moves one slot lower for the next
            // insertion.
            int head = this.dynamicTableHead;
            this.dynamicTableHead = head - 1;
            this.dynamicTable[head] = entry;
            this.dynamicTableCount++;
        } else {
            this.dynamicTable[index + dynamicTableIndex(index) + entriesEvicted] = entry;
        }
        this.dynamicTableSize += delta;
    }

    public List<Header> getAndResetHeaderList() {
        // Returns a copy so the internal list can be emptied and reused for the next block.
        List<Header> result = new ArrayList<>(this.headerList);
        this.headerList.clear();
        return result;
    }

    public final int readByte() {
        // Masking with 255 turns the signed byte into an unsigned value from 0 to 255.
        return this.source.readByte() & 255;
    }

    public final boolean isStaticHeader(int index) {
        return index >= 0 && index <= HpackStaticTable.STATIC_HEADER_TABLE.length - 1;
    }

    public ByteString readByteString() {
        int firstByte = readByte();
        // The high bit of a string's first byte flags Huffman-coded content, and the remaining 7
        // bits start the length integer.
        boolean huffmanDecode = (firstByte & 128) == 128;
        int length = readInt(firstByte, 127);
        if (huffmanDecode) {
            return new ByteString(Huffman.get().decode(this.source.readByteArray(length)));
        }
        return this.source.readByteString(length);
    }

    public void readHeaders() {
        try {
            while (!this.source.exhausted()) {
                int b = this.source.readByte() & 255;
                // A lone 0x80 would be indexed header 0, which HPACK does not allow.
                if (b == 128) {
                    throw new IOException("index == 0");
                }
                // 1xxxxxxx is an indexed header with a 7-bit prefix; wire indexes are 1-based, so
                // one is subtracted before the lookup.
                if ((b & 128) == 128) {
                    int index = readInt(b, 127);
                    readIndexedHeader(index - 1);
                } else if (b == 64) {
                    readLiteralHeaderWithIncrementalIndexingNewName();
                } else if ((b & 64) == 64) {
                    int index2 = readInt(b, 63);
                    readLiteralHeaderWithIncrementalIndexingIndexedName(index2 - 1);
                } else if ((b & 32) == 32) {
                    this.maxDynamicTableSize = readInt(b, 31);
                    int newSize = this.maxDynamicTableSize;
                    if (newSize < 0 || newSize > this.maxHeaderTableSize) {
                        throw new IOException("Invalid dynamic table size update " + this.maxDynamicTableSize);
                    }
                    adjustDynamicTableByteCount();
                } else if (b == 16 || b == 0) {
                    readLiteralHeaderWithoutIndexingNewName();
                } else {
                    int index3 = readInt(b, 15);
                    readLiteralHeaderWithoutIndexingIndexedName(index3 - 1);
                }
            }
        } catch (Throwable t) {
            // Checked exceptions pass through unchanged without being declared.
            throw rethrow(t);
        }
    }

    /**
     * Reads an HPACK prefix integer. A prefix below the mask is the whole value. A full prefix is
     * followed by 7-bit groups, low group first, ending at a byte whose high bit is clear. For
     * example, mask 31 with bytes 0x1F, 0x9A, 0x0A gives 31 + 26 + (10 << 7) = 1337.
     */
    public int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int result = prefixMask;
        int shift = 0;
        while (true) {
            int b = readByte();
            if ((b & 128) == 0) {
                int total = result + (b << shift);
                return total;
            }
            result += (b & 127) << shift;
            shift += 7;
        }
    }

    public final void readIndexedHeader(int index) throws IOException {
        // Indexed headers are only looked up and listed; the table is not changed.
        if (isStaticHeader(index)) {
            Header staticEntry = HpackStaticTable.STATIC_HEADER_TABLE[index];
            this.headerList.add(staticEntry);
            return;
        }
        int dynamicTableIndex = dynamicTableIndex(index - HpackStaticTable.STATIC_HEADER_TABLE.length);
        if (dynamicTableIndex > this.dynamicTableHead && dynamicTableIndex <= this.dynamicTable.length - 1) {
            this.headerList.add(this.dynamicTable[dynamicTableIndex]);
            return;
        }
        throw new IOException("Header index too large " + (index + 1));
    }

    public final void readLiteralHeaderWithIncrementalIndexingIndexedName(int nameIndex) {
        ByteString name = getName(nameIndex);
        ByteString value = readByteString();
        insertIntoDynamicTable(-1, new Header(name, value));
    }

    public final void readLiteralHeaderWithIncrementalIndexingNewName() throws IOException {
        // Only names read as literals go through checkLowercase; names taken from a table index
        // are used as stored.
        ByteString name = HpackStaticTable.checkLowercase(readByteString());
        ByteString value = readByteString();
        insertIntoDynamicTable(-1, new Header(name, value));
    }

    public final void readLiteralHeaderWithoutIndexingIndexedName(int index) {
        ByteString name = getName(index);
        ByteString value = readByteString();
        // The header is listed, but the dynamic table is left untouched.
        this.headerList.add(new Header(name, value));
    }

    public final void readLiteralHeaderWithoutIndexingNewName() throws IOException {
        ByteString name = HpackStaticTable.checkLowercase(readByteString());
        ByteString value = readByteString();
        this.headerList.add(new Header(name, value));
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
