/*
 * Open-addressing hash set with linear probing, where null marks an empty slot and indexes are
 * taken with mask. add probes from the hashed slot until it finds an equal element or an empty
 * slot. It doubles the table through rehash once size reaches threshold. remove finds the element
 * along the same probe path and closes the gap with shiftKeys, so later lookups still reach every
 * entry. Elements must be non-null and must keep a stable hashCode while stored.
 */
package unnamed;

public final class ObjectHashSet<T> {

    public int size;
    public final float loadFactor;
    public int mask;
    public int threshold;
    public T[] table;

    public ObjectHashSet() {
        this(16, 0.75f);
    }

    public ObjectHashSet(int initialCapacity, float loadFactor) {
        this.loadFactor = loadFactor;
        int size = Pow2.roundToPowerOfTwo(initialCapacity);
        this.mask = size - 1;
        // The resize point as a fraction of capacity: a 16-slot table at 0.75 gives 12, so the
        // 12th insert doubles the table to 32 slots with a threshold of 24.
        this.threshold = (int) (loadFactor * size);
        this.table = (T[]) new Object[size];

    }

    public static int hash(int n) {
        // Multiplies by a fixed constant and XORs in the high 16 bits, so the low bits kept by the
        // mask depend on the whole hash code.
        n *= -1640531527;
        return n ^ n >>> 16;
    }

    // Backward-shift deletion: moves later entries of the probe chain into the freed slot.
    public boolean shiftKeys(int pos, T[] keys, int mask) {
        --this.size;

        while (true) {
            int last = pos + 1;
            while (true) {
                last &= mask;
                T curr = keys[last];
                if (curr == null) {
                    // An empty slot ends the probe chain, so the position vacated last is cleared
                    // and the removal is complete.
                    keys[pos] = null;
                    return true;
                }

                int slot = hash(curr.hashCode()) & mask;
                // Moves curr back into pos unless its home slot lies cyclically in (pos, last]; in
                // that case curr stays reachable where it is. With mask 7, pos 2 and last 4: home
                // 3 stays and home 1 moves. With wrap, pos 6 and last 1: home 7 stays and home 5
                // moves.
                if (pos <= last ? pos >= slot || slot > last : pos >= slot && slot > last) {
                    keys[pos] = curr;
                    pos = last;
                    break;
                }
                last++;
            }
        }
    }

    public boolean add(final T element) {
        T[] table = this.table;
        final int mask = this.mask;
        // Calls element.hashCode(), so null cannot be added. Returns false when an equal element
        // is already on the probe chain.
        int slot = hash(element.hashCode()) & mask;
        T value = table[slot];
        if (value != null) {
            if (value.equals(element)) {
                return false;
            } else {
                T obj;
                do {
                    slot = slot + 1 & mask;
                    obj = table[slot];
                    if (obj == null) {
                        table[slot] = element;
                        ++this.size;
                        // Growth is checked after the insert, so the table doubles as soon as size
                        // reaches threshold.
                        if (this.size >= this.threshold) {
                            rehash();
                        }

                        return true;
                    }
                } while (!obj.equals(element));

                return false;
            }
        } else {
            table[slot] = element;
            ++this.size;
            if (this.size >= this.threshold) {
                rehash();
            }

            return true;
        }
    }

    public Object[] getTable() {
        return this.table;
    }

    public void rehash() {
        T[] old = this.table;
        int capacity = old.length;
        // Doubles the capacity and reinserts the size live entries, scanning the old array
        // downward from its top index and skipping nulls. The loop stops once every entry is
        // placed instead of scanning the remaining slots.
        int newCapacity = capacity << 1;
        int mask = newCapacity - 1;
        T[] table = (T[]) new Object[newCapacity];
        int remaining = this.size;

        while (true) {
            if (remaining-- == 0) {
                this.mask = mask;
                this.threshold = (int) ((float) newCapacity * this.loadFactor);
                this.table = table;
                return;
            }

            do {
                --capacity;
            } while (old[capacity] == null);

            int index = hash(old[capacity].hashCode()) & mask;
            if (table[index] != null) {
                do {
                    index = index + 1 & mask;
                } while (table[index] != null);
            }

            table[index] = old[capacity];
        }
    }

    public boolean remove(final T o) {
        T[] tab = this.table;
        int mask = this.mask;
        // Follows the same probe path as add; reaching an empty slot means the element is absent,
        // and false is returned.
        int pos = hash(o.hashCode()) & mask;

        for (T curr = tab[pos]; curr != null; curr = tab[pos]) {
            if (curr.equals(o)) {
                return this.shiftKeys(pos, tab, mask);
            }

            pos = pos + 1 & mask;
        }

        return false;
    }

}
