/*
 * Binds the views of CmplDtChatActivity: the message list, send button, text input, divider line
 * and send bar are found by id and stored in the activity's fields. The send button is both a
 * field and a click source, so it is looked up once and used for both. unbind sets all five fields
 * to null, while the click listener stays on the view.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class CmplDtChatActivity$$ViewBinder<T extends CmplDtChatActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // A single lookup serves both the field and the listener, and the description names both
        // uses, so a missing tv_send reports each of them.
        View sendView = (View) finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = (TextView) finder.castView(sendView, R.id.tv_send, "field 'mTvSend'");
        // Rapid repeat taps on send are dropped before they reach onClick.
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvComplainTalk = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_complain_talk, "field 'mTvComplainTalk'"), R.id.tv_complain_talk, "field 'mTvComplainTalk'");
        target.mVLine = (View) finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        target.mLlSend = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_send, "field 'mLlSend'"), R.id.ll_send, "field 'mLlSend'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mTvSend = null;
        target.mTvComplainTalk = null;
        target.mVLine = null;
        target.mLlSend = null;
    }
}
