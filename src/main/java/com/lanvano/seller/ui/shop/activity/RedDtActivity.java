/*
 * Shows one red packet's details, identified by an id passed in the launching Intent. initView
 * reads that id, attaches empty adapters to the two list views and requests the detail through the
 * presenter; onReload repeats the request after an error. The presenter answers through the
 * RedpackDetailContract.View callbacks: showRedpackDetail fills the text fields and lists, and the
 * other three switch the loading tip's state.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ListUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.RedpackDetailEntity;
import com.lanvano.seller.ui.shop.adapter.RedRangeAdapter;
import com.lanvano.seller.ui.shop.adapter.RedpackProbAdapter;
import com.lanvano.seller.ui.shop.contract.RedpackDetailContract;
import com.lanvano.seller.ui.shop.model.RedDtModel;
import com.lanvano.seller.ui.shop.presenter.RedpackDetailPresenter;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RedDtActivity extends BaseActivity<RedpackDetailPresenter, RedDtModel> implements RedpackDetailContract.View {

    @Bind(R.id.tv_chongzhi_money)
    TextView mTvChongzhiMoney;
    @Bind(R.id.tv_redpack_name)
    TextView mTvRedpackName;
    @Bind(R.id.tv_wishing)
    TextView mTvWishing;
    @Bind(R.id.tv_send_name)
    TextView mTvSendName;
    @Bind(R.id.tv_hb_number)
    TextView mTvHbNumber;
    @Bind(R.id.tv_hbmoney_limit)
    TextView mTvHbmoneyLimit;
    @Bind(R.id.tv_hb_begin_time)
    TextView mTvHbBeginTime;
    @Bind(R.id.tv_hb_end_time)
    TextView mTvHbEndTime;
    @Bind(R.id.tv_probability)
    TextView mTvProbability;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.mlv_order_money_arr)
    MyListView mMlvOrderMoneyArr;
    @Bind(R.id.mlv_spec_probability)
    MyListView mMlvSpecProbability;
    @Bind(R.id.ll_no_probb)
    LinearLayout mllNoProbb;

    /**
     * Extra key shared by start, which writes the id, and initView, which reads it back.
     */
    private static String redpackIdKey = "redpackId";
    private String redpackId;

    private RedRangeAdapter orderMoneyAdapter;
    private RedpackProbAdapter specProbAdapter;

    public static void start(Context context, String redpackId) {
        Intent intent = new Intent(context, RedDtActivity.class);
        intent.putExtra(redpackIdKey, redpackId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_red_dt;
    }

    @Override
    public void initView() {
        mTitleBar.setFocusableInTouchMode(true);
        mTitleBar.setTitleText("红包详情");

        // This is null if the activity was started without going through start; the value is sent
        // unchanged as redpack_id.
        redpackId = getIntent().getStringExtra(redpackIdKey);

        // Both adapters start empty so the lists are attached before data arrives;
        // showRedpackDetail later fills them from the server lists.
        orderMoneyAdapter = new RedRangeAdapter(mContext, new ArrayList<>());
        mMlvOrderMoneyArr.setAdapter(orderMoneyAdapter);

        specProbAdapter = new RedpackProbAdapter(mContext, new ArrayList<>());
        mMlvSpecProbability.setAdapter(specProbAdapter);

        // Runs the same loading-then-fetch steps as onReload, once, when the view is created.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadDetail();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadDetail();
    }

    private void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("redpack_id", redpackId);
        mPresenter.loadRedpackDetail(params);
    }

    @Override
    public void showRedpackDetail(RedpackDetailEntity redpackDetailEntity) {
        //成功
        final RedpackDetailEntity.DatasBean datas = redpackDetailEntity.getDatas();

        // Amounts and Unix timestamps go through SellerUiUtils helpers; the count gets a "个"
        // suffix and the probability a "%" suffix appended here.
        mTvChongzhiMoney.setText(SellerUiUtils.formatYuanChinese(datas.getChongzhi_money()));
        mTvRedpackName.setText(datas.getRedpack_name());
        mTvWishing.setText(datas.getWishing());
        mTvSendName.setText(datas.getSend_name());
        mTvHbNumber.setText(datas.getHb_number()+"个");
        mTvHbmoneyLimit.setText(SellerUiUtils.formatYuanChinese(datas.getHbmoney_limit()));
        mTvHbBeginTime.setText(SellerUiUtils.formatUnixDate(datas.getHb_begin_time()));
        mTvHbEndTime.setText(SellerUiUtils.formatUnixDate(datas.getHb_end_time()));
        mTvProbability.setText(SellerUiUtils.normalizeAmount(datas.getProbability())+"%");
        mTvRemark.setText(SellerUiUtils.emptyToNone(datas.getRemark()));

        //订单金额
        if (!ListUtils.isEmpty(datas.getOrder_money_arr())) {
            // Reached only for a non-empty order amount list; an empty or missing list leaves the
            // adapter's previous rows in place.
            orderMoneyAdapter.setList(datas.getOrder_money_arr());
            orderMoneyAdapter.notifyDataSetChanged();
        }

        // Null and empty spec lists are handled alike: the no-probability layout is shown and the
        // adapter is left untouched. Only a non-empty list hides that layout and fills the
        // adapter.
        if(datas.getSpec_probability()==null){
            mllNoProbb.setVisibility(View.VISIBLE);
        }else{
            if (!ListUtils.isEmpty(datas.getSpec_probability())) {
                mllNoProbb.setVisibility(View.GONE);
                specProbAdapter.setList(datas.getSpec_probability());
                specProbAdapter.notifyDataSetChanged();
            }else{
                mllNoProbb.setVisibility(View.VISIBLE);
            }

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
