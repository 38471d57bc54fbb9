/*
 * Wires the contract form's views into a NewContractActivity. bind looks up each required view by
 * resource id in the given source, casts it to the declared type of the matching field, and stores
 * it on the target. For clickable views it also installs a listener that forwards to
 * target.onClick, so every listener funnels into that one method, which tells clicks apart by view
 * id. unbind later drops the stored field references. The target's fields stay null until bind has
 * run against a view tree that contains these ids.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

/**
 * Typed on T extends NewContractActivity so the same binder serves that activity or a subclass. It
 * writes straight into the activity's package-visible fields, which is why it has to sit in the
 * same package.
 */
public class NewContractActivity$$ViewBinder<T extends NewContractActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Views are found through finder and source, so the same code works for whatever root it is
     * handed. Binding runs top to bottom: if any lookup or cast throws, the fields assigned
     * earlier stay set, and every later field and listener is left unbound.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws rather than returning null when the id is absent, and the
        // description string names the field in that error. castView then casts to the field's
        // declared type, a TextView here, and throws with the same description on a mismatch, so a
        // layout change shows up at bind time.
        target.mTvBuyerName = finder.castView((View) finder.findRequiredView(source, R.id.tv_buyer_name, "field 'mTvBuyerName'"), R.id.tv_buyer_name, "field 'mTvBuyerName'");
        target.mEtContractSn = finder.castView((View) finder.findRequiredView(source, R.id.et_contract_sn, "field 'mEtContractSn'"), R.id.et_contract_sn, "field 'mEtContractSn'");
        target.mEtContractName = finder.castView((View) finder.findRequiredView(source, R.id.et_contract_name, "field 'mEtContractName'"), R.id.et_contract_name, "field 'mEtContractName'");
        target.mEtConsignee = finder.castView((View) finder.findRequiredView(source, R.id.et_consignee, "field 'mEtConsignee'"), R.id.et_consignee, "field 'mEtConsignee'");
        target.mEtPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        // A view that carries both a field and a click handler is fetched once into a local, so
        // the cast field and the listener refer to the same instance. Its description names both
        // bindings for the error message.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr' and method 'onClick'");
        target.mTvAddr = finder.castView(view, R.id.tv_addr, "field 'mTvAddr'");
        // DebouncingOnClickListener drops further clicks, on this or any other debounced view,
        // until a re-enable step it posts to the view has run, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is captured from the final parameter and p0 is the clicked view; onClick
                // switches on its id to choose the action.
                target.onClick(p0);
            }
        });
        // Fields without a click handler take the one-expression form, with lookup and cast nested
        // and no local kept.
        target.mEtDeliveryLimit = finder.castView((View) finder.findRequiredView(source, R.id.et_delivery_limit, "field 'mEtDeliveryLimit'"), R.id.et_delivery_limit, "field 'mEtDeliveryLimit'");
        View view2;
        view2 = (View) finder.findRequiredView(source, R.id.iv_step, "field 'mIvStep' and method 'onClick'");
        target.mIvStep = finder.castView(view2, R.id.iv_step, "field 'mIvStep'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtAffirmLimit = finder.castView((View) finder.findRequiredView(source, R.id.et_affirm_limit, "field 'mEtAffirmLimit'"), R.id.et_affirm_limit, "field 'mEtAffirmLimit'");
        View view3;
        view3 = (View) finder.findRequiredView(source, R.id.tv_send_addr, "field 'mTvSendAddr' and method 'onClick'");
        target.mTvSendAddr = finder.castView(view3, R.id.tv_send_addr, "field 'mTvSendAddr'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtSalesman = finder.castView((View) finder.findRequiredView(source, R.id.et_salesman, "field 'mEtSalesman'"), R.id.et_salesman, "field 'mEtSalesman'");
        target.mEtSalesmanPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_salesman_phone, "field 'mEtSalesmanPhone'"), R.id.et_salesman_phone, "field 'mEtSalesmanPhone'");
        target.mEtContractAmount = finder.castView((View) finder.findRequiredView(source, R.id.et_contract_amount, "field 'mEtContractAmount'"), R.id.et_contract_amount, "field 'mEtContractAmount'");
        target.mEtContractNum = finder.castView((View) finder.findRequiredView(source, R.id.et_contract_num, "field 'mEtContractNum'"), R.id.et_contract_num, "field 'mEtContractNum'");
        // RadioGroup fields get no listener here; the activity attaches its own
        // OnCheckedChangeListener to each of them.
        target.mRdoGroupCredit = finder.castView((View) finder.findRequiredView(source, R.id.rdo_group_credit, "field 'mRdoGroupCredit'"), R.id.rdo_group_credit, "field 'mRdoGroupCredit'");
        target.mLlCredit = finder.castView((View) finder.findRequiredView(source, R.id.ll_credit, "field 'mLlCredit'"), R.id.ll_credit, "field 'mLlCredit'");
        target.mEtCreditAmount = finder.castView((View) finder.findRequiredView(source, R.id.et_credit_amount, "field 'mEtCreditAmount'"), R.id.et_credit_amount, "field 'mEtCreditAmount'");
        View view4;
        // The id tv_disp_amount is stored in the field named mEtDispAmount. castView checks only
        // the declared field type, TextView, so the field name plays no part in the binding.
        view4 = (View) finder.findRequiredView(source, R.id.tv_disp_amount, "field 'mEtDispAmount' and method 'onClick'");
        target.mEtDispAmount = finder.castView(view4, R.id.tv_disp_amount, "field 'mEtDispAmount'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtCreditDay = finder.castView((View) finder.findRequiredView(source, R.id.et_credit_day, "field 'mEtCreditDay'"), R.id.et_credit_day, "field 'mEtCreditDay'");
        target.mEtDispDay = finder.castView((View) finder.findRequiredView(source, R.id.et_disp_day, "field 'mEtDispDay'"), R.id.et_disp_day, "field 'mEtDispDay'");
        View view5;
        // iv_price_hide, like iv_step above, is a toggle: onClick flips its activated state
        // together with the matching request flag.
        view5 = (View) finder.findRequiredView(source, R.id.iv_price_hide, "field 'mIvPriceHide' and method 'onClick'");
        target.mIvPriceHide = finder.castView(view5, R.id.iv_price_hide, "field 'mIvPriceHide'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtBeginingArrears = finder.castView((View) finder.findRequiredView(source, R.id.et_begining_arrears, "field 'mEtBeginingArrears'"), R.id.et_begining_arrears, "field 'mEtBeginingArrears'");
        target.mRdoGroupType = finder.castView((View) finder.findRequiredView(source, R.id.rdo_group_type, "field 'mRdoGroupType'"), R.id.rdo_group_type, "field 'mRdoGroupType'");
        target.mLlRecTimeType = finder.castView((View) finder.findRequiredView(source, R.id.ll_rec_timetype, "field 'mLlRecTimeType'"), R.id.ll_rec_timetype, "field 'mLlRecTimeType'");
        target.mRdoGroupDate = finder.castView((View) finder.findRequiredView(source, R.id.rdo_group_date, "field 'mRdoGroupDate'"), R.id.rdo_group_date, "field 'mRdoGroupDate'");
        target.mEtRecTimetype = finder.castView((View) finder.findRequiredView(source, R.id.et_rec_timetype, "field 'mEtRecTimetype'"), R.id.et_rec_timetype, "field 'mEtRecTimetype'");
        target.mEtRecDelaydays = finder.castView((View) finder.findRequiredView(source, R.id.et_rec_delaydays, "field 'mEtRecDelaydays'"), R.id.et_rec_delaydays, "field 'mEtRecDelaydays'");
        target.mEtProjectAddr = finder.castView((View) finder.findRequiredView(source, R.id.et_project_addr, "field 'mEtProjectAddr'"), R.id.et_project_addr, "field 'mEtProjectAddr'");
        target.mEtRemarks = finder.castView((View) finder.findRequiredView(source, R.id.et_remarks, "field 'mEtRemarks'"), R.id.et_remarks, "field 'mEtRemarks'");
        View view6;
        view6 = (View) finder.findRequiredView(source, R.id.tv_effective_time, "field 'mTvEffectiveTime' and method 'onClick'");
        target.mTvEffectiveTime = finder.castView(view6, R.id.tv_effective_time, "field 'mTvEffectiveTime'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two date views are both fields and click sources, because onClick opens a picker
        // that writes its result back into them.
        View view7;
        view7 = (View) finder.findRequiredView(source, R.id.tv_close_time, "field 'mTvCloseTime' and method 'onClick'");
        target.mTvCloseTime = finder.castView(view7, R.id.tv_close_time, "field 'mTvCloseTime'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRdoGroupTime = finder.castView((View) finder.findRequiredView(source, R.id.rdo_group_time, "field 'mRdoGroupTime'"), R.id.rdo_group_time, "field 'mRdoGroupTime'");
        target.mRdoGroupContract = finder.castView((View) finder.findRequiredView(source, R.id.rdo_group_contract, "field 'mRdoGroupContract'"), R.id.rdo_group_contract, "field 'mRdoGroupContract'");
        target.mTvContract = finder.castView((View) finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract'"), R.id.tv_contract, "field 'mTvContract'");
        target.mEtRemark = finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
        View view8;
        // iv_add is kept as a field because the activity later shows the picked image on it, and
        // its click starts image picking.
        view8 = (View) finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = finder.castView(view8, R.id.iv_add, "field 'mIvAdd'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvTemplate = finder.castView((View) finder.findRequiredView(source, R.id.iv_template, "field 'mIvTemplate'"), R.id.iv_template, "field 'mIvTemplate'");
        // div is declared as a plain View, so the result of findRequiredView is assigned directly
        // without castView.
        target.div = (View) finder.findRequiredView(source, R.id.div, "field 'div'");
        target.mLvAttr = finder.castView((View) finder.findRequiredView(source, R.id.lv_attr, "field 'mLvAttr'"), R.id.lv_attr, "field 'mLvAttr'");
        target.mTvNoTmp = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_tmp, "field 'mTvNoTmp'"), R.id.tv_no_tmp, "field 'mTvNoTmp'");
        View view9;
        view9 = (View) finder.findRequiredView(source, R.id.tv_contract_temp, "field 'mTvContractTemp' and method 'onClick'");
        target.mTvContractTemp = finder.castView(view9, R.id.tv_contract_temp, "field 'mTvContractTemp'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLvGoods = finder.castView((View) finder.findRequiredView(source, R.id.lv_goods, "field 'mLvGoods'"), R.id.lv_goods, "field 'mLvGoods'");
        target.mTvNoInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_info, "field 'mTvNoInfo'"), R.id.tv_no_info, "field 'mTvNoInfo'");
        View view10;
        // The submit button is a field so the activity can relabel it in edit mode, and a click
        // source that starts submission.
        view10 = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = finder.castView(view10, R.id.btn_submit, "field 'mBtnSubmit'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlTemplate = finder.castView((View) finder.findRequiredView(source, R.id.ll_template, "field 'mLlTemplate'"), R.id.ll_template, "field 'mLlTemplate'");
        target.mLlContractOrder = finder.castView((View) finder.findRequiredView(source, R.id.ll_contract_order, "field 'mLlContractOrder'"), R.id.ll_contract_order, "field 'mLlContractOrder'");
        View view11;
        // From here on the ids have click handlers but no field. Nothing is stored on the target
        // for them, and the description names only the method.
        view11 = (View) finder.findRequiredView(source, R.id.ll_add_buy, "method 'onClick'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view12;
        view12 = (View) finder.findRequiredView(source, R.id.tv_add_tmp, "method 'onClick'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view13;
        view13 = (View) finder.findRequiredView(source, R.id.tv_add_goods, "method 'onClick'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view14;
        // The three year buttons are bound only for clicks; onClick maps each one to a close time
        // one, two or three years after the effective date.
        view14 = (View) finder.findRequiredView(source, R.id.rdo_btn_one_year, "method 'onClick'");
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view15;
        view15 = (View) finder.findRequiredView(source, R.id.rdo_btn_two_year, "method 'onClick'");
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view16;
        view16 = (View) finder.findRequiredView(source, R.id.rdo_btn_three_year, "method 'onClick'");
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears each field that bind assigned, in the same order, so the target holds no view
     * references afterwards. The click listeners set in bind are not removed and still refer to
     * target.
     */
    @Override
    public void unbind(final T target) {
        // Ids bound only for clicks, such as ll_add_buy or the year buttons, have no line here
        // because bind never stored them.
        target.mTvBuyerName = null;
        target.mEtContractSn = null;
        target.mEtContractName = null;
        target.mEtConsignee = null;
        target.mEtPhone = null;
        target.mTvAddr = null;
        target.mEtDeliveryLimit = null;
        target.mIvStep = null;
        target.mEtAffirmLimit = null;
        target.mTvSendAddr = null;
        target.mEtSalesman = null;
        target.mEtSalesmanPhone = null;
        target.mEtContractAmount = null;
        target.mEtContractNum = null;
        target.mRdoGroupCredit = null;
        target.mLlCredit = null;
        target.mEtCreditAmount = null;
        target.mEtDispAmount = null;
        target.mEtCreditDay = null;
        target.mEtDispDay = null;
        target.mIvPriceHide = null;
        target.mEtBeginingArrears = null;
        target.mRdoGroupType = null;
        target.mLlRecTimeType = null;
        target.mRdoGroupDate = null;
        target.mEtRecTimetype = null;
        target.mEtRecDelaydays = null;
        target.mEtProjectAddr = null;
        target.mEtRemarks = null;
        target.mTvEffectiveTime = null;
        target.mTvCloseTime = null;
        target.mRdoGroupTime = null;
        target.mRdoGroupContract = null;
        target.mTvContract = null;
        target.mEtRemark = null;
        target.mIvAdd = null;
        target.mIvTemplate = null;
        target.div = null;
        target.mLvAttr = null;
        target.mTvNoTmp = null;
        target.mTvContractTemp = null;
        target.mLvGoods = null;
        target.mTvNoInfo = null;
        target.mBtnSubmit = null;
        target.mLlTemplate = null;
        target.mLlContractOrder = null;

    }
}
