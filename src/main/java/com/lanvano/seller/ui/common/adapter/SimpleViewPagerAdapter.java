/*
 * Pages a ViewPager over a fixed list of prebuilt views, where each page object is the view
 * itself. A view is added to the pager when instantiated, removed when destroyed, and matched by
 * identity in isViewFromObject. A null list gives zero pages, and state saving and the update
 * hooks do nothing.
 */
package com.lanvano.seller.ui.common.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class SimpleViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public SimpleViewPagerAdapter(List<View> views) { this.views = views; }

    @Override
    public void destroyItem(View container, int position, Object object) { ((ViewPager) container).removeView(views.get(position)); }

    @Override
    public void finishUpdate(View arg0) {}

    @Override
    public int getCount() { return views != null ? views.size() : 0; }

    /**
     * A view can have only one parent, so destroyItem must remove it before this can add the same
     * view again.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) { return arg0 == arg1; }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {}

    @Override
    public Parcelable saveState() { return null; }

    @Override
    public void startUpdate(View arg0) {}
}
