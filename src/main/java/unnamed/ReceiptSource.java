package unnamed;

import java.util.List;

/**
 * The view receipts of the ads seen last, which go with the next ad request.
 */
public interface ReceiptSource {
    /**
     * ReceiptStore returns a copy, oldest receipt first.
     */
    List<byte[]> getRecentViewReceipts();
}
