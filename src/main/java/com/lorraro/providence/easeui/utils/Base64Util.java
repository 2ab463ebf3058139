/*
 * Turns bytes into Base64 characters, three bytes into four characters, padding a short last group
 * with '='.
 */
package com.lorraro.providence.easeui.utils;

/**
 * Base64 (RFC 4648, with padding) for the speech-recognition upload.
 */
public final class Base64Util {
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private Base64Util() {
    }

    public static char[] encode(byte[] data) {
        // Rounds up to whole groups: 4 bytes give (6/3)*4 = 8 chars, the last two being '='.
        char[] out = new char[((data.length + 2) / 3) * 4];
        int o = 0;
        for (int i = 0; i < data.length; i += 3) {
            int b0 = data[i] & 0xff;
            // Bytes past the end count as 0 so the shifts still work; the last two outputs then
            // put '=' where those bytes would fall.
            int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
            out[o++] = ALPHABET[b0 >>> 2];
            out[o++] = ALPHABET[((b0 & 0x03) << 4) | (b1 >>> 4)];
            out[o++] = i + 1 < data.length ? ALPHABET[((b1 & 0x0f) << 2) | (b2 >>> 6)] : '=';
            out[o++] = i + 2 < data.length ? ALPHABET[b2 & 0x3f] : '=';
        }
        return out;
    }
}
