/*
 * Shows the tracking history of one order. start puts a Logistics object into the launch intent,
 * and initView reads it back. initView then builds the list with a header showing order state,
 * carrier and tracking number, and requests tracking entries for the order. Every successful
 * response ends with a locally built shipped entry placed after any returned entries. A failed
 * request only stops the loading indicator.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.ListUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GoodsLogistics;
import com.lanvano.seller.bean.Logistics;
import com.lanvano.seller.ui.workbench.adapter.GoodsLogisticsAdapter;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderLogisticsActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The same key is used by start when writing the extra and by initView when reading it, so the
     * two stay in step.
     */
    public static String EXTRA_LOGISTICS = "logistics";

    /**
     * The header and the request both read this object without a null check, so the launching
     * intent must carry it, as start does.
     */
    private Logistics logistics;

    private GoodsLogisticsAdapter adapter;

    public static void start(Context context, Logistics logistics) {
        Intent intent = new Intent(context, OrderLogisticsActivity.class);
        intent.putExtra(EXTRA_LOGISTICS, logistics);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_logistics;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("查看物流");
        // This must happen before addLogisticsHeader and loadLogistics, because both read this
        // object.
        logistics = (Logistics) getIntent().getParcelableExtra(EXTRA_LOGISTICS);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and has to exist before the header is attached to it.
        adapter = new GoodsLogisticsAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);

        addLogisticsHeader();

        // The indicator is set to loading before the request starts, and both callbacks below
        // switch it to finish.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadLogistics();
    }

    private void addLogisticsHeader() {
        View headView = getLayoutInflater().inflate(R.layout.activity_order_logistics_head, null);
        TextView tvState = (TextView) headView.findViewById(R.id.tv_state);
        TextView tvLogisticsCompany = (TextView) headView.findViewById(R.id.tv_logistics_company);
        TextView tvLogisticsNo = (TextView) headView.findViewById(R.id.tv_logistics_no);

        tvState.setText(logistics.getOrderState());
        // Only the carrier name passes through emptyToNone; the tracking number on the next line
        // is shown as it comes.
        tvLogisticsCompany.setText("物流公司：" + SellerUiUtils.emptyToNone(logistics.getLogisticsCompany()));
        tvLogisticsNo.setText("物流单号：" + logistics.getLogisticsNo());

        // Index 0 puts the header first, and the rows from the response follow it.
        adapter.addHeaderView(headView, 0);
    }

    private void loadLogistics() {
        Map<String, String> params = new HashMap<>();
        // The request identifies the user by the session key and the order by its id, sent as
        // order_sn.
        params.put("key", UserSession.getInstance().getKey());
        params.put("order_sn", logistics.getOrderId());

        mRxManager.add(ApiManager.gitApiService().getOrderExpress(params)
                .compose(RxSchedulers.<GoodsLogistics>ioMain())
                .subscribe(new ProgressSubscriber<GoodsLogistics>(mContext, false) {
                    @Override
                    protected void onSuccess(GoodsLogistics result) {
                        // A null result, an empty list and a non-empty list all end in
                        // addShippedEntry, so after a success the list always has at least the
                        // shipped row. Only the non-empty case adds tracking rows first, which
                        // places them ahead of it.
                        if (result != null) {
                            if (!ListUtils.isEmpty(result.getDatas())) {
                                adapter.addData(result.getDatas());

                                addShippedEntry();
                            } else {
                                addShippedEntry();
                            }
                        } else {
                            addShippedEntry();
                        }

                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Nothing is added on failure, so only the header stays in the list.
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
                    }
                })
        );
    }

    // Appends the "seller has shipped" entry after any tracking entries.
    private void addShippedEntry() {
        // The entry's time is the logistics time, formatted from Unix time, and its two other text
        // fields are left as empty strings.
        adapter.addData(new GoodsLogistics.DatasBean(SellerUiUtils.formatUnixTime(logistics.getTime()), "", "卖家已发货", ""));
        // The whole list is refreshed after the append.
        adapter.notifyDataSetChanged();
    }
}
