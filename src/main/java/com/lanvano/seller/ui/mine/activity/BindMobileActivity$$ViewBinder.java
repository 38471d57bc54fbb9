/*
 * Wires up the views and click handling of BindMobileActivity. bind looks up each view by id in
 * the given source, stores it in the activity's package-visible field and attaches click
 * listeners, and unbind clears those fields. The SMS-code button, captcha image and submit button
 * all call the one target.onClick, which tells them apart by view id.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class BindMobileActivity$$ViewBinder<T extends BindMobileActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mEtMobile = finder.castView((View) finder.findRequiredView(source, R.id.etMobile, "field 'mEtMobile'"), R.id.etMobile, "field 'mEtMobile'");
        // findRequiredView fails when the id is absent from the layout, so every id here must
        // exist. The description string names the field and method for that failure message.
        View view = (View) finder.findRequiredView(source, R.id.btnGetSmsCaptcha, "field 'mBtnGetSmsCaptcha' and method 'onClick'");
        target.mBtnGetSmsCaptcha = finder.castView(view, R.id.btnGetSmsCaptcha, "field 'mBtnGetSmsCaptcha'");
        // DebouncingOnClickListener drops a rapid second click, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtCode = finder.castView((View) finder.findRequiredView(source, R.id.etCode, "field 'mEtCode'"), R.id.etCode, "field 'mEtCode'");
        view = (View) finder.findRequiredView(source, R.id.ivCode, "field 'mIvCode' and method 'onClick'");
        target.mIvCode = finder.castView(view, R.id.ivCode, "field 'mIvCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtSmsCaptcha = finder.castView((View) finder.findRequiredView(source, R.id.etSmsCaptcha, "field 'mEtSmsCaptcha'"), R.id.etSmsCaptcha, "field 'mEtSmsCaptcha'");
        // The submit button is looked up only to attach its listener and has no field, so unbind
        // has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtMobile = null;
        target.mBtnGetSmsCaptcha = null;
        target.mEtCode = null;
        target.mIvCode = null;
        target.mEtSmsCaptcha = null;
    }
}
