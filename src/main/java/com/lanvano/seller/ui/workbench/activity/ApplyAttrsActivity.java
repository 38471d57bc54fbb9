/*
 * Shows a buyer's request to change the attributes of an ordered item and lets the seller agree to
 * it or reject it. start passes a ModifyAttrs as the "attrs" extra. initView reads it, adds a
 * header with the order and goods details to the list, and asks the presenter for the request
 * through loadData, which onReload repeats. The presenter answers through showApplyAttrs, which
 * merges the old and new values into each defined attribute and stores datasBean. The agree and
 * reject dialogs read modify_id from that stored bean, so they depend on a response having
 * arrived.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ApplyAttrs;
import com.lanvano.seller.bean.ModifyAttrs;
import com.lanvano.seller.ui.workbench.adapter.ApplyAttrsAdapter;
import com.lanvano.seller.ui.workbench.contract.AttrChangeContract;
import com.lanvano.seller.ui.workbench.model.ApplyAttrsModel;
import com.lanvano.seller.ui.workbench.presenter.AttrChangePresenter;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 买家申请修改属性
 */

public class ApplyAttrsActivity extends BaseActivity<AttrChangePresenter, ApplyAttrsModel> implements AttrChangeContract.View2 {


    @Bind(R.id.lv_attr)
    ListView mLvAttr;
    /**
     * Holds the order and goods identifiers from the launching intent; initView reads them and
     * every request reuses them.
     */
    private ModifyAttrs modifyAttrs;
    private ApplyAttrsAdapter attrAdapter;
    @Bind(R.id.ll_op)
    LinearLayout mLlOp;
    /**
     * Kept as a field because the date text is filled in only when showApplyAttrs runs, after the
     * header is built.
     */
    private TextView tvApplyDate;
    /**
     * Holds the response payload from showApplyAttrs; it is null until a response arrives, and
     * both confirm dialogs read modify_id from it.
     */
    private ApplyAttrs.DatasBean datasBean;

    /**
     * The extra must be Parcelable, since initView reads it back with getParcelableExtra under the
     * same "attrs" key.
     */
    public static void start(Context context, ModifyAttrs attrs) {
        Intent intent = new Intent(context, ApplyAttrsActivity.class);
        intent.putExtra("attrs", attrs);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_attrs;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("买家申请修改属性");
        // initHeader and loadData both read modifyAttrs, so it has to be set before either of them
        // runs.
        modifyAttrs = getIntent().getParcelableExtra("attrs");
        // The header is added before setAdapter, which ListView requires before API 19.
        initHeader();
        // The adapter starts with an empty list, and showApplyAttrs appends the merged attributes
        // to it with addAll.
        attrAdapter = new ApplyAttrsAdapter(mContext, new ArrayList<>());
        mLvAttr.setAdapter(attrAdapter);
        loadData();
    }

    @Override
    public void onReload() {
        loadData();
    }


