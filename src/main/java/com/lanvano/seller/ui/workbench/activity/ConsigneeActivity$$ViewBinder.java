/*
 * Binds ConsigneeActivity's five ClearEditText inputs by id and routes clicks on the save button
 * to the activity's onClick. unbind nulls the five input fields.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class ConsigneeActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.ConsigneeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_receiver_name, "field 'mEdtReceiverName'");
    target.mEdtReceiverName = finder.castView(view, R.id.edt_receiver_name, "field 'mEdtReceiverName'");
    view = finder.findRequiredView(source, R.id.edt_receiver_area, "field 'mEdtReceiverArea'");
    target.mEdtReceiverArea = finder.castView(view, R.id.edt_receiver_area, "field 'mEdtReceiverArea'");
    view = finder.findRequiredView(source, R.id.edt_receiver_street, "field 'mEdtReceiverStreet'");
    target.mEdtReceiverStreet = finder.castView(view, R.id.edt_receiver_street, "field 'mEdtReceiverStreet'");
    view = finder.findRequiredView(source, R.id.edt_reciver_mob_phone, "field 'mEdtReciverMobPhone'");
    target.mEdtReciverMobPhone = finder.castView(view, R.id.edt_reciver_mob_phone, "field 'mEdtReciverMobPhone'");
    view = finder.findRequiredView(source, R.id.edt_reciver_tel_phone, "field 'mEdtReciverTelPhone'");
    target.mEdtReciverTelPhone = finder.castView(view, R.id.edt_reciver_tel_phone, "field 'mEdtReciverTelPhone'");
    // The save button gets no field, only a listener; DebouncingOnClickListener ignores rapid
    // repeat clicks, so one tap does not trigger two submits.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          // Passes the clicked view through so onClick can switch on its id.
          target.onClick(v);
        }
      });
  }

  /**
   * Only the field references are cleared; the listener set on btn_save stays attached to that
   * view.
   */
  @Override
  public void unbind(T target) {
    target.mEdtReceiverName = null;
    target.mEdtReceiverArea = null;
    target.mEdtReceiverStreet = null;
    target.mEdtReciverMobPhone = null;
    target.mEdtReciverTelPhone = null;
  }
}
