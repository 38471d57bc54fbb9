/*
 * Binds the three text views of CmplDtConsignActivity (receiver name, address and phone) into its
 * fields by id. A missing id makes binding fail with the quoted field name. unbind sets all three
 * fields to null, and no click listeners are attached.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class CmplDtConsignActivity$$ViewBinder<T extends CmplDtConsignActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
        target.mTvMobPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mob_phone, "field 'mTvMobPhone'"), R.id.tv_mob_phone, "field 'mTvMobPhone'");
        target.mTvReciverName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reciver_name, "field 'mTvReciverName'"), R.id.tv_reciver_name, "field 'mTvReciverName'");
    }

    @Override
    public void unbind(T target) {
        target.mTvAddress = null;
        target.mTvMobPhone = null;
        target.mTvReciverName = null;
    }
}
