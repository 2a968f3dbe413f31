/*
 * Declares a byte sink that is also a FlowSink and an NIO WritableByteChannel. Its write methods
 * return a ByteBufferSink, so calls can be chained, and flush may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteBufferSink extends FlowSink, WritableByteChannel {
    Buffer buffer();

    ByteBufferSink write(byte[] source);

    ByteBufferSink write(byte[] source, int offset, int byteCount);

    ByteBufferSink writeByte(int value);

    ByteBufferSink writeByteString(ByteString bytes);

    ByteBufferSink writeDecimalLong(long value);

    ByteBufferSink writeInt(int value);

    ByteBufferSink writeLong(long value);

    ByteBufferSink writeShort(int value);

    ByteBufferSink writeUtf8(String text);

    @Override // unnamed.FlowSink
    void flush() throws IOException;

    ByteBufferSink emit();
}
