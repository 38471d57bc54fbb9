/*
 * Binds the message-list fragment's views. It looks up each view by id, casts it into the
 * fragment's field, and attaches click listeners that forward to the fragment's onClick. unbind
 * clears the fields again.
 */
package com.lanvano.seller.ui.message.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class MsgMsgFragment$$ViewBinder<T extends com.lanvano.seller.ui.message.fragment.MsgMsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up first and then cast to the field's declared type. The quoted text
    // names the field or method in the error the finder reports when the id is missing or the type
    // does not match.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'mIvSelectAll'");
    target.mIvSelectAll = finder.castView(view, R.id.iv_select_all, "field 'mIvSelectAll'");
    view = finder.findRequiredView(source, R.id.ll_bottm, "field 'mLlBottm'");
    target.mLlBottm = finder.castView(view, R.id.ll_bottm, "field 'mLlBottm'");
    // tv_del is both stored in a field and wired to onClick, so the same view object gets the
    // listener after the cast.
    view = finder.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'onClick'");
    target.mTvDel = finder.castView(view, R.id.tv_del, "field 'mTvDel'");
    // DebouncingOnClickListener ignores taps that follow too quickly, so one quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_select_all and tv_unread are only click targets with no backing field, so they get a
    // listener without a cast.
    view = finder.findRequiredView(source, R.id.ll_select_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unread, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, so the fragment stops holding its views; the listeners
    // stay attached to the views themselves.
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    target.mIvSelectAll = null;
    target.mLlBottm = null;
    target.mTvDel = null;
  }
}
