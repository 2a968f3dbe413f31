package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A source of bytes that can be read in several formats.
 */
public interface BufferedSource extends Source2, ReadableByteChannel {

    /**
     * Kept in the interface for existing callers despite the deprecation.
     */
    @Deprecated
    Buffer buffer();

    /** Reads a string decoded with {@code charset}. */
    String readString(Charset charset);

    long indexOfByteString(ByteString bytes);

    /** Reads and discards {@code byteCount} bytes from this source. */
    void skip(long byteCount);

    /**
     * The Le suffix separates this from readShort. Both return a short.
     */
    short readShortLe();

    /** Reads {@code byteCount} bytes from this and returns them as a byte array. */
    byte[] readByteArray(long byteCount);

    byte readByte();

    boolean rangeEquals(long offset, ByteString bytes);

    ByteString peek(long byteCount);

    /** Ensures that at least {@code byteCount} bytes are in this source. */
    void require(long byteCount);

    /** Returns the index of {@code b} in this source. */
    long indexOf(byte b);

    /** Returns true if there are no more bytes in this source. */
    boolean exhausted();

    long readLong();

    /**
     * Takes no count, unlike readByteArray(long), which reads a given number of bytes.
     */
    byte[] readByteArray();

    /** Reads {@code sink.length} bytes from this and copies them into {@code sink}. */
    void readFully(byte[] sink) throws EOFException;

    /**
     * Exposes this source as a java.io.InputStream for APIs that need one.
     */
    InputStream inputStream();

    int readInt();

    short readShort();

    /**
     * The Le counterpart of readInt. Both return an int.
     */
    int readIntLe();

    String readUtf8Line();
}
