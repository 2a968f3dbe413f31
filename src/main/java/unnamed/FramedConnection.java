package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** An HTTP/2 connection: its frame writer, its open streams and the pushes the peer offered. */
public final class FramedConnection {
  public final FrameWriter writer;
  public final Map<Integer, ReportKeys> streams = new LinkedHashMap<>();
  /** Decides about the streams the peer pushes. */
  public final MessageDispatcher checker;
  /** The pushed streams not yet settled. */
  public final Set<Integer> calls = new LinkedHashSet<>();

  public FramedConnection(FrameWriter writer, MessageDispatcher checker) {
    this.writer = writer;
    this.checker = checker;
  }

  /**
   * Answers a stream: a reset with {@code errorCode} when it is not 0, else an empty data frame
   * that ends the stream if {@code outFinished}. The listener hears the start and the outcome.
   */
  public void reply(boolean outFinished, int streamId, int errorCode, Listener listener)
      throws IOException {
    // onStart always comes first, then one of onCancel or onComplete after its frame is written.
    // If the write throws, neither outcome callback runs.
    listener.onStart();
    // A nonzero code resets the stream instead, so no data frame goes out and outFinished is
    // ignored.
    if (errorCode != 0) {
      writer.rstStream(streamId, errorCode);
      listener.onCancel();
    } else {
      writer.emptyData(outFinished, streamId);
      listener.onComplete();
    }
  }
}
