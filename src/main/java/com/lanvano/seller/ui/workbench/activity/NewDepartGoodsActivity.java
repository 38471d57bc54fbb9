/*
 * Lets the user pick goods from a two-column grid and posts the picks under the "depart_goods" tag
 * before closing. start passes the goods already chosen and the full goods list as two Intent
 * extras. buildGoodsList merges the two so that earlier picks come first with no repeated rec_id,
 * and initView shows the result. The confirm button collects every bean whose isSelect is true and
 * posts that list.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ListUtils;
import com.android.common.utils.LogUtil;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.NewDepart;
import com.lanvano.seller.ui.workbench.adapter.DepartGoodsGridAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品选择
 */
public class NewDepartGoodsActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DepartGoodsGridAdapter adapter;

    /**
     * @param selectList 选中数据
     * @param allList    全部数据
     */
    public static void start(Context context, List<NewDepart.DatasBean.OrderGoodsBean> selectList,
                             List<NewDepart.DatasBean.OrderGoodsBean> allList) {
        Intent intent = new Intent(context, NewDepartGoodsActivity.class);
        // Both lists must really be ArrayLists, or these casts throw ClassCastException.
        intent.putParcelableArrayListExtra("order_goods", (ArrayList<? extends Parcelable>) selectList);
        intent.putParcelableArrayListExtra("all_goods", (ArrayList<? extends Parcelable>) allList);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_depart_goods;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("选择商品");
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new DepartGoodsGridAdapter(buildGoodsList());
        mRecyclerView.setAdapter(adapter);
        if (ListUtils.isEmpty(adapter.getData())) mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
        else mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    private List<NewDepart.DatasBean.OrderGoodsBean> buildGoodsList() {
        List<NewDepart.DatasBean.OrderGoodsBean> select = getIntent().getParcelableArrayListExtra("order_goods");
        List<NewDepart.DatasBean.OrderGoodsBean> all = getIntent().getParcelableArrayListExtra("all_goods");
        List<NewDepart.DatasBean.OrderGoodsBean> res;
        // With both lists present, every all_goods entry whose rec_id equals a selected entry's
        // rec_id is removed, and the rest are appended after the selected ones; for example,
        // selected rec_ids [3] and all [1,3,5] give [3,1,5], and each all_goods entry needs a
        // non-null rec_id for equals.
        if (!ListUtils.isEmpty(select) && !ListUtils.isEmpty(all)) {
            LogUtil.log("1.ALL：" + all.size() + ",SELECT:" + select.size());
            for (NewDepart.DatasBean.OrderGoodsBean o : select) {
                Iterator<NewDepart.DatasBean.OrderGoodsBean> iterator = all.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getRec_id().equals(o.getRec_id()))
                        iterator.remove();
                }
            }
            select.addAll(all);
            LogUtil.log("2.ALL：" + all.size() + ",SELECT:" + select.size());
            res = select;
        } else if (ListUtils.isEmpty(select) && !ListUtils.isEmpty(all)) res = all;
        else res = new ArrayList<>();
        return res;
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Selection is read from each bean's isSelect flag, so the posted list follows grid order
        // and is empty when nothing is ticked.
        List<NewDepart.DatasBean.OrderGoodsBean> list = new ArrayList<>();
        for (NewDepart.DatasBean.OrderGoodsBean bean : adapter.getData()) {
            if (bean.isSelect()) list.add(bean);
        }
        mRxManager.post("depart_goods", list);
        finish();
    }
}
