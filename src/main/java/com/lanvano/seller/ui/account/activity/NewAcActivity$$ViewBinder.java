/*
 * Binds the view fields of NewAcActivity from its inflated layout and routes clicks on two views
 * to the activity's onClick. The bind call looks up every view by id, casts it to the field's type
 * and assigns it, so it must run before the activity touches those fields. The unbind call later
 * nulls the same fields so the activity no longer holds its views.
 */
package com.lanvano.seller.ui.account.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.flexbox.FlexboxLayout;
import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class NewAcActivity$$ViewBinder<T extends NewAcActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that failure; castView then casts the view to the field's declared type,
    // which is inferred from the assignment.
    target.mFlexBoxGroup = finder.castView((View) finder.findRequiredView(source, R.id.flexbox_group, "field 'mFlexBoxGroup'"), R.id.flexbox_group, "field 'mFlexBoxGroup'");
    target.mFlexBoxAddr = finder.castView((View) finder.findRequiredView(source, R.id.flexbox_addr, "field 'mFlexBoxAddr'"), R.id.flexbox_addr, "field 'mFlexBoxAddr'");
    target.mEtAccount = finder.castView((View) finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'"), R.id.et_account, "field 'mEtAccount'");
    target.mEtName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtPsw = finder.castView((View) finder.findRequiredView(source, R.id.et_psw, "field 'mEtPsw'"), R.id.et_psw, "field 'mEtPsw'");
    target.mEtRePsw = finder.castView((View) finder.findRequiredView(source, R.id.et_re_psw, "field 'mEtRePsw'"), R.id.et_re_psw, "field 'mEtRePsw'");
    View view;
    // A single lookup feeds both the field and the click handler, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.iv_price, "field 'mIvPrice' and method 'onClick'");
    target.mIvPrice = finder.castView(view, R.id.iv_price, "field 'mIvPrice'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.mLlGroup = finder.castView((View) finder.findRequiredView(source, R.id.ll_group, "field 'mLlGroup'"), R.id.ll_group, "field 'mLlGroup'");
    target.mLlAddr = finder.castView((View) finder.findRequiredView(source, R.id.ll_addr, "field 'mLlAddr'"), R.id.ll_addr, "field 'mLlAddr'");
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    // The confirm button has no field here and is found only to receive the click listener.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the iv_price
    // and btn_confirm views.
    target.mFlexBoxGroup = null;
    target.mFlexBoxAddr = null;
    target.mEtAccount = null;
    target.mEtName = null;
    target.mEtPsw = null;
    target.mEtRePsw = null;
    target.mIvPrice = null;
    target.mLlGroup = null;
    target.mLlAddr = null;
    target.mScrollView = null;
  }
}
