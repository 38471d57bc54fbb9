/*
 * Attaches ConsultingReplyActivity's eight views to its fields by resource id, and sends taps on
 * the save button to the activity's onClick. unbind nulls all eight fields again.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class ConsultingReplyActivity$$ViewBinder<T extends ConsultingReplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails the whole bind, and the quoted field name appears in that error, so every
    // id must exist in activity_consulting_reply.
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_member_name, "field 'mTvMemberName'");
    target.mTvMemberName = finder.castView(view, R.id.tv_member_name, "field 'mTvMemberName'");
    view = finder.findRequiredView(source, R.id.tv_consult_addtime, "field 'mTvConsultAddtime'");
    target.mTvConsultAddtime = finder.castView(view, R.id.tv_consult_addtime, "field 'mTvConsultAddtime'");
    view = finder.findRequiredView(source, R.id.tv_consult_content, "field 'mTvConsultContent'");
    target.mTvConsultContent = finder.castView(view, R.id.tv_consult_content, "field 'mTvConsultContent'");
    view = finder.findRequiredView(source, R.id.tv_consult_reply_time, "field 'mTvConsultReplyTime'");
    target.mTvConsultReplyTime = finder.castView(view, R.id.tv_consult_reply_time, "field 'mTvConsultReplyTime'");
    // This row holds the reply time; initView hides it when the type is "reply" and shows it
    // otherwise.
    view = finder.findRequiredView(source, R.id.ll_consult_reply_time, "field 'mLlConsultReplyTime'");
    target.mLlConsultReplyTime = finder.castView(view, R.id.ll_consult_reply_time, "field 'mLlConsultReplyTime'");
    // The field is a ClearEditText, so castView fails if the layout puts a plain view of another
    // type under edt_content.
    view = finder.findRequiredView(source, R.id.edt_content, "field 'mEdtContent'");
    target.mEdtContent = finder.castView(view, R.id.edt_content, "field 'mEdtContent'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    // The save button is the only view given a listener; debouncing keeps a quick double tap from
    // reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The fields are cleared after the screen is done, so they should not be used once unbind has
   * run.
   */
  @Override public void unbind(T target) {
    target.mTvStoreName = null;
    target.mTvMemberName = null;
    target.mTvConsultAddtime = null;
    target.mTvConsultContent = null;
    target.mTvConsultReplyTime = null;
    target.mLlConsultReplyTime = null;
    target.mEdtContent = null;
    target.mBtnSave = null;
  }
}
