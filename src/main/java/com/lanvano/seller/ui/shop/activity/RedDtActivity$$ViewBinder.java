/*
 * Binds the thirteen views of RedDtActivity's detail screen to its fields and clears them again in
 * unbind. Each field is looked up with findRequiredView, which fails with the quoted field
 * description if the layout lacks the id. castView then converts the view to the field's declared
 * type: TextView, LinearLayout or MyListView. No click listeners are attached here.
 */
package com.lanvano.seller.ui.shop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class RedDtActivity$$ViewBinder<T extends RedDtActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for every lookup; each result is cast into its field
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_chongzhi_money, "field 'mTvChongzhiMoney'");
    target.mTvChongzhiMoney = finder.castView(view, R.id.tv_chongzhi_money, "field 'mTvChongzhiMoney'");
    view = finder.findRequiredView(source, R.id.tv_redpack_name, "field 'mTvRedpackName'");
    target.mTvRedpackName = finder.castView(view, R.id.tv_redpack_name, "field 'mTvRedpackName'");
    view = finder.findRequiredView(source, R.id.tv_wishing, "field 'mTvWishing'");
    target.mTvWishing = finder.castView(view, R.id.tv_wishing, "field 'mTvWishing'");
    view = finder.findRequiredView(source, R.id.tv_send_name, "field 'mTvSendName'");
    target.mTvSendName = finder.castView(view, R.id.tv_send_name, "field 'mTvSendName'");
    view = finder.findRequiredView(source, R.id.tv_hb_number, "field 'mTvHbNumber'");
    target.mTvHbNumber = finder.castView(view, R.id.tv_hb_number, "field 'mTvHbNumber'");
    view = finder.findRequiredView(source, R.id.tv_hbmoney_limit, "field 'mTvHbmoneyLimit'");
    target.mTvHbmoneyLimit = finder.castView(view, R.id.tv_hbmoney_limit, "field 'mTvHbmoneyLimit'");
    view = finder.findRequiredView(source, R.id.tv_hb_begin_time, "field 'mTvHbBeginTime'");
    target.mTvHbBeginTime = finder.castView(view, R.id.tv_hb_begin_time, "field 'mTvHbBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_hb_end_time, "field 'mTvHbEndTime'");
    target.mTvHbEndTime = finder.castView(view, R.id.tv_hb_end_time, "field 'mTvHbEndTime'");
    view = finder.findRequiredView(source, R.id.tv_probability, "field 'mTvProbability'");
    target.mTvProbability = finder.castView(view, R.id.tv_probability, "field 'mTvProbability'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // The no-probability container is bound as well, so RedDtActivity can switch its visibility
    // when no spec probabilities exist.
    view = finder.findRequiredView(source, R.id.ll_no_probb, "field 'mllNoProbb'");
    target.mllNoProbb = finder.castView(view, R.id.ll_no_probb, "field 'mllNoProbb'");
    view = finder.findRequiredView(source, R.id.mlv_order_money_arr, "field 'mMlvOrderMoneyArr'");
    target.mMlvOrderMoneyArr = finder.castView(view, R.id.mlv_order_money_arr, "field 'mMlvOrderMoneyArr'");
    view = finder.findRequiredView(source, R.id.mlv_spec_probability, "field 'mMlvSpecProbability'");
    target.mMlvSpecProbability = finder.castView(view, R.id.mlv_spec_probability, "field 'mMlvSpecProbability'");
  }

  /**
   * Nulls every field set in bind, so the activity keeps no references to the views after unbind;
   * any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.mTvChongzhiMoney = null;
    target.mTvRedpackName = null;
    target.mTvWishing = null;
    target.mTvSendName = null;
    target.mTvHbNumber = null;
    target.mTvHbmoneyLimit = null;
    target.mTvHbBeginTime = null;
    target.mTvHbEndTime = null;
    target.mTvProbability = null;
    target.mTvRemark = null;
    target.mllNoProbb = null;
    target.mMlvOrderMoneyArr = null;
    target.mMlvSpecProbability = null;
  }
}
