package com.lorraro.providence.easeui.model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * File and picker helpers the chat uses across Android versions.
 */
public final class EaseCompat {
    private EaseCompat() {
    }

    /** Opens the system image picker; the result comes back to the fragment's onActivityResult. */
    public static void openImage(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The file path behind a picked Uri: a file Uri's own path, or the MediaStore data column of a
     * content Uri; null when it cannot be resolved.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        if (context == null || !ContentResolver.SCHEME_CONTENT.equals(scheme)) return null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException ignored) {
            // provider without a data column
        }
        return null;
    }

    /**
     * A Uri another app (the camera) may write to: through the app's FileProvider
     * ("<package>.fileProvider") from Android N on, else a plain file Uri.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            } catch (RuntimeException ignored) {
                // no provider declared for that authority: fall back to the file Uri
            }
        }
        return Uri.fromFile(file);
    }
}
