package com.android.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.rx.RxManager;
import com.android.common.widget.LoadingTip;
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;

import butterknife.ButterKnife;

/**
 * A page: inflates getLayoutResource() into rootView, binds its views, creates the presenter P
 * and model M named in its type arguments and joins them to itself, then calls initView(). The
 * title bar (id bar_normal) and loading tip (id loadedTip) of the layout work as in BaseActivity.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {
    protected View rootView;
    public P mPresenter;
    public M mModel;
    public Activity mContext;
    public RxManager mRxManager;
    public NormalTitleBar mTitleBar;
    public LoadingTip mLoadingTip;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        mContext = getActivity();
        mRxManager = new RxManager();
        ButterKnife.bind(this, rootView);
        mTitleBar = (NormalTitleBar) rootView.findViewById(R.id.bar_normal);
        mLoadingTip = (LoadingTip) rootView.findViewById(R.id.loadedTip);
        if (mLoadingTip != null) {
            mLoadingTip.setOnReloadListener(new LoadingTip.OnReloadListener() {
                @Override
                public void reload() {
                    onReload();
                }
            });
        }
        mPresenter = TUtil.create(this, BaseFragment.class, 0);
        mModel = TUtil.create(this, BaseFragment.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
            mPresenter.setVM(this, mModel);
        }
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    protected abstract void initView();

    /**
     * Called when the seller taps the loading tip to load again.
     */
    public void onReload() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ButterKnife.unbind(this);
    }
}
