/*
 * Binds the three tab buttons of a WarehouseActivity to its fields through ButterKnife's Finder,
 * and routes each button's clicks to the activity's onClick. unbind clears the fields.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class WarehouseActivity$$ViewBinder<T extends WarehouseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the onClick method, since both depend on this
        // id being present in the layout.
        view = finder.findRequiredView(source, R.id.btn_await, "field 'mBtnAwait' and method 'onClick'");
        target.mBtnAwait = finder.castView(view, R.id.btn_await, "field 'mBtnAwait'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_violation, "field 'mBtnViolation' and method 'onClick'");
        target.mBtnViolation = finder.castView(view, R.id.btn_violation, "field 'mBtnViolation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_audit, "field 'mBtnAudit' and method 'onClick'");
        target.mBtnAudit = finder.castView(view, R.id.btn_audit, "field 'mBtnAudit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the button fields are cleared; the click listeners stay attached to the views.
        target.mBtnAwait = null;
        target.mBtnViolation = null;
        target.mBtnAudit = null;
    }
}
