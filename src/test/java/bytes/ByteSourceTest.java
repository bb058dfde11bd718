/*
 * Tests SlicedByteSource over an in-memory ASCII source: reads from a slice start at the slice
 * start plus any offset, slices of slices add their starts, and out-of-range bounds are clamped to
 * the source. It also checks that DeferredProvider fails before its delegate is set and refuses a
 * second delegate.
 */
package bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class ByteSourceTest {
    /**
     * Backs ByteSource with a byte array; openRange casts offset and length to int for
     * ByteArrayInputStream, which stops at the array end.
     */
    private static final class ArraySource extends ByteSource {
        private final byte[] data;

        ArraySource(String text) {
            data = text.getBytes(StandardCharsets.US_ASCII);
        }

        @Override
        protected InputStream openRange(long offset, long length) {
            return new ByteArrayInputStream(data, (int) offset, (int) length);
        }

        @Override
        public long length() {
            return data.length;
        }

        @Override
        public void close() {}
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
    }

    @Test
    public void sliceReadsFromItsOwnStartPlusTheOffset() throws IOException {
        // Over "0123456789", a slice starting at 2 with length 5 covers "23456".
        SlicedByteSource slice = new SlicedByteSource(new ArraySource("0123456789"), 2, 5);
        assertEquals("23456", read(slice.openStream()));
        // An offset of 1 and a length of 3 inside the slice map to source bytes 3 to 5, which
        // gives "345".
        assertEquals("345", read(slice.openRange(1, 3)));
        // A slice of the slice at 1 with length 3 reads the same "345", because the starts add up
        // to 3.
        assertEquals("345", read(new SlicedByteSource(slice, 1, 3).openStream()));
    }

    @Test
    public void sliceBoundsAreClampedToTheSource() throws IOException {
        // Start -4 clamps to 0 and length 100 clamps to the 10 bytes that are left, so the slice
        // is the whole source.
        SlicedByteSource slice = new SlicedByteSource(new ArraySource("0123456789"), -4, 100);
        assertEquals(10, slice.length());
        assertEquals("0123456789", read(slice.openStream()));
    }

    @Test
    public void deferredProviderHandsOnToItsDelegateSetOnce() {
        // get throws IllegalStateException until a delegate is set through the static setDelegate.
        DeferredProvider deferred = new DeferredProvider();
        assertThrows(IllegalStateException.class, deferred::get);
        DeferredProvider.setDelegate(deferred, () -> "school");
        assertEquals("school", deferred.get());
        // A second setDelegate on the same provider also throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> DeferredProvider.setDelegate(deferred, () -> "other"));
    }
}
