/*
 * Connects the inflated NewDepartActivity layout to the activity's view fields and its click
 * handler. bind resolves each required view by id from source through the ButterKnife Finder,
 * casts it, stores it on the target, and attaches debounced listeners that all forward to
 * target.onClick. unbind later clears the same eleven fields. bind needs the layout to exist
 * already, because every lookup is a required one.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

/**
 * Generic over T so one binder serves NewDepartActivity and any subclass. It reaches only
 * package-visible fields and the public onClick, so it must stay in the activity's package.
 */
public class NewDepartActivity$$ViewBinder<T extends NewDepartActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView and castView report a missing id or a wrong view type, and the quoted text
     * names the field or method in that report. The first missing view stops binding, so fields
     * after it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mEtCarNo = (ClearEditText) finder
                .castView((View) finder.findRequiredView(source, R.id.et_car_no, "field 'mEtCarNo'"), R.id.et_car_no,
                        "field 'mEtCarNo'");
        target.mEtDrivers = (ClearEditText) finder
                .castView((View) finder.findRequiredView(source, R.id.et_drivers, "field 'mEtDrivers'"), R.id.et_drivers,
                        "field 'mEtDrivers'");
        // tv_send_time is both stored and made clickable, so it is looked up once and the same
        // View is reused for the cast and for the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_send_time, "field 'mTvSendTime' and method 'onClick'");
        target.mTvSendTime = (TextView) finder.castView(view, R.id.tv_send_time, "field 'mTvSendTime'");
        // Debounced listeners drop rapid repeat taps. Every listener here delegates to the single
        // onClick, which tells the views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTotalNum = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.tv_total_num, "field 'mTvTotalNum'"), R.id.tv_total_num,
                        "field 'mTvTotalNum'");
        target.mTvTotalMoney = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.tv_total_money, "field 'mTvTotalMoney'"), R.id.tv_total_money,
                        "field 'mTvTotalMoney'");
        target.mEtRemark = (ClearEditText) finder
                .castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark,
                        "field 'mEtRemark'");
        // Cast to the app's MyListView, so the layout must use that widget for lv_goods or
        // castView rejects it.
        target.mLvGoods = (MyListView) finder
                .castView((View) finder.findRequiredView(source, R.id.lv_goods, "field 'mLvGoods'"), R.id.lv_goods,
                        "field 'mLvGoods'");
        target.mTvNoInfo = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.tv_no_info, "field 'mTvNoInfo'"), R.id.tv_no_info,
                        "field 'mTvNoInfo'");
        target.mEtSumWood = (ClearEditText) finder
                .castView((View) finder.findRequiredView(source, R.id.et_sum_wood, "field 'mEtSumWood'"), R.id.et_sum_wood,
                        "field 'mEtSumWood'");
        target.mEtSumIron = (ClearEditText) finder
                .castView((View) finder.findRequiredView(source, R.id.et_sum_iron, "field 'mEtSumIron'"), R.id.et_sum_iron,
                        "field 'mEtSumIron'");
        // The ids after this one are bound only for clicks and are not stored on the target: the
        // car and driver pickers, the time icon, the goods selection and the send button.
        target.mLlTray = (LinearLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.ll_tray, "field 'mLlTray'"), R.id.ll_tray, "field 'mLlTray'");
        ((View) finder.findRequiredView(source, R.id.iv_car_no, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_drivers, "method 'onClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.iv_send_time, "method 'onClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.ll_select_goods, "method 'onClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.btn_send, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls the eleven fields set in bind so the activity no longer holds those views. The click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mEtCarNo = null;
        target.mEtDrivers = null;
        target.mTvSendTime = null;
        target.mTvTotalNum = null;
        target.mTvTotalMoney = null;
        target.mEtRemark = null;
        target.mLvGoods = null;
        target.mTvNoInfo = null;
        target.mEtSumWood = null;
        target.mEtSumIron = null;
        target.mLlTray = null;
    }
}
