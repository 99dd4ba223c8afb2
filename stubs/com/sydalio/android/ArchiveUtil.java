// Stands in for a missing piece of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): unpacks the bundled settings archive (a tar whose ".gz" entries are gunzipped)
// into the SDK's directory, written from ALDatabase, its caller. The archive layout is the one
// LanguageArchive reads: 512-byte header blocks, name at 0, octal size at 124, type at 156.
package com.sydalio.android;

import android.content.Context;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

final class ArchiveUtil {

    enum Status { NO_ERROR, PARSING_ERROR, NO_MEMORY_LEFT }

    /** The outcome of the last unpack. */
    static volatile Status status = Status.NO_ERROR;

    private static final int BLOCK = 512;
    private static final String SETTINGS_FILE = "app.sydalio";

    private ArchiveUtil() {
    }

    /**
     * Unpacks every file and directory entry below directory. When bundled settings are reloaded,
     * files already on disk (possibly updated from the server) are kept, apart from app.sydalio,
     * which is always written; otherwise every file is overwritten. Returns false, with status set,
     * when the archive cannot be read or a file cannot be written.
     */
    static synchronized boolean unpack(String directory, InputStream input, Context context, boolean reloadBundledSettings) {
        status = Status.NO_ERROR;
        File root = new File(directory);
        if (!root.exists() && !root.mkdirs()) {
            status = Status.NO_MEMORY_LEFT;
            return false;
        }
        boolean overwrite = !reloadBundledSettings;
        DataInputStream in = new DataInputStream(input);
        byte[] header = new byte[BLOCK];
        try {
            while (true) {
                try {
                    in.readFully(header);
                } catch (EOFException end) {
                    break;
                }
                String name = readString(header, 0, 100);
                if (name.isEmpty()) {
                    // Zero blocks close the archive.
                    continue;
                }
                String sizeField = readString(header, 124, 12).trim();
                long size = sizeField.isEmpty() ? 0 : Long.parseLong(sizeField, 8);
                byte type = header[156];
                if (name.startsWith("./")) {
                    name = name.substring(2);
                }
                File target = new File(root, name);
                if (!name.isEmpty() && !name.equals(".") && !isInside(target, root)) {
                    AppLog.error("Error 105 - Archive entry outside the settings directory: %s", name);
                    status = Status.PARSING_ERROR;
                    return false;
                }
                if (type == '5') {
                    target.mkdirs();
                    skip(in, size);
                } else if (type == '0' || type == 0) {
                    writeFile(in, size, target, overwrite || SETTINGS_FILE.equals(name));
                } else {
                    // Links, devices and extended headers are not unpacked.
                    skip(in, size);
                }
                long padding = (BLOCK - (size % BLOCK)) % BLOCK;
                skip(in, padding);
            }
        } catch (NumberFormatException e) {
            AppLog.error("Error 106 - Archive invalid entry size. %s", e.getLocalizedMessage());
            status = Status.PARSING_ERROR;
        } catch (IOException e) {
            if (root.getUsableSpace() < BLOCK * 16L) {
                status = Status.NO_MEMORY_LEFT;
            } else {
                AppLog.error("Error 106 - Archive could not be read. %s", e.getLocalizedMessage());
                status = Status.PARSING_ERROR;
            }
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
        return status == Status.NO_ERROR;
    }

    /**
     * Deletes what is below path; with onlyChildren false, path itself too.
     */
    static void deleteFiles(String path, boolean onlyChildren) {
        File entry = new File(path);
        File[] children = entry.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFiles(child.getAbsolutePath(), false);
            }
        }
        if (!onlyChildren) {
            entry.delete();
        }
    }

    private static void writeFile(DataInputStream in, long size, File target, boolean overwrite) throws IOException {
        String path = target.getAbsolutePath();
        boolean gzipped = path.endsWith(".gz");
        File unpacked = gzipped ? new File(path.substring(0, path.length() - 3)) : target;
        if (!overwrite && unpacked.exists()) {
            skip(in, size);
            return;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        copy(in, size, target);
        if (gzipped) {
            GZIPInputStream gzip = new GZIPInputStream(new FileInputStream(target));
            try {
                OutputStream out = new FileOutputStream(unpacked);
                try {
                    byte[] buffer = new byte[50 * 1024];
                    int len;
                    while ((len = gzip.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                gzip.close();
            }
            target.delete();
        }
    }

    private static void copy(DataInputStream in, long size, File target) throws IOException {
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[50 * 1024];
            long left = size;
            while (left > 0) {
                int n = (int) Math.min(buffer.length, left);
                in.readFully(buffer, 0, n);
                out.write(buffer, 0, n);
                left -= n;
            }
        } finally {
            out.close();
        }
    }

    private static void skip(DataInputStream in, long count) throws IOException {
        long left = count;
        while (left > 0) {
            int skipped = in.skipBytes((int) Math.min(left, Integer.MAX_VALUE));
            if (skipped <= 0) {
                throw new EOFException("Archive ends inside an entry");
            }
            left -= skipped;
        }
    }

    private static String readString(byte[] block, int offset, int length) {
        int end = offset;
        while (end < offset + length && block[end] != 0) {
            end++;
        }
        return new String(block, offset, end - offset, Charset.forName("UTF-8"));
    }

    private static boolean isInside(File file, File dir) {
        try {
            String dirPath = dir.getCanonicalPath();
            if (!dirPath.endsWith(File.separator)) {
                dirPath = dirPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }
}
