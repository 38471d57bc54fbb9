package com.android.common.utils;

import com.android.common.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileUtil {

    /**
     * Bytes in the folder and all its subfolders; 0 when it does not exist.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * A size in bytes as text in B, KB, MB or GB with two decimals.
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    /**
     * Deletes everything in the folder, and the folder itself when deleteThisPath is true.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        deleteFile(new File(filePath), deleteThisPath);
    }

    private static void deleteFile(File file, boolean deleteThis) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFile(f, true);
            }
        }
        if (deleteThis || file.isFile()) {
            file.delete();
        }
    }

    /**
     * Empties the app's cache folders (its HTTP and image caches among them).
     */
    public static void clearAllCache() {
        deleteFile(new File(FilePaths.cachePath), false);
        File external = BaseApplication.getAppContext().getExternalCacheDir();
        if (external != null) {
            deleteFile(external, false);
        }
    }
}
