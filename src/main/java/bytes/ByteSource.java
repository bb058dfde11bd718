/*
 * Subclasses supply a total length and open any sub-range as a stream; openStream reads everything
 * from offset zero.
 */
package bytes;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ByteSource implements Closeable {
    protected abstract InputStream openRange(long offset, long length) throws IOException;

    public abstract long length();

    public final synchronized InputStream openStream() throws IOException {
        return openRange(0, length());
    }
}
