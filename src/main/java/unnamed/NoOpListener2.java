/*
 * Message dispatcher whose callbacks all accept and do nothing, returning true wherever a result
 * is needed.
 */
package unnamed;

import java.util.List;

public final class NoOpListener2 implements MessageDispatcher {

    @Override
    public void onMessage(int streamId, ErrorCode errorCode) {
    }

    @Override
    public boolean handleBatch(int streamId, List<Header> headerBlock) {
        return true;
    }

    @Override
    public boolean handleBatchOrdered(int streamId, List<Header> headerBlock, boolean last) {
        return true;
    }

    @Override
    public boolean sendMessage(int streamId, BufferedSource source, int byteCount, boolean last) {
        // Only asks the source to require byteCount bytes; nothing is read from it before true is
        // returned.
        source.require(byteCount);
        return true;
    }
}
