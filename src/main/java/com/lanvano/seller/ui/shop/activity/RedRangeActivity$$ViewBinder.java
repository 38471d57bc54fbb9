/*
 * Binds the three amount inputs of the range form into the activity's fields after layout. The
 * save button is wired, through a debouncing listener, to the activity's argument-free onClick.
 * The button itself is not kept in a field, so unbind clears only the three inputs.
 */
package com.lanvano.seller.ui.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class RedRangeActivity$$ViewBinder<T extends RedRangeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mEdtOrderMoney = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_order_money, "field 'mEdtOrderMoney'"), R.id.edt_order_money, "field 'mEdtOrderMoney'");
        target.mEdtHbMoneyMin = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_hb_money_min, "field 'mEdtHbMoneyMin'"), R.id.edt_hb_money_min, "field 'mEdtHbMoneyMin'");
        target.mEdtHbMoneyMax = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_hb_money_max, "field 'mEdtHbMoneyMax'"), R.id.edt_hb_money_max, "field 'mEdtHbMoneyMax'");
        // The description mentions only the method, because this view is looked up just to attach
        // the click handler.
        View view = (View) finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEdtOrderMoney = null;
        target.mEdtHbMoneyMin = null;
        target.mEdtHbMoneyMax = null;
    }
}
