package com.lanvano.seller.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image from the phone's gallery and prepares it for upload: the picked image is copied
 * into the app's image folder, then shrunk to a JPEG small enough to send.
 */
public class ImagePicker {

    private static final int MAX_UPLOAD_SIDE = 1280;
    private static final int MAX_SHOWN_SIDE = 800;

    /**
     * Opens the gallery; the choice comes back to the activity's onActivityResult with
     * requestCode.
     */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Copies the image that data points at into dir and returns the copy's path, or null when
     * there is no image or it cannot be read.
     */
    public static String getImagePath(Context context, Intent data, String dir) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }

    /**
     * Writes a JPEG of the image at path, no side longer than 1280 pixels, beside it and returns
     * its path; returns path itself when the image cannot be decoded or written.
     */
    public static String compressImage(String path) {
        Bitmap bitmap = decode(path, MAX_UPLOAD_SIDE);
        if (bitmap == null) {
            return path;
        }
        File file = new File(path + "_upload.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return path;
        }
        return file.getPath();
    }

    /**
     * The image at path scaled down for showing, or null when it cannot be decoded.
     */
    public static Bitmap decodeImage(String path) {
        return decode(path, MAX_SHOWN_SIDE);
    }

    private static Bitmap decode(String path, int maxSide) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > maxSide || options.outHeight / sample > maxSide) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
