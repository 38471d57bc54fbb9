/*
 * A title bar inflated from its own layout into this RelativeLayout, whose four parts are found
 * once in the constructor and changed through setters. The back button starts with a listener that
 * walks the context chain to its Activity and finishes it; setOnBackListener replaces that
 * listener and does not add to it. The right-hand text and image become visible as soon as text or
 * an image is set, and each visibility setter shows its part or removes it from the layout.
 */
package com.android.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.seller.R;

/**
 * A screen's title bar: back on the left (it closes the screen unless setOnBackListener says
 * otherwise), the title in the middle, and a text and an image button on the right that show
 * once they are given.
 */
public class NormalTitleBar extends RelativeLayout {
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    public NormalTitleBar(Context context) {
        this(context, null);
    }

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_title_bar, this, true);
        setBackgroundResource(R.color.common_title_bar_bg);
        // 48 density-independent pixels converted to pixels, e.g. 48 × 2.0 = 96 on a density-2
        // screen; the cast drops any fraction.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        tvBack = (TextView) findViewById(R.id.common_tv_back);
        tvTitle = (TextView) findViewById(R.id.common_tv_title);
        tvRight = (TextView) findViewById(R.id.common_tv_right);
        ivRight = (ImageView) findViewById(R.id.common_iv_right);
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view inflated with a wrapped context still finds its Activity by unwrapping;
                // when none is found, the tap does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Returns the first Activity in the chain, or null once it reaches a context that is not a
        // ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setBackVisibility(boolean visible) {
        tvBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTvLeftVisiable(boolean visible) {
        setBackVisibility(visible);
    }

    public void setOnBackListener(OnClickListener listener) {
        // The default finish action is replaced and not kept, so a listener that should still
        // close the screen must finish the Activity itself.
        tvBack.setOnClickListener(listener);
    }

    public void setRightTitle(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public String getRightTitle() {
        return tvRight.getText().toString();
    }

    public void setRightTitleVisibility(boolean visible) {
        tvRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnRightTextListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightImagSrc(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
    }

    public void setRightImagVisibility(boolean visible) {
        ivRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnRightImagListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }
}
