/*
 * Encodes bytes as Base64 text with a 64-character alphabet that the caller chooses. encode reads
 * the input three bytes at a time and turns each 24 bits into four 6-bit indexes into the map. It
 * then encodes the one or two leftover bytes and pads the output with '='. The output bytes become
 * a String through Utf8Codec.
 */
package io;

import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class Base64Codec {

    /**
     * Index i holds the character for 6-bit value i.
     */
    private static final byte[] STANDARD_ALPHABET = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();

    /**
     * It differs from the standard table only in its last two entries.
     */
    private static final byte[] URL_SAFE_ALPHABET = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();

    public static final String encode(byte[] toBase64, byte[] map) {
        Intrinsics.checkNotNullParameter(toBase64, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        // The output size rounds up to whole four-character groups, padding included: 5 input
        // bytes give (5+2)/3*4 = 8 characters.
        byte[] out = (new byte[(toBase64.length + 2) / 3 * 4]);
        // limit is where the full three-byte groups end. For 5 bytes it is 5 - 5%3 = 3, so the
        // loop encodes one group and two bytes are left.
        int limit = toBase64.length - toBase64.length % 3;
        int index = 0;
        int outIndex = 0;
        while(true) {
            if (index >= limit) {
                // Encode the remaining one or two bytes and pad with '='
                switch(toBase64.length - limit) {
                    default: {
                        break;
                    }
                    case 0: {
                        break;
                    }
                    case 1: {
                        byte first = toBase64[index];
                        // & 255 stops sign extension, so a negative byte still gives an index from
                        // 0 to 63 after the shift.
                        out[outIndex++] = map[(first & 255) >> 2];
                        // The lone byte's low two bits become the top of the second character,
                        // with zero bits below; for 0xFF the two characters get indexes 63 and 48.
                        out[outIndex++] = map[(first & 3) << 4];
                        // 61 is the ASCII code for '='.
                        out[outIndex++] = 61;
                        out[outIndex++] = 61;
                        return Utf8Codec.fromBytes(out);
                    }
                    case 2: {
                        byte first = toBase64[index];
                        byte second = toBase64[index + 1];
                        out[outIndex++] = map[(first & 255) >> 2];
                        out[outIndex++] = map[(first & 3) << 4 | (second & 255) >> 4];
                        out[outIndex++] = map[(second & 15) << 2];
                        out[outIndex++] = 61;
                        return Utf8Codec.fromBytes(out);
                    }

                }

                return Utf8Codec.fromBytes(out);
            }

            byte first = toBase64[index++];
            byte second = toBase64[index++];
            byte third = toBase64[index++];
            out[outIndex++] = map[(first & 255) >> 2];
            out[outIndex++] = map[(first & 3) << 4 | (second & 255) >> 4];
            // The third character takes second's low 4 bits and third's top 2. The fourth takes
            // third's low 6 bits, so & 63 alone is enough.
            out[outIndex++] = map[(second & 15) << 2 | (third & 255) >> 6];
            out[outIndex++] = map[third & 63];
        }
    }

    // Bit 0 of the mask selects the standard alphabet instead of the given map.
    public static String encode$default(byte[] toBase64, byte[] map, int mask, Object marker) {
        return encode(toBase64, (mask & 1) != 0 ? STANDARD_ALPHABET : map);
    }
}
