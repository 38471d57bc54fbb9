/*
 * Screen that lists the shortcut menu groups for one navigation type and lets the user edit the
 * current group's shortcuts. The CustomerBarTitle passed in the "all" extra is placed first,
 * followed by the groups the presenter loads for its type. Bus events add or remove a CustomerBar:
 * they update the selected flags in every group and change the children of group 0. The right
 * title text doubles as the mode flag: "保存" means editing, "编辑" means viewing. Saving sends group
 * 0 to the presenter. originalTitles is a JSON-copied snapshot, taken after each load and save,
 * that a confirmed exit from edit mode restores.
 */
package com.lanvano.seller.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CustomerBar;
import com.lanvano.seller.bean.CustomerBarTitle;
import com.lanvano.seller.ui.mine.adapter.MoreTitleAdapter;
import com.lanvano.seller.ui.mine.contract.NavigationMenuContract;
import com.lanvano.seller.ui.mine.model.MoreModel;
import com.lanvano.seller.ui.mine.presenter.ShortcutPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多导航
 */

public class MoreActivity extends BaseActivity<ShortcutPresenter, MoreModel> implements NavigationMenuContract.NavigationMenuView {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The save logic and all three bus handlers treat the adapter's group at index 0 as the
     * current, editable group.
     */
    private MoreTitleAdapter adapter;
    /**
     * Read from the "all" extra in initTitleBar. initView and onReload dereference it, so the
     * extra must be present.
     */
    private CustomerBarTitle barTitle;
    /**
     * Only sets the starting mode. After that the right title text decides edit state, and this
     * field is never updated.
     */
    private boolean isEdit;

    // 保存后的原始数据，取消编辑时用于恢复
    private List<CustomerBarTitle> originalTitles;

    /**
     * Opens in view mode, so the right title shows "编辑".
     */
    public static void start(Context context, CustomerBarTitle customerBarTitle) {
        Intent starter = new Intent(context, MoreActivity.class);
        starter.putExtra("all", customerBarTitle);
        context.startActivity(starter);
    }


    /**
     * Same extra as start, plus is_edit. The screen opens with editing enabled and the right title
     * set to "保存".
     */
    public static void startEdit(Context context, CustomerBarTitle customerBarTitle) {
        Intent starter = new Intent(context, MoreActivity.class);
        starter.putExtra("all", customerBarTitle);
        starter.putExtra("is_edit", true);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        // Must run first, because it sets isEdit and barTitle, which the adapter construction and
        // loadAllMenu below rely on.
        initTitleBar();
        bindRxEvents();
        // The adapter starts empty. Groups arrive later through showMenuList.
        adapter = new MoreTitleAdapter(new ArrayList<CustomerBarTitle>(), isEdit);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadAllMenu(barTitle.getType());
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadAllMenu(barTitle.getType());
    }

