package com.lorraro.providence.easeui.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helper for the speech-recognition upload.
 */
public final class ConnUtil {
    private ConnUtil() {
    }

    /** Reads the stream to its end; the caller closes it. */
    public static byte[] getInputStreamContent(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = is.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
