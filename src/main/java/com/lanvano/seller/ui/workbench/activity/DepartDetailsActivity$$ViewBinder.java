/*
 * Connects DepartDetailsActivity's widget fields to the views of its inflated layout, and later
 * releases them. bind runs one find-then-cast step for each of 31 fields. Each step looks the view
 * up in source by resource id through the Finder and assigns the cast result straight to the
 * target's field. unbind sets the same 31 fields back to null in the same order. The ids and field
 * names here must stay in step with the @Bind annotations in DepartDetailsActivity; a field added
 * there but not here is never filled.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

/**
 * The type parameter lets the binder also serve subclasses of DepartDetailsActivity. Because it
 * writes the fields directly, they must stay non-private and in this package.
 */
public class DepartDetailsActivity$$ViewBinder<T extends DepartDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, rather than returning null, when an id is absent from source, so every
   * one of these views must exist in activity_depart_details. The quoted text names the field in
   * that failure message, and castView uses it the same way when a view is not of the field's
   * type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries each found view to the cast that follows.
    View view;
    // The two tray-row containers come first; the activity switches their visibility by mode.
    view = finder.findRequiredView(source, R.id.ll_wood, "field 'mLlWood'");
    target.mLlWood = finder.castView(view, R.id.ll_wood, "field 'mLlWood'");
    view = finder.findRequiredView(source, R.id.ll_iron, "field 'mLlIron'");
    target.mLlIron = finder.castView(view, R.id.ll_iron, "field 'mLlIron'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum'");
    target.mTvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_send_display_num, "field 'mTvSendDisplayNum'");
    target.mTvSendDisplayNum = finder.castView(view, R.id.tv_send_display_num, "field 'mTvSendDisplayNum'");
    view = finder.findRequiredView(source, R.id.tv_sign_display_num, "field 'mTvSignDisplayNum'");
    target.mTvSignDisplayNum = finder.castView(view, R.id.tv_sign_display_num, "field 'mTvSignDisplayNum'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'mTvOrderAmount'");
    target.mTvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'mTvOrderAmount'");
    view = finder.findRequiredView(source, R.id.tv_send_amount, "field 'mTvSendAmount'");
    target.mTvSendAmount = finder.castView(view, R.id.tv_send_amount, "field 'mTvSendAmount'");
    view = finder.findRequiredView(source, R.id.tv_sign_amount, "field 'mTvSignAmount'");
    target.mTvSignAmount = finder.castView(view, R.id.tv_sign_amount, "field 'mTvSignAmount'");
    // Six tray sums, wood and then iron, each as sent, received and unreceived; the activity's
    // type 4 mode fills only the sent and received ones.
    view = finder.findRequiredView(source, R.id.tv_sum_send_wood, "field 'mTvSumSendWood'");
    target.mTvSumSendWood = finder.castView(view, R.id.tv_sum_send_wood, "field 'mTvSumSendWood'");
    view = finder.findRequiredView(source, R.id.tv_sum_recv_wood, "field 'mTvSumRecvWood'");
    target.mTvSumRecvWood = finder.castView(view, R.id.tv_sum_recv_wood, "field 'mTvSumRecvWood'");
    view = finder.findRequiredView(source, R.id.tv_sum_unrecv_wood, "field 'mTvSumUnrecvWood'");
    target.mTvSumUnrecvWood = finder.castView(view, R.id.tv_sum_unrecv_wood, "field 'mTvSumUnrecvWood'");
    view = finder.findRequiredView(source, R.id.tv_sum_send_iron, "field 'mTvSumSendIron'");
    target.mTvSumSendIron = finder.castView(view, R.id.tv_sum_send_iron, "field 'mTvSumSendIron'");
    view = finder.findRequiredView(source, R.id.tv_sum_recv_iron, "field 'mTvSumRecvIron'");
    target.mTvSumRecvIron = finder.castView(view, R.id.tv_sum_recv_iron, "field 'mTvSumRecvIron'");
    view = finder.findRequiredView(source, R.id.tv_sum_unrecv_iron, "field 'mTvSumUnrecvIron'");
    target.mTvSumUnrecvIron = finder.castView(view, R.id.tv_sum_unrecv_iron, "field 'mTvSumUnrecvIron'");
    // Container rows whose visibility the activity toggles: the unit and price rows are hidden in
    // type 1, and the details block in type 3.
    view = finder.findRequiredView(source, R.id.ll_unit, "field 'mLlUnit'");
    target.mLlUnit = finder.castView(view, R.id.ll_unit, "field 'mLlUnit'");
    view = finder.findRequiredView(source, R.id.ll_goods_price, "field 'mLlGoodsPrice'");
    target.mLlGoodsPrice = finder.castView(view, R.id.ll_goods_price, "field 'mLlGoodsPrice'");
    view = finder.findRequiredView(source, R.id.ll_depart_details, "field 'mLlDepartDetails'");
    target.mLlDepartDetails = finder.castView(view, R.id.ll_depart_details, "field 'mLlDepartDetails'");
    // The fields from here to mTvRemark are filled only in the activity's type 3 shipment-detail
    // mode.
    view = finder.findRequiredView(source, R.id.tv_basic_unit, "field 'mTvBasicUnit'");
    target.mTvBasicUnit = finder.castView(view, R.id.tv_basic_unit, "field 'mTvBasicUnit'");
    view = finder.findRequiredView(source, R.id.tv_send_num, "field 'mTvSendNum'");
    target.mTvSendNum = finder.castView(view, R.id.tv_send_num, "field 'mTvSendNum'");
    view = finder.findRequiredView(source, R.id.tv_sign_num, "field 'mTvSignNum'");
    target.mTvSignNum = finder.castView(view, R.id.tv_sign_num, "field 'mTvSignNum'");
    view = finder.findRequiredView(source, R.id.tv_unit_trans, "field 'mTvUnitTrans'");
    target.mTvUnitTrans = finder.castView(view, R.id.tv_unit_trans, "field 'mTvUnitTrans'");
    view = finder.findRequiredView(source, R.id.tv_send_num_trans, "field 'mTvSendNumTrans'");
    target.mTvSendNumTrans = finder.castView(view, R.id.tv_send_num_trans, "field 'mTvSendNumTrans'");
    view = finder.findRequiredView(source, R.id.tv_sign_num_trans, "field 'mTvSignNumTrans'");
    target.mTvSignNumTrans = finder.castView(view, R.id.tv_sign_num_trans, "field 'mTvSignNumTrans'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain'");
    target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // mLlDepartGoods is shown only in type 3; the last three containers are hidden only in type 4.
    view = finder.findRequiredView(source, R.id.ll_depart_goods, "field 'mLlDepartGoods'");
    target.mLlDepartGoods = finder.castView(view, R.id.ll_depart_goods, "field 'mLlDepartGoods'");
    view = finder.findRequiredView(source, R.id.ll_base_info, "field 'mLlBaseInfo'");
    target.mLlBaseInfo = finder.castView(view, R.id.ll_base_info, "field 'mLlBaseInfo'");
    view = finder.findRequiredView(source, R.id.ll_unrecv_wood, "field 'mLlUnrecvWood'");
    target.mLlUnrecvWood = finder.castView(view, R.id.ll_unrecv_wood, "field 'mLlUnrecvWood'");
    view = finder.findRequiredView(source, R.id.ll_unrecv_iron, "field 'mLlUnrecvIron'");
    target.mLlUnrecvIron = finder.castView(view, R.id.ll_unrecv_iron, "field 'mLlUnrecvIron'");
  }

  /**
   * Drops the target's reference to every view bound above, in the same order, so that the
   * activity holds no views after unbinding; any of these fields read afterwards is null.
   */
  @Override
  public void unbind(T target) {
    target.mLlWood = null;
    target.mLlIron = null;
    target.mTvUnit = null;
    target.mTvOrderNum = null;
    target.mTvSendDisplayNum = null;
    target.mTvSignDisplayNum = null;
    target.mTvGoodsPrice = null;
    target.mTvOrderAmount = null;
    target.mTvSendAmount = null;
    target.mTvSignAmount = null;
    target.mTvSumSendWood = null;
    target.mTvSumRecvWood = null;
    target.mTvSumUnrecvWood = null;
    target.mTvSumSendIron = null;
    target.mTvSumRecvIron = null;
    target.mTvSumUnrecvIron = null;
    target.mLlUnit = null;
    target.mLlGoodsPrice = null;
    target.mLlDepartDetails = null;
    target.mTvBasicUnit = null;
    target.mTvSendNum = null;
    target.mTvSignNum = null;
    target.mTvUnitTrans = null;
    target.mTvSendNumTrans = null;
    target.mTvSignNumTrans = null;
    target.mTvExplain = null;
    target.mTvRemark = null;
    target.mLlDepartGoods = null;
    target.mLlBaseInfo = null;
    target.mLlUnrecvWood = null;
    target.mLlUnrecvIron = null;
  }
}
