/*
 * Converts between a String and its UTF-8 bytes; Base64Codec uses fromBytes to turn its encoded
 * output into text.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class Utf8Codec {

    public static final byte[] toBytes(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        // getBytes does not return null, so this check only asserts the platform call's result.
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String fromBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return new String(bytes, Charsets.UTF_8);
    }
}
