/*
 * Attaches the five views of a SelectTemplateDetailsActivity to its fields by id: four text views
 * and the web view. It nulls them all again on unbind. Each lookup uses findRequiredView, so a
 * layout missing one of these ids fails at bind time with the field name in the message. castView
 * hands each found view to a field of its declared type.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class SelectTemplateDetailsActivity$$ViewBinder<T extends SelectTemplateDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ct_id, "field 'mTvCtId'");
    target.mTvCtId = finder.castView(view, R.id.tv_ct_id, "field 'mTvCtId'");
    view = finder.findRequiredView(source, R.id.tv_ct_name, "field 'mTvCtName'");
    target.mTvCtName = finder.castView(view, R.id.tv_ct_name, "field 'mTvCtName'");
    view = finder.findRequiredView(source, R.id.tv_ct_content, "field 'mTvCtContent'");
    target.mTvCtContent = finder.castView(view, R.id.tv_ct_content, "field 'mTvCtContent'");
    view = finder.findRequiredView(source, R.id.tv_ct_desc, "field 'mTvCtDesc'");
    target.mTvCtDesc = finder.castView(view, R.id.tv_ct_desc, "field 'mTvCtDesc'");
    view = finder.findRequiredView(source, R.id.web_content, "field 'mWebContent'");
    target.mWebContent = finder.castView(view, R.id.web_content, "field 'mWebContent'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the text views and the web view are not held
    // after unbinding.
    target.mTvCtId = null;
    target.mTvCtName = null;
    target.mTvCtContent = null;
    target.mTvCtDesc = null;
    target.mWebContent = null;
  }
}
