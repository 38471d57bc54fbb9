/*
 * Wires GroupBuySearchActivity to its layout. bind fills the input field, the hot and history
 * flexbox containers, and the history wrapper from their ids. It also routes clicks on the back
 * button and the delete icon to onViewClicked through debounced listeners. unbind nulls only those
 * four fields. Every lookup is required, so a layout missing one of these ids stops binding with
 * an error naming the field or method.
 */
package com.lanvano.seller.ui.gather.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.flexbox.FlexboxLayout;
import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

/**
 * Describe: 搜索界面
 */
public class GroupBuySearchActivity$$ViewBinder<T extends GroupBuySearchActivity> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mEtInput = finder.castView(
                finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
        target.mFlexboxHot = finder.castView(
                finder.findRequiredView(source, R.id.flexbox_hot, "field 'mFlexboxHot'"), R.id.flexbox_hot, "field 'mFlexboxHot'");
        target.mFlexboxHistory = finder.castView(
                finder.findRequiredView(source, R.id.flexbox_history, "field 'mFlexboxHistory'"), R.id.flexbox_history, "field 'mFlexboxHistory'");
        target.mLlHistory = finder.castView(
                finder.findRequiredView(source, R.id.ll_history, "field 'mLlHistory'"), R.id.ll_history, "field 'mLlHistory'");
        // Both clickable ids share onViewClicked, which tells them apart by view id, so a new id
        // bound here needs a matching case there.
        View view;
        view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtInput = null;
        target.mFlexboxHot = null;
        target.mFlexboxHistory = null;
        target.mLlHistory = null;
    }
}
