/*
 * Binds the list view of HelpActivity by id into mLvHelp and clears it on unbind. Binding fails if
 * the layout lacks lv_help, and no click handlers are attached here.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lanvano.seller.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mLvHelp = finder.castView((View) finder.findRequiredView(source, R.id.lv_help, "field 'mLvHelp'"), R.id.lv_help, "field 'mLvHelp'");
    }

    @Override
    public void unbind(T target) {
        target.mLvHelp = null;
    }
}
