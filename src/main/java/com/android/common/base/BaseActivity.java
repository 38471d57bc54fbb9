package com.android.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.common.rx.RxManager;
import com.android.common.widget.LoadingTip;
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;

import butterknife.ButterKnife;

/**
 * A screen: shows getLayoutId(), binds its views, creates the presenter P and model M named in
 * its type arguments and joins them to itself, then calls initView(). The layout's title bar
 * (id bar_normal) becomes mTitleBar and its loading tip (id loadedTip) mLoadingTip; a tap on
 * the tip after an error or an empty result calls onReload().
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {
    public P mPresenter;
    public M mModel;
    public Activity mContext;
    public RxManager mRxManager;
    public NormalTitleBar mTitleBar;
    public LoadingTip mLoadingTip;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mRxManager = new RxManager();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mTitleBar = (NormalTitleBar) findViewById(R.id.bar_normal);
        mLoadingTip = (LoadingTip) findViewById(R.id.loadedTip);
        if (mLoadingTip != null) {
            mLoadingTip.setOnReloadListener(new LoadingTip.OnReloadListener() {
                @Override
                public void reload() {
                    onReload();
                }
            });
        }
        mPresenter = TUtil.create(this, BaseActivity.class, 0);
        mModel = TUtil.create(this, BaseActivity.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
            mPresenter.setVM(this, mModel);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Called when the seller taps the loading tip to load again.
     */
    public void onReload() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ButterKnife.unbind(this);
    }
}
