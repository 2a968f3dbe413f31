package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the view receipts of the last ads served, at most capacity of them, the oldest dropped
 * first.
 */
public final class ReceiptStore implements ReceiptSource {
    public final int capacity;
    public final List<byte[]> receipts = new ArrayList<>();

    public ReceiptStore(int capacity) {
        this.capacity = capacity;
    }

    public final synchronized void store(byte[] viewReceipt) {
        // Null and empty receipts are ignored, so they never push out a stored one.
        if (viewReceipt == null || viewReceipt.length == 0) {
            return;
        }
        receipts.add(viewReceipt);
        // Receipts arrive one at a time, so one removal keeps the size at capacity; with capacity
        // 2, three stores keep the last two.
        if (receipts.size() > capacity) {
            receipts.remove(0);
        }
    }

    @Override
    public synchronized List<byte[]> getRecentViewReceipts() {
        // A copy, so callers can read it outside the lock.
        return new ArrayList<>(receipts);
    }
}
