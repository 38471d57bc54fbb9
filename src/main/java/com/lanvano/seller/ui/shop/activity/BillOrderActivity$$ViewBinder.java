/*
 * Connects BillOrderActivity to its layout. bind looks up each required view by id in source,
 * casts it into the matching package-visible field of target, and attaches click listeners that
 * all forward to target.onClick. unbind clears the same nine fields. bind has to run once the
 * layout exists, and unbind undoes only the field assignments, leaving the listeners on the views.
 */
package com.lanvano.seller.ui.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class BillOrderActivity$$ViewBinder<T extends BillOrderActivity> implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails here with the
   * quoted description rather than leaving a null field. For clickable views the description names
   * both the field and the onClick method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap on confirm reaches onClick once. The view passed on lets onClick switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'mIvSelectAll'");
    target.mIvSelectAll = finder.castView(view, R.id.iv_select_all, "field 'mIvSelectAll'");
    view = finder.findRequiredView(source, R.id.iv_no_kp_order, "field 'mIvNoKpOrder'");
    target.mIvNoKpOrder = finder.castView(view, R.id.iv_no_kp_order, "field 'mIvNoKpOrder'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onClick'");
    target.mIbBack = finder.castView(view, R.id.ib_back, "field 'mIbBack'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The two row containers are click targets only and have no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_select_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_no_kp_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the nine bound fields so the activity stops holding view references; any code that reads
   * them after this sees null.
   */
  @Override public void unbind(T target)
  {
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    target.mLlBottom = null;
    target.mBtnConfirm = null;
    target.mIvSelectAll = null;
    target.mIvNoKpOrder = null;
    target.mIbBack = null;
    target.mEtInput = null;
    target.mBtnSearch = null;
  }
}
