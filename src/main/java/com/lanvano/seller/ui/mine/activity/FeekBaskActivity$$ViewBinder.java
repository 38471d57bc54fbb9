/*
 * Binds the feedback text field of FeekBaskActivity and routes clicks on the submit button through
 * a debouncing listener into target.onClick; unbind clears the field.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class FeekBaskActivity$$ViewBinder<T extends FeekBaskActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mEtFeed = finder.castView((View) finder.findRequiredView(source, R.id.etFeed, "field 'mEtFeed'"), R.id.etFeed, "field 'mEtFeed'");
        // The submit button is needed only for its listener, so it is not stored and unbind leaves
        // it alone.
        View view = (View) finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtFeed = null;
    }
}
