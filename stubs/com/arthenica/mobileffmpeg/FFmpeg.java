// Stand-in for mobile-ffmpeg (retired, not served; native code). It cannot convert anything here:
// every execution fails, and executeAsync calls back (on a background thread, as the library
// does) with RETURN_CODE_FAILURE without touching any file.
package com.arthenica.mobileffmpeg;

import java.util.concurrent.atomic.AtomicLong;

public final class FFmpeg {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;
    public static final int RETURN_CODE_FAILURE = 1;

    private static final AtomicLong ids = new AtomicLong(3000);

    private FFmpeg() {}

    public static int execute(String command) { return RETURN_CODE_FAILURE; }

    public static long executeAsync(String command, ExecuteCallback callback) {
        final long id = ids.incrementAndGet();
        Thread t = new Thread(() -> { if (callback != null) callback.apply(id, RETURN_CODE_FAILURE); }, "ffmpeg-stub-" + id);
        t.setDaemon(true);
        t.start();
        return id;
    }

    public static void cancel() {}

    public static void cancel(long executionId) {}
}
