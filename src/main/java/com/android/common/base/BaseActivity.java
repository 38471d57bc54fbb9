package com.android.common.base;

public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends android.support.v7.app.AppCompatActivity {
}
