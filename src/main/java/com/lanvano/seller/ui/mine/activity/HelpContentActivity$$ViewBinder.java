/*
 * Binds the WebView of HelpContentActivity by id into mWebContent and clears it on unbind. Binding
 * fails if the layout has no web_content id.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lanvano.seller.R;

public class HelpContentActivity$$ViewBinder<T extends HelpContentActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mWebContent = finder.castView((View) finder.findRequiredView(source, R.id.web_content, "field 'mWebContent'"), R.id.web_content, "field 'mWebContent'");
    }

    @Override
    public void unbind(T target) {
        target.mWebContent = null;
    }
}
