/*
 * Declares a byte sink that is both an Okio Sink and an NIO WritableByteChannel, with an exposed
 * Buffer. Its write methods return the sink itself, so calls can be chained.
 */
package io;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public interface BufferSink extends Sink, WritableByteChannel {

    Buffer buffer();

    BufferSink write(ByteString byteString);

    BufferSink write(byte[] source);

    BufferSink write(byte[] source, int offset, int byteCount);

    long writeAll(Source source);

    BufferSink writeUtf8(String string);

    BufferSink writeByte(int value);

    BufferSink writeShort(int value);

    BufferSink writeInt(int value);

    BufferSink writeDecimalLong(long value);

    BufferSink writeHexadecimalLong(long value);

    @Override
    void flush();
}
