/*
 * Shows the logistics trace for a returned order under a fixed header. The caller passes a
 * Logistics parcelable to start(). initView reads that parcelable back, gives the recycler an
 * empty adapter, adds a header with the order state, carrier and tracking number, and then calls
 * onReload. onReload requests the trace using the session key and the record's shipping number and
 * e_code. Any rows returned are appended, followed by a local "seller shipped" row. The loading
 * tip is set to loading before the request and to finish when it ends.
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

/**
 * 功能：退单物流
 */
public class ReturnLogisticsActivity extends BaseActivity {
    /**
     * Intent extra key; start() stores the Logistics parcelable under it and initView reads it
     * back from the same key.
     */
    public static String EXTRA_LOGISTICS = "logistics";
    /**
     * The logistics must not be null, because the header and the request both read its fields
     * without a check.
     */
    public static void start(Context context, Logistics logistics) {
        Intent starter = new Intent(context, ReturnLogisticsActivity.class);
        starter.putExtra(EXTRA_LOGISTICS,logistics);
        context.startActivity(starter);
    }
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Logistics logistics;
    private GoodsLogisticsAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_return_logistics;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("查看物流");
        // This must run before addLogisticsHeader and onReload, since both dereference logistics.
        logistics = getIntent().getParcelableExtra(EXTRA_LOGISTICS);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list, and loadLogistics fills it after the request
        // returns.
        adapter=new GoodsLogisticsAdapter(new ArrayList<GoodsLogistics.DatasBean>());
        mRecyclerView.setAdapter(adapter);
        addLogisticsHeader();
        onReload();
    }

    private void addLogisticsHeader() {
        View headView=getLayoutInflater().inflate(R.layout.activity_order_logistics_head,null);
        TextView tv_state=(TextView)headView.findViewById(R.id.tv_state);
        TextView tv_logistics_company=(TextView)headView.findViewById(R.id.tv_logistics_company);
        TextView tv_logistics_no=(TextView)headView.findViewById(R.id.tv_logistics_no);
        tv_state.setText(logistics.getOrderState());
        tv_logistics_company.setText("物流公司："+ SellerUiUtils.emptyToNone(logistics.getLogisticsCompany()));
        tv_logistics_no.setText("物流单号："+logistics.getLogisticsNo());
        // The header goes in at position 0 while the list is still empty, so it stays above every
        // trace row and the shipped row added later.
        adapter.addHeaderView(headView,0);
    }

    @Override
    public void onReload() {
        // Both paths of loadLogistics set the tip back to finish, whether the request succeeds or
        // fails.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadLogistics();
    }
    private void loadLogistics() {
        Map<String,String> params=new HashMap<String,String>();
        // The three parameters are the current session key, the tracking number sent as
        // shipping_code, and the record's e_code.
        params.put("key", UserSession.getInstance().getKey());
        params.put("shipping_code",logistics.getLogisticsNo());
        params.put("e_code",logistics.getE_code());
        mRxManager.add(ApiManager.gitApiService().getCenterExpress(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressSubscriber<GoodsLogistics>(mContext, false){
                    @Override
                    protected void onSuccess(GoodsLogistics res) {
                        // All three branches end in addShippedItem, so a successful response
                        // always ends with the shipped row. For example, a response with two trace
                        // entries gives the header, those two rows, and then the shipped row.
                        if(res!=null){
                            if(!ListUtils.isEmpty(res.getDatas())){
                                adapter.addData(res.getDatas());
                                addShippedItem();
                            }else{
                              addShippedItem();
                            }
                          }else{
                            addShippedItem();
                        }
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
                    }

                    @Override
                    protected void onFailure(String message) {
                        // On failure no row is appended, not even the shipped one, so only the
                        // header stays visible.
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
                    }
                }));
    }

    private void addShippedItem() {
        // Builds a local row from the shipment time of logistics and the fixed text "卖家已发货"; the
        // two empty strings fill the constructor's other fields.
        GoodsLogistics.DatasBean shippedItem=new GoodsLogistics.DatasBean(logistics.getTime(),"","卖家已发货","");
        adapter.addData(shippedItem);
        adapter.notifyDataSetChanged();
    }
}
