/*
 * Shows the seller's additional-fee templates in a swipeable list, where one can be opened for
 * detail or deleted after confirmation. initView builds the swipe menu and adapter, registers
 * listeners and starts the first load. The presenter answers through the View2 callbacks, which
 * fill the adapter, remove a deleted row, or switch the loading tip between loading, finished,
 * empty and error. selectedTempId links a confirmed delete to the row removed when the presenter
 * reports success, and a "delv_proj_temp" event on the Rx bus closes the screen.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DeliverExtraTempEntity;
import com.lanvano.seller.bean.TempContent;
import com.lanvano.seller.ui.workbench.adapter.TempAttrAdapter;
import com.lanvano.seller.ui.workbench.contract.DeliverExtraTempContract;
import com.lanvano.seller.ui.workbench.model.DelvProjTempModel;
import com.lanvano.seller.ui.workbench.presenter.DeliverExtraTempPresenter;
import com.yydcdut.sdlv.SlideAndDragListView;
import com.yydcdut.sdlv.SwipeMenu;
import com.yydcdut.sdlv.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 交货-选择模板
 */

public class DelvProjTempActivity extends BaseActivity<DeliverExtraTempPresenter, DelvProjTempModel> implements DeliverExtraTempContract.View2 {

    @Bind(R.id.slide_lst)
    SlideAndDragListView mListView;

    private TempAttrAdapter adapter;
    /**
     * Id of the template whose deletion was last confirmed. Only one pending delete is remembered,
     * so a second confirmation overwrites it.
     */
    private String selectedTempId;

    public static void start(Context context) {
        Intent intent = new Intent(context, DelvProjTempActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delv_proj_temp;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("选择项目模板");
        // One red delete item, 150 wide, is placed on side -1, which is the side onMenuItemClick
        // checks below.
        SwipeMenu swipeMenu = new SwipeMenu(false, false, 0);
        swipeMenu.addItem(new SwipeMenuItem.SwipeMenuItemBuilder()
                .setWidth(150)
                .setBackground(new ColorDrawable(getResources().getColor(R.color.invoice_red)))
                .setTitle("删除")
                .setTitleColor(-1)
                .setSide(-1)
                .setTitleSize(14)
                .build());
        mListView.setMenu(swipeMenu);

        mListView.setOnMenuItemClickListener(new SlideAndDragListView.OnMenuItemClickListener() {
            @Override
            public int onMenuItemClick(View view, final int position, int index, int side) {
                // Only index 0 on side -1 is handled: it shows a confirm dialog and returns 1, and
                // every other item returns 0. The row is read from the adapter when the user
                // confirms, not when the menu is tapped.
                switch (side) {
                    case -1: {
                        switch (index) {
                            case 0: {
                                //点击删除按钮后弹出确认删除对话框
                                new ConfirmDialog.Builder(mContext)
                                        .setTitle("提示")
                                        .setMessage("确认删除?")
                                        .setCancelable(true)
                                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm(Dialog dialog, int which) {
                                                selectedTempId = ((DeliverExtraTempEntity.DatasBean) adapter.getList().get(position)).getTemp_id();
                                                deleteTemp(selectedTempId);
                                            }
                                        }).show();
                                return 1;
                            }
                            default:
                                return 0;
                        }
                    }
                    default:
                        return 0;
                }
            }
        });

        adapter = new TempAttrAdapter(mContext, new ArrayList<>());
        mListView.setAdapter(adapter);
        mListView.setOnListItemClickListener(new SlideAndDragListView.OnListItemClickListener() {
            @Override
            public void onListItemClick(View v, int position) {
                // Tapping a row opens the detail screen for that template entry.
                DelvProjTempDtlActivity.start(mContext, (DeliverExtraTempEntity.DatasBean) adapter.getList().get(position));
            }
        });

        //收到项目模板事件后关闭页面
        mRxManager.on("delv_proj_temp", new rx.functions.Action1<List<TempContent>>() {
            @Override
            public void call(List<TempContent> list) {
                finish();
            }
        });

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // The loading state is set before the request, so the tip shows until a presenter callback
        // changes it.
        loadTemps();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadTemps();
    }

    /**
     * The template list request is sent with an empty parameter map.
     */
    private void loadTemps() {
        HashMap<String, String> params = new HashMap<>();
        mPresenter.loadDeliverExtraTemp(params);
    }

    /**
     * 删除附加费用模板
     */
    private void deleteTemp(String tempId) {
        Map<String, String> params = new HashMap<>();
        params.put("temp_id", tempId);
        mPresenter.deleteDeliverExtraTemp(params);
    }

    @Override
    public void showDeliverExtraTemp(DeliverExtraTempEntity data) {
        // Results are appended to whatever the adapter already holds.
        adapter.addAll(data.getDatas());
    }

    @Override
    public void onDeliverTempDeleted() {
        // Rows whose temp_id equals selectedTempId are removed by index, and the success toast
        // shows after the scan.
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (((DeliverExtraTempEntity.DatasBean) adapter.getList().get(i)).getTemp_id().equals(selectedTempId))
                adapter.remove(i);
        }
        ToastUtils.show("删除成功");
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
        // msg is not displayed; only the error state is set.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
