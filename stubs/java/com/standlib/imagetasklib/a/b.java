/*
 * Stub task that writes the bitmap as a JPEG named prefix plus the current milliseconds, then
 * saves, shares or sets the wallpaper by code; an IOException becomes a failure toast, and other
 * codes do nothing.
 */
package com.standlib.imagetasklib.a;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.standlib.imagetasklib.bitmaputils.MessageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the image task library's save / share / wallpaper task. Sharing goes through the
 * FileProvider "<package>.fileprovider" (cache-path "share/").
 */
public class b {
    private final Activity activity;
    private final String folder, prefix;

    public b(Activity activity, String folder, String prefix) {
        this.activity = activity;
        this.folder = folder;
        this.prefix = prefix;
    }

    /** code "1" saves into the folder under external storage, "2" shares, "3" sets the wallpaper. */
    public void a(Bitmap bitmap, String code) {
        try {
            if ("1".equals(code)) {
                File file = write(bitmap, new File(Environment.getExternalStorageDirectory(), folder));
                MessageHelper.show(activity, "Image saved to " + file.getPath());
            } else if ("2".equals(code)) {
                File file = write(bitmap, new File(activity.getCacheDir(), "share"));
                Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(send, "Share image"));
            } else if ("3".equals(code)) {
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
                MessageHelper.show(activity, "Wallpaper set");
            }
        } catch (IOException e) {
            MessageHelper.show(activity, "Failed: " + e.getMessage());
        }
    }

    private File write(Bitmap bitmap, File dir) throws IOException {
        dir.mkdirs();
        File file = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
