package io;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class Utf8Codec {

    public static final byte[] toBytes(String toUtf8Bytes) {
        Intrinsics.checkNotNullParameter(toUtf8Bytes, "<this>");
        // UTF-8 is fixed instead of the platform default charset, so the bytes do not depend on
        // the device.
        byte[] bytes = toUtf8Bytes.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String fromBytes(byte[] toUtf8String) {
        Intrinsics.checkNotNullParameter(toUtf8String, "<this>");
        Charset charset = Charsets.UTF_8;
        // The String constructor replaces malformed sequences instead of throwing.
        return new String(toUtf8String, charset);
    }
}
