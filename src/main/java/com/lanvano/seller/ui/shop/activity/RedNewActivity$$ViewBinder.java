/*
 * Connects RedNewActivity to the views in its layout and sends clicks from five of them to the
 * activity's onClick handler. bind looks up every view by id in source, casts it to the field's
 * type and stores it on the target. The begin-time, end-time, range, probability and confirm views
 * also get a listener that forwards to target.onClick, which tells them apart by view id. unbind
 * sets every field that bind filled back to null.
 */
package com.lanvano.seller.ui.shop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

/**
 * Typed on T extends RedNewActivity, so the same binder can fill the fields of a subclass of the
 * activity.
 */
public class RedNewActivity$$ViewBinder<T extends RedNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view is not of the expected type. The quoted description names the field in that error.
        target.mEdtSendMoney = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_send_money, "field 'mEdtSendMoney'"), R.id.edt_send_money, "field 'mEdtSendMoney'");
        target.mEdtRedpackName = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_redpack_name, "field 'mEdtRedpackName'"), R.id.edt_redpack_name, "field 'mEdtRedpackName'");
        target.mEdtWishing = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_wishing, "field 'mEdtWishing'"), R.id.edt_wishing, "field 'mEdtWishing'");
        target.mEdtSendName = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_send_name, "field 'mEdtSendName'"), R.id.edt_send_name, "field 'mEdtSendName'");
        target.mEdtHbNumber = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_hb_number, "field 'mEdtHbNumber'"), R.id.edt_hb_number, "field 'mEdtHbNumber'");
        target.mEdtHbmoneyLimit = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_hbmoney_limit, "field 'mEdtHbmoneyLimit'"), R.id.edt_hbmoney_limit, "field 'mEdtHbmoneyLimit'");
        // A clickable view is looked up only once. The same View then serves both the field cast
        // and the click listener, and the local `view` is reused for each later clickable view.
        View view = (View) finder.findRequiredView(source, R.id.tv_hb_begin_time, "field 'mTvHbBeginTime' and method 'onClick'");
        target.mTvHbBeginTime = (TextView) finder.castView(view, R.id.tv_hb_begin_time, "field 'mTvHbBeginTime'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap does not open two pickers or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same target.onClick, which switches on the view id
                // to choose the action.
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_hb_end_time, "field 'mTvHbEndTime' and method 'onClick'");
        target.mTvHbEndTime = (TextView) finder.castView(view, R.id.tv_hb_end_time, "field 'mTvHbEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEdtProbability = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_probability, "field 'mEdtProbability'"), R.id.edt_probability, "field 'mEdtProbability'");
        target.mEdtRemark = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_remark, "field 'mEdtRemark'"), R.id.edt_remark, "field 'mEdtRemark'");
        // The range row is clickable as a whole. Its click opens the amount-range screen once the
        // activity's own input checks pass.
        view = (View) finder.findRequiredView(source, R.id.ll_red_range, "field 'mLlRedRange' and method 'onClick'");
        target.mLlRedRange = (LinearLayout) finder.castView(view, R.id.ll_red_range, "field 'mLlRedRange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the confirm button. Its debounced click leads to the activity's submit.
        view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two list views are bound here but get their adapters later, in the activity's
        // initView.
        target.mMlvOrderMoneyArr = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.mlv_order_money_arr, "field 'mMlvOrderMoneyArr'"), R.id.mlv_order_money_arr, "field 'mMlvOrderMoneyArr'");
        target.mMlvSpecProbability = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.mlv_spec_probability, "field 'mMlvSpecProbability'"), R.id.mlv_spec_probability, "field 'mMlvSpecProbability'");
        target.mTvCommissionRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_commission_rate, "field 'mTvCommissionRate'"), R.id.tv_commission_rate, "field 'mTvCommissionRate'");
        target.mTvCommission = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_commission, "field 'mTvCommission'"), R.id.tv_commission, "field 'mTvCommission'");
        target.mTvPayAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_amount, "field 'mTvPayAmount'"), R.id.tv_pay_amount, "field 'mTvPayAmount'");
        target.mTvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'"), R.id.tv_money, "field 'mTvMoney'");
        target.mLlMoney = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_money, "field 'mLlMoney'"), R.id.ll_money, "field 'mLlMoney'");
        target.mLlNoRange = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_range, "field 'mLlNoRange'"), R.id.ll_no_range, "field 'mLlNoRange'");
        // The probability row forwards clicks in the same way, so onClick can open the per-member
        // probability screen.
        view = (View) finder.findRequiredView(source, R.id.ll_red_probb, "field 'mLlRedProbb' and method 'onClick'");
        target.mLlRedProbb = (LinearLayout) finder.castView(view, R.id.ll_red_probb, "field 'mLlRedProbb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlNoProbb = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_probb, "field 'mLlNoProbb'"), R.id.ll_no_probb, "field 'mLlNoProbb'");
        target.mLlCommission = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_commission, "field 'mLlCommission'"), R.id.ll_commission, "field 'mLlCommission'");
        // The scroll view is the last field bound. The activity sets its focus behaviour in
        // initView, which needs this binding to be done first.
        target.mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field filled in bind so the activity no longer holds references to these
        // views. The click listeners set on the views are not removed here.
        target.mEdtSendMoney = null;
        target.mEdtRedpackName = null;
        target.mEdtWishing = null;
        target.mEdtSendName = null;
        target.mEdtHbNumber = null;
        target.mEdtHbmoneyLimit = null;
        target.mTvHbBeginTime = null;
        target.mTvHbEndTime = null;
        target.mEdtProbability = null;
        target.mEdtRemark = null;
        target.mLlRedRange = null;
        target.mBtnConfirm = null;
        target.mMlvOrderMoneyArr = null;
        target.mMlvSpecProbability = null;
        target.mTvCommissionRate = null;
        target.mTvCommission = null;
        target.mTvPayAmount = null;
        target.mTvMoney = null;
        target.mLlMoney = null;
        target.mLlNoRange = null;
        target.mLlRedProbb = null;
        target.mLlNoProbb = null;
        target.mLlCommission = null;
        target.mScrollView = null;
    }
}
