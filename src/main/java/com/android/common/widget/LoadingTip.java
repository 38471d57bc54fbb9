/*
 * The caller switches this view through four states with setLoadingTip: loading shows a spinner
 * and text, empty and error show text only, and finish hides the whole view. The current state is
 * kept in a field that the click handler reads, so a tap triggers the reload listener only in the
 * empty and error states. The view is inflated from its own layout and starts hidden.
 */
package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvano.seller.R;

/**
 * Covers a list while it loads, and tells when it came back empty or failed; a tap then asks for
 * a reload. In the finish state it is gone and the content shows.
 */
public class LoadingTip extends LinearLayout {

    public enum LoadingState {
        loading, finish, empty, error
    }

    public interface OnReloadListener {
        void reload();
    }

    private ProgressBar pbLoading;
    private TextView tvTips;
    /**
     * Replaced by finish at the end of construction, so a new tip starts hidden.
     */
    private LoadingState state = LoadingState.loading;
    private OnReloadListener onReloadListener;

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.color.common_page_bg);
        // Attached to this view, so the children found below live inside it.
        LayoutInflater.from(context).inflate(R.layout.common_loading_tip, this, true);
        pbLoading = (ProgressBar) findViewById(R.id.common_pb_loading);
        tvTips = (TextView) findViewById(R.id.common_tv_tips);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while loading or finished does nothing, and so does any tap with no
                // listener set.
                if ((state == LoadingState.empty || state == LoadingState.error) && onReloadListener != null) {
                    onReloadListener.reload();
                }
            }
        });
        setLoadingTip(LoadingState.finish);
    }

    public void setLoadingTip(LoadingState loadingState) {
        state = loadingState;
        switch (loadingState) {
            case loading:
                setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.common_loading);
                break;
            case empty:
                setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                tvTips.setText(R.string.common_empty);
                break;
            case error:
                setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                tvTips.setText(R.string.common_error);
                break;
            case finish:
                // Only this view is hidden; the spinner and text keep their last state until a
                // visible state sets them again.
                setVisibility(View.GONE);
                break;
        }
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }
}
