/*
 * Exposes a window of another ByteSource, with both ends clamped into the source's bounds so the
 * window never starts before zero or ends past the source. close does nothing, so the wrapped
 * source stays open.
 */
package bytes;

import java.io.IOException;
import java.io.InputStream;

public final class SlicedByteSource extends ByteSource {
    private final ByteSource source;
    private final long start;
    private final long end;

    public SlicedByteSource(ByteSource source, long start, long length) {
        this.source = source;
        this.start = clamp(start);
        // For example, with source length 100, start 90 and length 30, end clamps to 100, so
        // length() returns 10.
        this.end = clamp(this.start + length);
    }

    private final long clamp(long offset) {
        if (offset < 0) return 0;
        return offset > source.length() ? source.length() : offset;
    }

    @Override
    public final long length() {
        return end - start;
    }

    @Override
    public final void close() {
        // do nothing
    }

    @Override
    protected final InputStream openRange(long offset, long length) throws IOException {
        // The offset is relative to the slice, so adding start converts it to a source offset; the
        // clamped end minus that offset becomes the length to read.
        offset = clamp(start + offset);
        length = clamp(offset + length);
        return source.openRange(offset, length - offset);
    }
}
