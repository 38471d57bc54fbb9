/*
 * Wires the views of ApplyAttrsActivity once its layout is set. bind finds the attribute list and
 * the button bar by id and stores them in the activity's fields. It sends both the agree and the
 * reject button to the one onClick, which tells them apart by view id. unbind clears the two view
 * fields, but the click listeners stay on the views.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ApplyAttrsActivity$$ViewBinder<T extends ApplyAttrsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout without lv_attr stops binding at this point.
        target.mLvAttr = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_attr, "field 'mLvAttr'"), R.id.lv_attr, "field 'mLvAttr'");
        target.mLlOp = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_op, "field 'mLlOp'"), R.id.ll_op, "field 'mLlOp'");
        View agreeView = (View) finder.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View rejectView = (View) finder.findRequiredView(source, R.id.btn_reject, "method 'onClick'");
        rejectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mLvAttr = null;
        target.mLlOp = null;
    }
}
