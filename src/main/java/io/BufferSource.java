/*
 * Declares a byte source that is both an Okio Source and an NIO ReadableByteChannel, reading
 * through an exposed Buffer. The fixed-size reads and require declare EOFException, and select
 * matches input against Okio Options.
 */
package io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

public interface BufferSource extends Source, ReadableByteChannel {

    Buffer buffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    /**
     * Unlike require, request declares no exception and reports only through its boolean result.
     */
    boolean request(long byteCount);

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    byte[] readByteArray(long byteCount) throws EOFException;

    long readAll(Sink sink);

    String readUtf8() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    int select(Options options);

    String readString(Charset charset);

    void skip(long byteCount);

    InputStream inputStream();
}
