/*
 * Pages through a list of image paths. The pager asks for one zoomable PhotoView page per path,
 * and each page is removed when it is destroyed. The page view itself is the key object returned
 * from instantiateItem, which is why isViewFromObject compares by identity. A tap on a photo
 * finishes the host, so the context has to be an Activity.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.utils.ImageLoader;
import com.lanvano.seller.R;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class  ImageAdapter extends PagerAdapter {

    /**
     * getCount reads this list's size on each call. Nothing here notifies the pager when the list
     * changes.
     */
    private final ArrayList<String> imagePaths;
    private Context context;

    public ImageAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return createItemView(container, position);

    }

    public View createItemView(ViewGroup container, final int position) {

        // The page is inflated with a null parent and then added to the container explicitly
        // below, so the layout params of the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_img, null);

        PhotoView photo = (PhotoView) view.findViewById(R.id.photo);
        // 点击图片关闭页面
        photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                ((Activity) context).finish();
            }
        });

        // The image for this position is loaded with displayLarge before the page is added to the
        // container.
        ImageLoader.displayLarge(context, photo, imagePaths.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
