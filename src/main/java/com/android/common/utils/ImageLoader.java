package com.android.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvano.seller.R;

/**
 * Shows an image from a URL in an ImageView, with a placeholder while it loads and another when
 * it fails.
 */
public class ImageLoader {

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading).error(R.drawable.ic_empty_picture)
                .centerCrop().into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void display(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void displayImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void displayAvatar(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    /**
     * The whole image, scaled to fit: for viewing one picture on its own.
     */
    public static void displayLarge(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading).error(R.drawable.ic_empty_picture)
                .fitCenter().into(imageView);
    }
}
