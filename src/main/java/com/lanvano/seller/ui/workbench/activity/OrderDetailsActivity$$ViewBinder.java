/*
 * Connects OrderDetailsActivity to its layout. bind looks up eleven views by id in the source and
 * stores each in the matching field of the target. Nine of those views also get a click listener
 * that passes the click to target.onClick, where the activity tells the buttons apart by view id.
 * Every lookup goes through findRequiredView, so a layout without any one of these ids stops the
 * whole bind instead of leaving a null field. unbind clears the same eleven fields.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

/**
 * T is bounded by OrderDetailsActivity, so the binder also serves its subclasses, and
 * target.onClick is called through T.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is absent.
    // castView throws in the same way when the view is not a TextView. The same view variable then
    // receives the listener, so each field and its click handler always refer to one view.
    view = (View) finder.findRequiredView(source, R.id.btn_accept_order, "field 'mBtnAcceptOrder' and method 'onClick'");
    target.mBtnAcceptOrder = (TextView) finder.castView(view, R.id.btn_accept_order, "field 'mBtnAcceptOrder'");
    // DebouncingOnClickListener drops a repeated click that arrives before it re-enables itself.
    // doClick then passes the view on to the activity's onClick.
    view.setOnClickListener(
        new DebouncingOnClickListener()
        {
          @Override
          public void doClick(View p0)
          {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.btn_sample_confirm, "field 'mBtnSampleConfirm' and method 'onClick'");
    target.mBtnSampleConfirm = (TextView) finder.castView(view, R.id.btn_sample_confirm, "field 'mBtnSampleConfirm'");
    view.setOnClickListener(
        new DebouncingOnClickListener()
        {
          @Override
          public void doClick(View p0)
          {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.btn_store_send, "field 'mBtnStoreSend' and method 'onClick'");
    target.mBtnStoreSend = (TextView) finder.castView(view, R.id.btn_store_send, "field 'mBtnStoreSend'");
    view.setOnClickListener(
        new DebouncingOnClickListener()
        {
          @Override
          public void doClick(View p0)
          {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.btn_arrival_goods, "field 'mBtnArrivalGoods' and method 'onClick'");
    target.mBtnArrivalGoods = (TextView) finder.castView(view, R.id.btn_arrival_goods, "field 'mBtnArrivalGoods'");
    view.setOnClickListener(
        new DebouncingOnClickListener()
        {
          @Override
          public void doClick(View p0)
          {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder' and method 'onClick'");
    target.mBtnCancelOrder = (TextView) finder.castView(view, R.id.btn_cancel_order, "field 'mBtnCancelOrder'");
    view.setOnClickListener(
        new DebouncingOnClickListener()
        {
          @Override
          public void doClick(View p0)
          {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.btn_change_logs, "field 'mBtnChangeLogs' and method 'onClick'");
    target.mBtnChangeLogs = (TextView) finder.castView(view, R.id.btn_change_logs, "field 'mBtnChangeLogs'");
    view.setOnClickListener(
        new DebouncingOnClickListener()
        {
          @Override
          public void doClick(View p0)
          {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.btn_logistics, "field 'mBtnLogistics' and method 'onClick'");
    target.mBtnLogistics = (TextView) finder.castView(view, R.id.btn_logistics, "field 'mBtnLogistics'");
    view.setOnClickListener(
        new DebouncingOnClickListener()
        {
          @Override
          public void doClick(View p0)
          {
            target.onClick(p0);
          }
        });
    // mLlMenu and mRecyclerView take no clicks, so each is looked up and cast in one expression
    // and the view variable is not kept.
    target.mLlMenu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_menu, "field 'mLlMenu'"), R.id.ll_menu, "field 'mLlMenu'");
    view = (View) finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'mTvMore'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) { target.onClick(p0); }
        });
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.btn_depart_record, "field 'mBtnDepartRecord' and method 'onClick'");
    target.mBtnDepartRecord = (TextView) finder.castView(view, R.id.btn_depart_record, "field 'mBtnDepartRecord'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) { target.onClick(p0); }
        });
  }

  /**
   * Clears only the eleven fields set in bind. The listeners stay on the views and still refer to
   * the target.
   */
  @Override
  public void unbind(T target)
  {
    target.mBtnAcceptOrder = null;
    target.mBtnSampleConfirm = null;
    target.mBtnStoreSend = null;
    target.mBtnArrivalGoods = null;
    target.mBtnCancelOrder = null;
    target.mBtnChangeLogs = null;
    target.mBtnLogistics = null;
    target.mLlMenu = null;
    target.mTvMore = null;
    target.mRecyclerView = null;
    target.mBtnDepartRecord = null;
  }
}
