// Stand-in for Luban (top.zibin.luban, 1.1.x API): a small working replacement of the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compresses image files on a background thread: each file is decoded with a power-of-two sample
 * size (long side brought near 1280 px), turned upright from its EXIF orientation and written as
 * JPEG (quality 60) into the target dir. Files of ignoreBy KB or less, files the filter rejects
 * and files that are not decodable images are passed back as they are. Listener calls happen on
 * the main thread: onStart, then onSuccess per file in order, or onError on the first failure.
 */
public class Luban {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int TARGET_LONG_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int ignoreByKb = 100;
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file == null ? null : file.getAbsolutePath());
            return this;
        }

        /** Strings or Files. */
        public <T> Builder load(List<T> list) {
            if (list == null) return this;
            for (T item : list) {
                if (item instanceof File) load((File) item);
                else paths.add(item == null ? null : item.toString());
            }
            return this;
        }

        /** Files of this many KB or less are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreByKb = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }

        /** Compresses on the calling thread and returns the results in input order. */
        public List<File> get() throws IOException {
            Luban luban = new Luban(this);
            List<File> out = new ArrayList<>();
            for (String path : paths) out.add(luban.compress(path));
            return out;
        }
    }

    private void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener listener = builder.compressListener;
        if (builder.paths.isEmpty() && listener != null) {
            // Posts the error to the main thread and then returns, whereas Luban itself calls
            // onError directly on the caller's thread.
            main.post(() -> listener.onError(new NullPointerException("image file cannot be null")));
            return;
        }
        for (final String path : builder.paths) {
            EXECUTOR.execute(() -> {
                if (listener != null) main.post(listener::onStart);
                try {
                    final File result = compress(path);
                    if (listener != null) main.post(() -> listener.onSuccess(result));
                } catch (final Exception e) {
                    if (listener != null) main.post(() -> listener.onError(e));
                }
            });
        }
    }

    private File compress(String path) throws IOException {
        if (TextUtils.isEmpty(path)) throw new IOException("image path is empty");
        File source = new File(path);
        if (!source.isFile()) throw new IOException("image file not found: " + path);
        if (builder.predicate != null && !builder.predicate.apply(path)) return source;
        if (source.length() <= builder.ignoreByKb * 1024L) return source;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("cannot decode " + path);
        // Turns any decodable file that has an EXIF orientation, whereas Luban itself reads the
        // orientation only from JPEG files.
        bitmap = rotate(bitmap, orientation(path));
        File target = targetFile(path);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("JPEG encoding failed for " + path);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    /**
     * Gives only powers of two, doubling while the long side halved once more stays at least 1280.
     * A 5000 px side gives 2 (2500 px), since 5000/4 = 1250 is under 1280. Luban itself picks the
     * factor from the short-to-long side ratio with other thresholds and gives 4 for a 5000×3750
     * image.
     */
    private static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int sample = 1;
        while (longSide / (sample * 2) >= TARGET_LONG_SIDE) sample *= 2;
        return sample;
    }

    private static int orientation(String path) {
        try {
            return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int orientation) {
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    private File targetFile(String path) {
        String dir = builder.targetDir;
        if (TextUtils.isEmpty(dir)) dir = new File(builder.context.getCacheDir(), "luban_disk_cache").getAbsolutePath();
        String name = builder.renameListener != null ? builder.renameListener.rename(path) : null;
        // Luban itself puts a random number after the time, not a running counter.
        if (TextUtils.isEmpty(name)) name = System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg";
        return new File(dir, name);
    }
}
