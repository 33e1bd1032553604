/*
 * Reads a bitmap from a file path and writes one to a file as PNG, opening and closing the stream
 * in each case. Errors are printed and swallowed rather than thrown to the caller.
 */
package com.dorvinor.reader.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUtil {
    public final Bitmap load(final String s) {
        Intrinsics.checkNotNullParameter(s, "filePath");
        FileInputStream fileInputStream = null;
        try {
            final File file = new File(s);
            fileInputStream = new FileInputStream(file);
            // decodeStream also returns null when the bytes are not an image, so a null result
            // means either no readable file or no decodable image.
            return BitmapFactory.decodeStream(fileInputStream);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, such as a missing file, yields null; the finally block still closes a
            // stream that was opened.
            return null;
        }
        finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }

    public final void save(final Bitmap bitmap, final File file) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmapImage");
        Intrinsics.checkNotNullParameter(file, "file");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect. The method returns
            // nothing, so callers get no sign of whether the write succeeded.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }
}
