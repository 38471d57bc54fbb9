/*
 * Binds ExplainAgainSaveActivity's views from a layout source. The explanation edit, the submit
 * button and the text showing the follow-up review are stored in the activity's fields. Button
 * taps are passed with the tapped view to onClick, with rapid repeat taps debounced.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class ExplainAgainSaveActivity$$ViewBinder<T extends ExplainAgainSaveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_geval_explain, "field 'mEdtGevalExplain'");
    target.mEdtGevalExplain = (ClearEditText) finder.castView(view, R.id.edt_geval_explain, "field 'mEdtGevalExplain'");
    // One lookup serves both the field and the click handler, so its description names both. That
    // text only labels the lookup if it fails.
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = (Button) finder.castView(view, R.id.button, "field 'mButton'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_explain_again_save, "field 'mTvExplainAgainSave'");
    target.mTvExplainAgainSave = (TextView) finder.castView(view, R.id.tv_explain_again_save, "field 'mTvExplainAgainSave'");
  }

  /**
   * Clears all three view fields but leaves the button's listener attached.
   */
  @Override public void unbind(T target) {
    target.mEdtGevalExplain = null;
    target.mButton = null;
    target.mTvExplainAgainSave = null;
  }
}