    private void initTitleBar() {
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        barTitle = getIntent().getParcelableExtra("all");
        mTitleBar.setTitleText(barTitle.getType_name());
        mTitleBar.setRightTitleVisibility(true);
        // The back arrow goes through confirmExit, like the hardware back key, so unsaved edits
        // are not silently dropped.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        if (isEdit) {
            mTitleBar.setRightTitle("保存");
        } else {
            mTitleBar.setRightTitle("编辑");
        }
        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示“保存”，表示正在编辑，点击后完成编辑
                // 显示“编辑”，点击后进入编辑
                if (mTitleBar.getRightTitle().equals("保存")) {
                    // Leaving edit mode turns editing off first. It only saves and refreshes the
                    // snapshot when the adapter holds data; with an empty list, the old snapshot
                    // is kept.
                    mTitleBar.setRightTitle("编辑");
                    adapter.setEditable(false);
                    adapter.notifyDataSetChanged();

                    // 整理数据,保存
                    if (!ListUtils.isEmpty(adapter.getData())) {
                        // Only the first group is sent, together with the type and type name of
                        // the group passed in.
                        mPresenter.saveNavigation(adapter.getData().get(0), barTitle.getType(), barTitle.getType_name());
                        // Round-tripping through JSON creates new objects. Later edits to the
                        // adapter's items therefore do not alter the saved snapshot.
                        String json = JsonUtils.toJson(adapter.getData());
                        originalTitles = JsonUtils.fromJson(json, new TypeToken<List<CustomerBarTitle>>() {
                        }.getType());
                    }

                } else {
                    // Entering edit mode only flips the title and the adapter flag. Nothing is
                    // copied here, because the snapshot is already current.
                    mTitleBar.setRightTitle("保存");
                    adapter.setEditable(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void bindRxEvents() {
        // 接受消息
        mRxManager.on("shortcut_key_edit", new Action1() {
            @Override
            public void call(Object o) {
                // Another screen can switch this one into edit mode. The title is changed as well,
                // because it is what confirmExit and the save button read.
                adapter.setEditable(true);
                mTitleBar.setRightTitle("保存");
                adapter.notifyDataSetChanged();
            }
        });
        mRxManager.on("shortcut_key_add", new Action1() {
            @Override
            public void call(Object o) {
                // The payload must be a CustomerBar, or the cast throws. Every child with the same
                // smenu_code in any group, including group 0, is marked selected. The object is
                // then appended to group 0.
                CustomerBar customerBar = (CustomerBar) o;
                // 在所有分组中把该项标记为已选
                for (int i = 0; i < adapter.getData().size(); i++) {
                    for (int j = 0; j < adapter.getData().get(i).getChild().size(); j++) {
                        if (adapter.getData().get(i).getChild().get(j).getSmenu_code().equals(customerBar.getSmenu_code())) {
                            adapter.getData().get(i).getChild().get(j).setSelected(true);
                        }
                    }
                }
                // The appended object itself is also marked selected, since it is a different
                // instance from the ones matched above.
                customerBar.setSelected(true);
                adapter.getData().get(0).getChild().add(customerBar);
                adapter.notifyDataSetChanged();
            }
        });
        mRxManager.on("shortcut_key_remove", new Action1() {
            @Override
            public void call(Object o) {
                CustomerBar customerBar = (CustomerBar) o;
                // Removal is only allowed while group 0 holds more than 5 children. With exactly
                // 5, the toast appears and nothing changes, so this event never takes group 0
                // below 5 entries.
                if (adapter.getData().get(0).getChild().size() > 5) {
                    // 在所有分组中取消该项的选中
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        for (int j = 0; j < adapter.getData().get(i).getChild().size(); j++) {
                            if (adapter.getData().get(i).getChild().get(j).getSmenu_code().equals(customerBar.getSmenu_code())) {
                                adapter.getData().get(i).getChild().get(j).setSelected(false);
                            }
                        }
                    }

                    // 从数据中删除
                    for (int i = 0; i < adapter.getData().get(0).getChild().size(); i++) {
                        // Deletes the entries of group 0 whose smenu_code matches the removed
                        // item.
                        if (adapter.getData().get(0).getChild().get(i).getSmenu_code().equals(customerBar.getSmenu_code())) {
                            adapter.getData().get(0).getChild().remove(i);
                        }
                    }

                    // 刷新
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("至少保留5个快捷导航");
                }

            }
        });
    }

    /**
     * Changes the list passed in by inserting barTitle at index 0, then appends that list to the
     * adapter. The snapshot is copied from the adapter's full data afterwards.
     */
    @Override
    public void showMenuList(List<CustomerBarTitle> customerBarTitles) {
        // 把当前分组放到请求得到的数据首位一起显示
        customerBarTitles.add(0, barTitle);
        adapter.addData(customerBarTitles);
        adapter.notifyDataSetChanged();

        // 通过 JSON 深拷贝保存一份原始数据
        String json = JsonUtils.toJson(adapter.getData());
        List<CustomerBarTitle> tempList = JsonUtils.fromJson(json, new TypeToken<List<CustomerBarTitle>>() {
        }.getType());
        originalTitles = tempList;
    }

    @Override
    public void stopLoading() {
        // The next three callbacks map presenter outcomes onto the loading tip states: finish,
        // empty and error.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        // The error message is ignored. Only the error state is shown, and that state leads to
        // onReload.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * In edit mode, asks before discarding edits. Confirming restores the snapshot and leaves edit
     * mode, but keeps the screen open. Dismissing the dialog keeps editing. In view mode, the
     * screen simply closes.
     */
    private void confirmExit() {
        if (mTitleBar.getRightTitle().equals("保存")) {
            // 确定的时候，回到原始数据
            new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("当前编辑未保存，是否退出编辑？").setCancelable(true)
                    .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {
                            mTitleBar.setRightTitle("编辑");
                            // The adapter is refilled from a fresh JSON copy, not from
                            // originalTitles itself. That way, later edits cannot change the
                            // snapshot, and a second cancel still restores the saved state.
                            adapter.getData().clear();
                            String json = JsonUtils.toJson(originalTitles);
                            List<CustomerBarTitle> temp = JsonUtils.fromJson(json, new TypeToken<List<CustomerBarTitle>>() {
                            }.getType());
                            adapter.addData(temp);
                            adapter.setEditable(false);
                            adapter.notifyDataSetChanged();
                        }
                    }).show();
        } else {
            finish();
        }
    }
}
