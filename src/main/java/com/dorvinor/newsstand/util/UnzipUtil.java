/*
 * Extracts a zip archive into an output folder and returns the folder of the last PDF written, or
 * an empty string when there is none, when an entry would escape the folder, or when reading
 * fails. The archive file is deleted in each of these cases, because the deletion sits in finally.
 */
package com.dorvinor.newsstand.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class UnzipUtil {
    public final String unZipIt(String zipFile, String outputFolder) {
        String path = "";

        byte[] buffer = new byte[1024];
        try {
            File folder = new File(outputFolder);
            if (!folder.exists()) {
                // mkdir creates only the last level, so its parent folders must already exist.
                folder.mkdir();
            }
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
            ZipEntry ze = zis.getNextEntry();

            while (true) {
                if (ze == null) {
                    break;
                }
                String fileName = ze.getName();
                File newFile = new File(outputFolder, fileName);
                String canonicalPath = newFile.getCanonicalPath();
                String destCanonicalPath = new File(outputFolder).getCanonicalPath();
                // Reject entries that would end up outside the output folder, a sibling folder
                // whose name starts with the same name included
                if (!canonicalPath.startsWith(destCanonicalPath + File.separator)) {
                    // Example: entry "../x.pdf" under "/data/out" resolves to "/data/x.pdf", fails
                    // the check, and aborts the whole extraction with "".
                    return "";
                }
                new File(Objects.requireNonNull(newFile.getParent())).mkdirs();
                String str = newFile.getName();

                // A last name segment containing a dot is written as a file; one without a dot is
                // taken as a folder.
                if (str.contains(".")) {
                    String name = newFile.getName();
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    if (lowerName.endsWith(".pdf")) {
                        // Each PDF overwrites path, so with several PDFs the last one in archive
                        // order wins.
                        path = newFile.getParent();
                        Objects.requireNonNull(path);
                    }
                    FileOutputStream fos = new FileOutputStream(newFile);
                    while (true) {
                        int len = zis.read(buffer);
                        // read returns -1 at the end of the current entry, which ends the copy for
                        // this file.
                        if (len <= 0) {
                            break;
                        }
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    fos.close();
                } else {
                    newFile.mkdir();
                }
                ze = zis.getNextEntry();
            }
            zis.closeEntry();
            zis.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            path = "";
        } finally {
            Objects.requireNonNull(zipFile);
            File file = new File(zipFile);
            if (file.exists()) {
                file.delete();
            }
        }
        return path;
    }
}
