package com.android.common.base;

public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends android.support.v4.app.Fragment {
}
