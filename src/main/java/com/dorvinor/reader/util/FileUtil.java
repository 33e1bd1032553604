/*
 * Builds paths under the app's private files directory for archived editions, thumbnails and
 * cached images, and deletes an edition's folder. Each directory getter goes through getDir, which
 * creates the folder on first use, so the returned path exists. Edition paths are built by
 * appending the edition key to the archive path. Only the top-level folders are created here; the
 * per-edition subfolder used by getDatabasePath and getPdf is not.
 */
package com.dorvinor.reader.util;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtil {
    private final String archiveFolder;
    private final String imgCacheFolder;

    private final String thumbnailFolder;

    public FileUtil() {
        archiveFolder = ".archive";
        thumbnailFolder = ".thumbnail";
        imgCacheFolder = ".img_cache";
    }

    private final void checkAndMkdir(final String str) {
        final File file = new File(str);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. listFiles
     * returns null on an I/O error, and then only the final delete is attempted.
     */
    private final void deleteRecursive(final File file) {
        if (file.isDirectory()) {
            final File[] files = file.listFiles();
            if (files != null) {
                for (final File file2 : files) {
                    Intrinsics.checkNotNullExpressionValue(file2, "it");
                    deleteRecursive(file2);
                }
            }
        }
        file.delete();
    }

    public final String getArchiveDir(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getDir(context, archiveFolder);
    }

    /**
     * The archive path already ends in a slash, so key abc gives <files>/.archive/abc/abc.sqlite;
     * getPdf follows the same pattern with .pdf.
     */
    public final String getDatabasePath(final Context context, final String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "fileKey");
        final StringBuilder sb = new StringBuilder();
        sb.append(getArchiveDir(context));
        sb.append(str);
        sb.append('/');
        sb.append(str);
        sb.append(".sqlite");
        return sb.toString();
    }

    private final String getDir(final Context context, final String str) {
        // The trailing slash lets callers append a key or file name directly, with no separator of
        // their own.
        final String string = context.getFilesDir().getAbsolutePath() + '/' + str + '/';
        checkAndMkdir(string);
        return string;
    }

    public final String getImgCacheDir(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getDir(context, imgCacheFolder);
    }

    public final String getPdf(final Context context, final String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "editionID");
        final StringBuilder sb = new StringBuilder();
        sb.append(getArchiveDir(context));
        sb.append(str);
        sb.append('/');
        sb.append(str);
        sb.append(".pdf");
        return sb.toString();
    }

    public final String getThumbnailDir(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getDir(context, thumbnailFolder);
    }

    public final void deleteEdition(final Context context, final String s) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(s, "fileKey");
        // An edition with no folder is skipped, so calling this twice is a no-op the second time.
        final File file = new File(getArchiveDir(context) + s + '/');
        if (file.exists()) {
            deleteRecursive(file);
        }
    }

    public final String getZipPath(final Context context, final String s) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(s, "editionId");
        // The zip sits beside the edition folders rather than inside one: editionId 42 gives
        // <files>/.archive/42.zip.
        return getArchiveDir(context) + s + ".zip";
    }
}
