/*
 * Shows the list of attribute templates in a swipeable list and lets the user open or delete one.
 * initView builds the red delete swipe menu, attaches an empty adapter, shows the loading tip and
 * asks the presenter to load. The presenter then drives the view through showAttrTemplate,
 * stopLoading, showEmptyTip, showErrorTip and showDeleteResult. Tapping a row opens
 * AttrTemplateDetailsActivity with that row's bean. When that screen posts on the
 * contract_define_temp event, this activity finishes as well, so both screens close together.
 */
package com.lanvano.seller.ui.contract.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import rx.functions.Action1;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AttrTemplate;
import com.lanvano.seller.bean.TempContent;
import com.lanvano.seller.ui.contract.adapter.AttrTemplateAdapter;
import com.lanvano.seller.ui.contract.model.AttrsModel;
import com.lanvano.seller.ui.contract.mvp.AttrTemplateContract;
import com.lanvano.seller.ui.contract.presenter.AttrTemplatePresenterImpl;
import com.yydcdut.sdlv.SwipeMenu;
import com.yydcdut.sdlv.SwipeMenuItem;
import com.yydcdut.sdlv.SlideAndDragListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：属性模板列表
 */

public class AttrTemplateActivity extends BaseActivity<AttrTemplatePresenterImpl, AttrsModel>
        implements AttrTemplateContract.AttrTemplateView {

    /**
     * Set from R.id.slide_lst by the matching ViewBinder; it is null until that binder runs and
     * again after unbind.
     */
    @Bind(R.id.slide_lst)
    SlideAndDragListView mListView;

    /**
     * Holds the rows whose list positions the row-click, swipe-menu and delete callbacks all index
     * into.
     */
    private AttrTemplateAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AttrTemplateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attr_template;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("选择属性模板");

        SwipeMenu menu = new SwipeMenu(false, false, 0);
        // Single menu item on side -1, so its clicks reach the listener below with direction -1
        // and index 0.
        menu.addItem(new SwipeMenuItem.SwipeMenuItemBuilder()
                .setWidth(150).setBackground(new ColorDrawable(getResources().getColor(R.color.invoice_red)))
                .setTitle("删除").setTitleColor(-1).setSide(-1)
                .setTitleSize(14).build());
        mListView.setMenu(menu);
        mListView.setOnMenuItemClickListener(new SlideAndDragListView.OnMenuItemClickListener() {
            @Override
            public int onMenuItemClick(View view, final int position, int index, int direction) {
                // Returns 1 only when the delete item on side -1 was tapped and the dialog shown,
                // otherwise 0.
                int flag = 0;
                switch (direction) {
                    case -1:
                        switch (index) {
                            case 0:
                                new ConfirmDialog.Builder(mContext)
                                        .setTitle("提示")
                                        .setMessage("确认删除?")
                                        .setCancelable(true)
                                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm(Dialog dialog, int which) {
                                                // The position captured at swipe time is read again
                                                // only when the user confirms, so it indexes the
                                                // list as it stands at that moment.
                                                AttrTemplate.DatasBean datas = adapter.getList().get(position);
                                                mPresenter.deleteAttrTemplate(datas.getTemp_id(), position);
                                            }
                                        }).show();
                                flag = 1;
                                break;
                        }
                        break;
                }
                return flag;
            }
        });

        adapter = new AttrTemplateAdapter(mContext, new ArrayList<AttrTemplate.DatasBean>());
        mListView.setAdapter(adapter);

        mListView.setOnListItemClickListener(new SlideAndDragListView.OnListItemClickListener() {
            @Override
            public void onListItemClick(View v, int position) {
                AttrTemplateDetailsActivity.start(mContext, adapter.getList().get(position));
            }
        });

        // Posted by AttrTemplateDetailsActivity when its done button is pressed; the list payload
        // is ignored here and only closes this screen.
        mRxManager.on("contract_define_temp", new Action1<List<TempContent>>() {
            @Override
            public void call(List<TempContent> tempContents) {
                finish();
            }
        });

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadAttrTemplate();
    }

    @Override
    public void onReload() {
        loadTemplates();
    }

    private void loadTemplates() {
        mPresenter.loadAttrTemplate();
    }

    @Override
    public void showAttrTemplate(AttrTemplate value) {
        // Appends the received rows to whatever the adapter already holds, without clearing it
        // first.
        List<AttrTemplate.DatasBean> datas = value.getDatas();
        adapter.addAll(datas);
    }

    @Override
    public void showDeleteResult(int position) {
        adapter.remove(position);
        if (adapter.getList().size() == 0) {
            showEmptyTip();
        }
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
