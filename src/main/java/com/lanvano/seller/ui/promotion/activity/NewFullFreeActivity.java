/*
 * Screen for creating a new full-free promotion, with a header of name, description, start and end
 * time and an add-rule control above a list of up to three rules. initView builds the list and
 * header, subscribes to bus events that append rules, then asks the presenter to load the allowed
 * time window. That window arrives in showFullFreeMansongInfo, which sets the limit hints. submit
 * later uses the same window, kept in datasBean, to check the chosen times before sending the form
 * through the presenter as a string map. Both the title-bar back button and the system back button
 * go through a confirmation dialog.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.FullFreeRule;
import com.lanvano.seller.bean.MansongListInfoEntity;
import com.lanvano.seller.bean.PackageNewGoods;
import com.lanvano.seller.ui.promotion.adapter.NewFullFreeAdapter;
import com.lanvano.seller.ui.promotion.contract.FullFreeContract;
import com.lanvano.seller.ui.promotion.model.NewFullFreeModel;
import com.lanvano.seller.ui.promotion.presenter.FullFreePresenter;
import com.lanvano.seller.util.DateTimePickerDialog;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFullFreeActivity extends BaseActivity<FullFreePresenter, NewFullFreeModel> implements FullFreeContract.FullFreeView {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ClearEditText nameEdit;
    private ClearEditText descEdit;
    private TextView startTimeView;
    private TextView startLimitView;
    private TextView endTimeView;
    private TextView endLimitView;
    private TextView addRuleView;
    private LinearLayout noRuleLayout;
    /**
     * Holds the allowed time window and the own-shop flag. It is first taken from the launch
     * intent, then replaced by the presenter's result whenever that result is non-null.
     */
    private MansongListInfoEntity.DatasBean datasBean;
    private NewFullFreeAdapter adapter;

    /**
     * Passes the bean as a Parcelable under the "data" extra, which initView reads back with the
     * same key.
     */
    public static void start(Context context, MansongListInfoEntity.DatasBean datas) {
        Intent intent = new Intent(context, NewFullFreeActivity.class);
        intent.putExtra("data", datas);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_full_free;
    }

    @Override
    public void initView() {
        datasBean = (MansongListInfoEntity.DatasBean) getIntent().getParcelableExtra("data");
        mTitleBar.setTitleText("新增满即送");
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; rules enter only through the "full_free_rule" event and leave
        // only through the delete dialog.
        adapter = new NewFullFreeAdapter(new ArrayList<FullFreeRule>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        NewFullFreeActivity.this.adapter.remove(position);
                        NewFullFreeActivity.this.adapter.notifyDataSetChanged();
                        // The empty-rules hint is set from the data that remains, so deleting the
                        // last rule shows it again.
                        if (!ListUtils.isEmpty(NewFullFreeActivity.this.adapter.getData())) {
                            noRuleLayout.setVisibility(View.GONE);
                        } else {
                            noRuleLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        // The header must exist before loading starts, because showFullFreeMansongInfo writes into
        // the limit views that initHeader creates.
        initHeader();
        mRxManager.on("package_selected", new Action1() {
            @Override
            public void call(Object o) {
                onPackageSelected((List<PackageNewGoods.DatasBean>) o);
            }

            public void onPackageSelected(List<PackageNewGoods.DatasBean> datas) {
                // Selected package goods are not used on this screen.
            }
        });
        // Each event carries one FullFreeRule, which is appended to the list; the three-rule cap
        // is checked in the add button handler, not here.
        mRxManager.on("full_free_rule", new Action1() {
            @Override
            public void call(Object o) {
                addRule((FullFreeRule) o);
            }

            public void addRule(FullFreeRule rule) {
                adapter.addData(rule);
                noRuleLayout.setVisibility(View.GONE);
            }
        });
        // The loading tip stays in this state until stopLoading, showEmptyTip or showErrorTip
        // replaces it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadFullFreeInfo();
    }

    @Override
    public void showFullFreeMansongInfo(MansongListInfoEntity data) {
        if (data != null) {
            datasBean = data.getDatas();
        }
        startLimitView.setText("开始时间不能为空且不能早于" + SellerUiUtils.formatDateTime(datasBean.getStart_time()));
        if (datasBean.getIsOwnShop() != 1) {
            endLimitView.setVisibility(View.VISIBLE);
            endLimitView.setText("结束时间不能为空且不能晚于" + SellerUiUtils.formatDateTime(datasBean.getEnd_time()));

        }
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    private void initHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.activity_new_full_free_top, null);
        nameEdit = (ClearEditText) headerView.findViewById(R.id.et_name);
        descEdit = (ClearEditText) headerView.findViewById(R.id.et_desc);
        startTimeView = (TextView) headerView.findViewById(R.id.tv_start_time);
        startLimitView = (TextView) headerView.findViewById(R.id.tv_start_limit);
        endTimeView = (TextView) headerView.findViewById(R.id.tv_end_time);
        endLimitView = (TextView) headerView.findViewById(R.id.tv_end_limit);
        addRuleView = (TextView) headerView.findViewById(R.id.tv_add_rule);
        noRuleLayout = (LinearLayout) headerView.findViewById(R.id.ll_no_rule);
        addRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 0, 1 or 2 rules the rule screen opens; at 3 a toast reports the three-group
                // maximum.
                if (adapter.getData().size() < 3) {
                    FullFreeRuleActivity.launch(mContext);
                } else {
                    ToastUtils.show("系统最多支持设置三组等级规则");
                }
            }
        });
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(
                        mContext, "");
                // show2 is given the TextView itself, and submit reads the chosen time back from
                // that view's text.
                dateTimePickerDialog.show2(startTimeView,
                        new DateTimePickerDialog.DateTimeCallback() {
                            @Override
                            public void onDateTimeSelected(String dateTime) {
                            }
                        });
            }
        });
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(
                        mContext, "");
                dateTimePickerDialog.show2(endTimeView,
                        new DateTimePickerDialog.DateTimeCallback() {
                            @Override
                            public void onDateTimeSelected(String dateTime) {
                            }
                        });
            }
        });
        // The header is inflated without a parent and added at header index 0, so these inputs
        // scroll together with the rule rows.
        adapter.addHeaderView(headerView, 0);
    }

    /**
     * Checks the name, start time, end time, time order and rule count in that order, stopping at
     * the first failure with a toast; the map goes to addFullFree only when every check passes.
     */
    private void submit() {
        if (SellerUiUtils.isTextEmpty(nameEdit)) {
            ToastUtils.show("请输入活动名称");
            return;
        }
        String startTime = startTimeView.getText().toString();
        // Times are compared as strings, so this works as a chronological check only when the view
        // text and the formatDateTime output share one fixed-width format. A start equal to the
        // formatted limit gives compareTo 0 and is rejected, so the start must be strictly later.
        if (TextUtils.isEmpty(startTime) || startTime.compareTo(SellerUiUtils.formatDateTime(datasBean.getStart_time())) <= 0) {
            ToastUtils.show("开始时间不能为空且不能早于" + SellerUiUtils.formatDateTime(datasBean.getStart_time()));
            return;
        }
        String endTime = endTimeView.getText().toString();
        // Own shops (flag 1) only need a non-empty end time. Other shops must also end strictly
        // before the formatted end limit, since a result of 0 is rejected as well.
        if (datasBean.getIsOwnShop() == 1) {
            if (TextUtils.isEmpty(endTime)) {
                ToastUtils.show("结束时间不能为空");
                return;
            }
        } else {
            if (TextUtils.isEmpty(endTime) || endTime.compareTo(SellerUiUtils.formatDateTime(datasBean.getEnd_time())) >= 0) {
                ToastUtils.show("结束时间不能为空且不能晚于" + SellerUiUtils.formatDateTime(datasBean.getEnd_time()));
                return;
            }
        }
        // Equal start and end strings give 0 and are rejected, so the end must be strictly after
        // the start.
        if (startTime.compareTo(endTime) >= 0) {
            ToastUtils.show("结束时间不能小于开始时间");
        } else if (adapter.getData().size() == 0) {
            ToastUtils.show("请至少添加一条规则");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mansong_name", SellerUiUtils.getTrimmedText(nameEdit));
            map.put("start_time", startTime);
            map.put("end_time", endTime);
            // The rule list is serialized to one JSON string because the request map holds only
            // string values.
            map.put("mansong_rule", JsonUtils.toJson(adapter.getData()));
            map.put("remark", SellerUiUtils.getTrimmedText(descEdit));
            mPresenter.addFullFree(map);
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Cancelling or dismissing the dialog leaves the screen open; only the positive button
     * finishes it.
     */
    private void confirmExit() {
        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("满即送尚未保存，是否退出编辑?")
                .setCancelable(true)
                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        NewFullFreeActivity.this.finish();
                    }
                })
                .show();
    }

    /**
     * These three view callbacks are the ways to end the loading state that initView starts.
     */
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
