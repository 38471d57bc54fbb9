/*
 * Connects a ContractRechPassActivity to the views of its layout. bind finds each required view by
 * resource id in source, casts it to the type of the matching field and stores it on target. It
 * also gives three of those views debounced click listeners, and all three forward to
 * target.onClick. unbind sets the same twenty fields back to null so the activity stops holding
 * the views, but it does not detach the click listeners. bind needs the layout to be present in
 * source, and unbind is meant for later.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

/**
 * Because T is bounded to ContractRechPassActivity, the fields and onClick written here are
 * reachable on target without a cast.
 */
public class ContractRechPassActivity$$ViewBinder<T extends ContractRechPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This local is reused only for the three views that need both a field assignment and a click
    // listener, since each such view is used twice.
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that error. castView then checks the view against the declared field
    // type, for example MTextView here.
    target.mTvContractsSn = finder.castView((View) finder.findRequiredView(source, R.id.tv_contracts_sn, "field 'mTvContractsSn'"), R.id.tv_contracts_sn, "field 'mTvContractsSn'");
    target.mTvContractsName = finder.castView((View) finder.findRequiredView(source, R.id.tv_contracts_name, "field 'mTvContractsName'"), R.id.tv_contracts_name, "field 'mTvContractsName'");
    target.mTvShopName = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'"), R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'"), R.id.tv_amount, "field 'mTvAmount'");
    target.mTvWriteoffTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_writeoff_time, "field 'mTvWriteoffTime'"), R.id.tv_writeoff_time, "field 'mTvWriteoffTime'");
    target.mTvDrawer = finder.castView((View) finder.findRequiredView(source, R.id.tv_drawer, "field 'mTvDrawer'"), R.id.tv_drawer, "field 'mTvDrawer'");
    target.mTvIssuingBank = finder.castView((View) finder.findRequiredView(source, R.id.tv_issuing_bank, "field 'mTvIssuingBank'"), R.id.tv_issuing_bank, "field 'mTvIssuingBank'");
    target.mTvDraftNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_draft_no, "field 'mTvDraftNo'"), R.id.tv_draft_no, "field 'mTvDraftNo'");
    target.mTvIssuingTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_issuing_time, "field 'mTvIssuingTime'"), R.id.tv_issuing_time, "field 'mTvIssuingTime'");
    target.mTvAcceptanceTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_acceptance_time, "field 'mTvAcceptanceTime'"), R.id.tv_acceptance_time, "field 'mTvAcceptanceTime'");
    target.mTvEndorsee = finder.castView((View) finder.findRequiredView(source, R.id.tv_endorsee, "field 'mTvEndorsee'"), R.id.tv_endorsee, "field 'mTvEndorsee'");
    target.mTvEndorsementTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_endorsement_time, "field 'mTvEndorsementTime'"), R.id.tv_endorsement_time, "field 'mTvEndorsementTime'");
    // The description mentions both the field and 'onClick', so an error for this id points at
    // both bindings.
    view = finder.findRequiredView(source, R.id.iv_recharge_pic, "field 'mIvRechargePic' and method 'onClick'");
    target.mIvRechargePic = finder.castView(view, R.id.iv_recharge_pic, "field 'mIvRechargePic'");
    // DebouncingOnClickListener turns rapid repeated taps into one doClick call, so one quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is declared final so the anonymous listener can capture it. The clicked view is
        // passed through because onClick chooses its action by the view id.
        target.onClick(clicked);
      }
    });
    target.mIvDelRecharge = finder.castView((View) finder.findRequiredView(source, R.id.iv_del_recharge, "field 'mIvDelRecharge'"), R.id.iv_del_recharge, "field 'mIvDelRecharge'");
    target.mEdtRemark = finder.castView((View) finder.findRequiredView(source, R.id.edt_remark, "field 'mEdtRemark'"), R.id.edt_remark, "field 'mEdtRemark'");
    view = finder.findRequiredView(source, R.id.tv_audit, "field 'mTvAudit' and method 'onClick'");
    target.mTvAudit = finder.castView(view, R.id.tv_audit, "field 'mTvAudit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refuse, "field 'mTvRefuse' and method 'onClick'");
    target.mTvRefuse = finder.castView(view, R.id.tv_refuse, "field 'mTvRefuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlOpinion = finder.castView((View) finder.findRequiredView(source, R.id.ll_opinion, "field 'mLlOpinion'"), R.id.ll_opinion, "field 'mLlOpinion'");
    target.mLlRechBtn = finder.castView((View) finder.findRequiredView(source, R.id.ll_rech_btn, "field 'mLlRechBtn'"), R.id.ll_rech_btn, "field 'mLlRechBtn'");
    target.mTvRechargeMethod = finder.castView((View) finder.findRequiredView(source, R.id.tv_recharge_method, "field 'mTvRechargeMethod'"), R.id.tv_recharge_method, "field 'mTvRechargeMethod'");
  }

  @Override
  public void unbind(T target) {
    target.mTvContractsSn = null;
    target.mTvContractsName = null;
    target.mTvShopName = null;
    target.mTvAmount = null;
    target.mTvWriteoffTime = null;
    target.mTvDrawer = null;
    target.mTvIssuingBank = null;
    target.mTvDraftNo = null;
    target.mTvIssuingTime = null;
    target.mTvAcceptanceTime = null;
    target.mTvEndorsee = null;
    target.mTvEndorsementTime = null;
    target.mIvRechargePic = null;
    target.mIvDelRecharge = null;
    target.mEdtRemark = null;
    target.mTvAudit = null;
    target.mTvRefuse = null;
    target.mLlOpinion = null;
    target.mLlRechBtn = null;
    target.mTvRechargeMethod = null;
  }
}
