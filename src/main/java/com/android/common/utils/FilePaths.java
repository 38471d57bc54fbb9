package com.android.common.utils;

import android.content.Context;

import com.android.common.base.BaseApplication;

import java.io.File;

/**
 * Where the app keeps its own files: under its external files folder (its internal one when
 * there is no external storage), and its caches under its cache folder. Everything there may be
 * cleared by the seller.
 */
public class FilePaths {
    private static final String ROOT = rootDir();

    public static final String DOWNLOAD_DIR = ROOT + "/download";
    public static final String IMAGE_DIR = ROOT + "/image";
    public static final String IMAGE_PATH = IMAGE_DIR;
    public static final String cachePath = BaseApplication.getAppContext().getCacheDir().getPath();
    public static final String clearablePath = ROOT;

    private static String rootDir() {
        Context context = BaseApplication.getAppContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getPath();
    }
}
