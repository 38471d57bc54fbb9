/*
 * Wires ConsultingMgmtActivity's title bar, its three tab buttons and its content container to the
 * activity's fields by resource id. Each button's click is routed into the activity's single
 * onClick method. bind must run after the activity's layout is inflated so that the ids resolve;
 * unbind later clears the same five fields.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;

public class ConsultingMgmtActivity$$ViewBinder<T extends ConsultingMgmtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when no view has this id, and castView
    // fails when the view has the wrong type; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.bar_normal, "field 'mBarNormal'");
    target.mBarNormal = finder.castView(view, R.id.bar_normal, "field 'mBarNormal'");
    view = finder.findRequiredView(source, R.id.btn_consultation, "field 'mBtnConsultation' and method 'onClick'");
    target.mBtnConsultation = finder.castView(view, R.id.btn_consultation, "field 'mBtnConsultation'");
    // All three buttons share the same target method, so the activity's onClick tells the tabs
    // apart by view id; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complaint, "field 'mBtnComplaint' and method 'onClick'");
    target.mBtnComplaint = finder.castView(view, R.id.btn_complaint, "field 'mBtnComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_evaluate, "field 'mBtnEvaluate' and method 'onClick'");
    target.mBtnEvaluate = finder.castView(view, R.id.btn_evaluate, "field 'mBtnEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // fl_content gets no listener; it is the container that switchFragment adds the tab fragments
    // into.
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mBarNormal = null;
    target.mBtnConsultation = null;
    target.mBtnComplaint = null;
    target.mBtnEvaluate = null;
    target.mFlContent = null;
  }
}
