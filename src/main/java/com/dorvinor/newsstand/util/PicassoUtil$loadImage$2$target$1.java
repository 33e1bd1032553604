/*
 * Picasso target that stores each downloaded bitmap in the app's image cache folder under the name
 * it was given, so a later load can find it locally. The write runs on a new thread, as JPEG at
 * quality 80; failures of the download or of the write are only logged, and the placeholder
 * callback does nothing.
 */
package com.dorvinor.newsstand.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.dorvinor.reader.util.FileUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public final class PicassoUtil$loadImage$2$target$1 implements Target {
    public final String cacheImageName;
    public final Context context;

    public PicassoUtil$loadImage$2$target$1(String cacheImageName, Context context) {
        this.cacheImageName = cacheImageName;
        this.context = context;
    }


    /**
     * Creates the cache folder if it is missing; FileOutputStream truncates any existing file of
     * that name, so a fresh download replaces the cached copy.
     */
    private static void saveBitmap(String cacheImageName, Context context, Bitmap bitmap) {

        Log.e("IMAGE_3", cacheImageName.replace("_large.jpg", ""));

        File cacheDir = new File(new FileUtil().getImgCacheDir(context));

        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File file = new File(cacheDir.getAbsolutePath(), cacheImageName);
            file.createNewFile();
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            Objects.requireNonNull(message);
            Log.e("IOException", message);
        }
    }

    public void onBitmapFailed(Exception e, Drawable drawable) {
        String str;
        if (e != null) {
            str = e.getMessage();
        } else {
            str = null;
        }
        Log.e("Exception_1", String.valueOf(str));
    }

    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {


        // Picasso calls targets on the main thread, so compressing and writing are moved off it;
        // the lambda captures the bitmap to write.
        Thread thread = new Thread(() -> saveBitmap(cacheImageName, context, bitmap));
        thread.start();

    }

    public void onPrepareLoad(Drawable drawable) {
    }
}