    /**
     * Switches the tip to its loading state, then sends order_id and order_goods_id; the presenter
     * answers with showApplyAttrs or one of the tip methods.
     */
    private void loadData() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> map = new HashMap<>();
        map.put("order_id", modifyAttrs.getOrderId());
        map.put("order_goods_id", modifyAttrs.getOrder_goods_id());
        mPresenter.requestApplyAttrs(map);
    }

    private void initHeader() {
        // Inflated without a parent so that the list can take it as a header row.
        View headerView = getLayoutInflater().inflate(R.layout.activity_apply_attrs_head, null);
        TextView tvOrderSn = (TextView) headerView.findViewById(R.id.tv_order_sn);
        TextView tvGoodsName = (TextView) headerView.findViewById(R.id.tv_goods_name);
        TextView tvContractName = (TextView) headerView.findViewById(R.id.tv_contract_name);
        tvApplyDate = (TextView) headerView.findViewById(R.id.tv_apply_date);
        tvOrderSn.setText("订单编号：" + modifyAttrs.getOrderSn());
        // The contract name line is made visible only when the name is non-empty; otherwise it
        // keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(modifyAttrs.getContractName())) {
            tvContractName.setVisibility(View.VISIBLE);
            tvContractName.setText("合同名称：" + modifyAttrs.getContractName());
        }
        tvGoodsName.setText("商品名称：" + modifyAttrs.getGoodsName());
        mLvAttr.addHeaderView(headerView);
    }

    @Override
    public void showApplyAttrs(ApplyAttrs applyAttrs) {
        datasBean = applyAttrs.getDatas();
        tvApplyDate.setText("修改时间：" + SellerUiUtils.formatDateTime(datasBean.getModify_time()));
        List<ApplyAttrs.DatasBean.GoodsDefineAttrListBean> goodsDefine = datasBean.getGoods_define_attr_list();
        //将旧属性数据添加到实体类中
        String now_attr = datasBean.getNow_attr();
        // Drops the first and last character before parsing, so a value such as [{"color":"red"}]
        // becomes {"color":"red"}, one JSON object whose keys are attribute names.
        String substring = now_attr.substring(1, now_attr.length() - 1);
        try {
            JSONObject jsonObject = new JSONObject(substring);
            Iterator iterator = jsonObject.keys();
            String key;
            while (iterator.hasNext()) {
                // Each key is checked against every attr_name, so a key with no matching attribute
                // is ignored, and every list entry with that name receives the value.
                key = iterator.next().toString();
                //取得相互对应的key值
                for (int i = 0; i < goodsDefine.size(); i++) {
                    if (key.equals(goodsDefine.get(i).getAttr_name())) {
                        goodsDefine.get(i).setOldAttr(jsonObject.getString(key));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //将新属性数据添加到实体类中
        String modify_attr = datasBean.getModify_attr();
        // Unwraps modify_attr the same way as now_attr, and the matching loop below fills newAttr
        // instead of oldAttr.
        String newAttr = modify_attr.substring(1, modify_attr.length() - 1);
        try {
            JSONObject jsonObject = new JSONObject(newAttr);
            Iterator iterator = jsonObject.keys();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next().toString();
                //取得相互对应的key值
                for (int i = 0; i < goodsDefine.size(); i++) {
                    if (key.equals(goodsDefine.get(i).getAttr_name())) {
                        goodsDefine.get(i).setNewAttr(jsonObject.getString(key));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rows are added only after both passes, so each row already carries its old and new value
        // when the list draws it.
        attrAdapter.addAll(goodsDefine);
        // 订单状态码非0且小于30时显示操作按钮
        ApplyAttrs.DatasBean.OrderInfo orderInfo = datasBean.getOrder_info();
        try {
            // For example, a state of "20" shows the agree/reject bar, while "0" or "30" hides it;
            // a non-numeric state is only logged and leaves the bar's visibility unchanged.
            int state = Integer.valueOf(orderInfo.getOrder_state());
            if (state < 30 && state != 0)
                mLlOp.setVisibility(View.VISIBLE);
            else
                mLlOp.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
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

    /**
     * Both buttons open a cancelable confirm dialog, and only its positive button sends a request.
     * The two requests differ in yesorno ("1" to agree, "2" to reject) and in which presenter
     * method is called.
     */
    @OnClick({R.id.btn_agree, R.id.btn_reject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("是否同意修改属性？").setCancelable(true).setPositiveButton("确定",
                        new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                Map<String, String> params = new HashMap<>();
                                params.put("order_id", modifyAttrs.getOrderId());
                                params.put("order_goods_id", modifyAttrs.getOrder_goods_id());
                                // datasBean is set only by showApplyAttrs, so confirming before
                                // any data has loaded has no modify_id to send.
                                params.put("modify_id", datasBean.getModify_id());
                                params.put("yesorno", "1");
                                mPresenter.agreeAttrChange(params);
                            }
                        }).show();

                break;
            case R.id.btn_reject:
                new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("是否拒绝修改属性？").setCancelable(true).setPositiveButton("确定",
                        new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                Map<String, String> params = new HashMap<>();
                                params.put("order_id", modifyAttrs.getOrderId());
                                params.put("order_goods_id", modifyAttrs.getOrder_goods_id());
                                params.put("modify_id", datasBean.getModify_id());
                                params.put("yesorno", "2");
                                mPresenter.rejectAttrChange(params);
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

}
