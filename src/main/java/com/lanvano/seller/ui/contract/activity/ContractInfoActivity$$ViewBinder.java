/*
 * Connects ContractInfoActivity's view fields to the views in its layout. bind looks up each id in
 * source through the Finder, casts the view to the field's type and stores it on the target. It
 * also attaches a debouncing click listener to tv_change that forwards clicks to target.onClick.
 * unbind clears the same fourteen fields, so the activity keeps no view references once it is
 * unbound.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ContractInfoActivity$$ViewBinder<T extends com.lanvano.seller.ui.contract.activity.ContractInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same local view variable is reused for every lookup. Each cast uses the view found
        // on the line just above it.
        view = finder.findRequiredView(source, R.id.tv_yse, "field 'mTvYse'");
        target.mTvYse = finder.castView(view, R.id.tv_yse, "field 'mTvYse'");
        view = finder.findRequiredView(source, R.id.tv_xye, "field 'mTvXye'");
        target.mTvXye = finder.castView(view, R.id.tv_xye, "field 'mTvXye'");
        view = finder.findRequiredView(source, R.id.tv_sxb, "field 'mTvSxb'");
        target.mTvSxb = finder.castView(view, R.id.tv_sxb, "field 'mTvSxb'");
        view = finder.findRequiredView(source, R.id.tv_xyb, "field 'mTvXyb'");
        target.mTvXyb = finder.castView(view, R.id.tv_xyb, "field 'mTvXyb'");
        view = finder.findRequiredView(source, R.id.tv_zhk, "field 'mTvZhk'");
        target.mTvZhk = finder.castView(view, R.id.tv_zhk, "field 'mTvZhk'");
        view = finder.findRequiredView(source, R.id.tv_htye, "field 'mTvHtye'");
        target.mTvHtye = finder.castView(view, R.id.tv_htye, "field 'mTvHtye'");
        view = finder.findRequiredView(source, R.id.tv_yfye, "field 'mTvYfye'");
        target.mTvYfye = finder.castView(view, R.id.tv_yfye, "field 'mTvYfye'");
        view = finder.findRequiredView(source, R.id.tv_htzt, "field 'mTvHtzt'");
        target.mTvHtzt = finder.castView(view, R.id.tv_htzt, "field 'mTvHtzt'");
        view = finder.findRequiredView(source, R.id.tv_sqb, "field 'mTvSqb'");
        target.mTvSqb = finder.castView(view, R.id.tv_sqb, "field 'mTvSqb'");
        view = finder.findRequiredView(source, R.id.tv_sxq, "field 'mTvSxq'");
        target.mTvSxq = finder.castView(view, R.id.tv_sxq, "field 'mTvSxq'");
        view = finder.findRequiredView(source, R.id.iv_info, "field 'mIvInfo'");
        target.mIvInfo = finder.castView(view, R.id.iv_info, "field 'mIvInfo'");
        view = finder.findRequiredView(source, R.id.iv_over_credit, "field 'mIvOverCredit'");
        target.mIvOverCredit = finder.castView(view, R.id.iv_over_credit, "field 'mIvOverCredit'");
        view = finder.findRequiredView(source, R.id.iv_over_date, "field 'mIvOverDate'");
        target.mIvOverDate = finder.castView(view, R.id.iv_over_date, "field 'mIvOverDate'");
        // tv_change is both a bound field and a click source, so its description names the field
        // and the onClick method.
        view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange' and method 'onClick'");
        target.mTvChange = finder.castView(view, R.id.tv_change, "field 'mTvChange'");
        // DebouncingOnClickListener drops further clicks that arrive before the current click has
        // been dispatched, so a double tap opens the credit dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvYse = null;
        target.mTvXye = null;
        target.mTvSxb = null;
        target.mTvXyb = null;
        target.mTvZhk = null;
        target.mTvHtye = null;
        target.mTvYfye = null;
        target.mTvHtzt = null;
        target.mTvSqb = null;
        target.mTvSxq = null;
        target.mIvInfo = null;
        target.mIvOverCredit = null;
        target.mIvOverDate = null;
        target.mTvChange = null;
    }
}
