/*
 * Checks the project's codecs against the JDK, in two tests. Base64Codec encodes every prefix of a
 * seven-byte array, with its default map against the standard encoder and with a URL-safe map
 * against the URL encoder. Utf8Codec turns text outside ASCII into the JDK's bytes and back.
 */
package io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Base64;
import org.junit.Test;

public class CodecTest {
    /**
     * The URL-safe alphabet, with '-' and '_' in place of the standard '+' and '/'.
     */
    private static final byte[] URL_MAP = Utf8Codec.toBytes("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");

    @Test
    public void base64EncodesEveryTailLengthAsTheJdkDoes() {
        // Lengths 0 to 7 cover no tail, a one-byte and a two-byte tail; 0xFB and 0xFF set the sign bit.
        byte[] all = {(byte) 0xFB, (byte) 0xFF, 0x10, 'a', (byte) 0x80, 0x3E, 0x7F};
        for (int n = 0; n <= all.length; n++) {
            byte[] bytes = java.util.Arrays.copyOf(all, n);
            assertEquals(Base64.getEncoder().encodeToString(bytes), Base64Codec.encode$default(bytes, null, 1, null));
            assertEquals(Base64.getUrlEncoder().encodeToString(bytes), Base64Codec.encode(bytes, URL_MAP));
        }
    }

    @Test
    public void utf8RoundTripsTextOutsideAscii() {
        String text = "Fees ₹500 – naïve";
        byte[] bytes = Utf8Codec.toBytes(text);
        assertArrayEquals(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), bytes);
        assertEquals(text, Utf8Codec.fromBytes(bytes));
    }
}
