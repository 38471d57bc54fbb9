/*
 * Shows the details of one invoice request, which arrives as a JSON string in the intent. start()
 * stores that string under the "bean" key. initView parses it into a KpListEntity.DatasBean, then
 * fills the invoice, recipient and courier text views and hands the order list to an
 * OrderInfoAdapter. The generated view binder fills the annotated fields, so they must be bound
 * before initView reads them.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.KpListEntity;
import com.lanvano.seller.ui.shop.adapter.OrderInfoAdapter;
import com.lanvano.seller.widget.MTextView;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;

/**
 * 开票详情界面
 */
public class BillDtActivity extends BaseActivity {

    /**
     * The same key is used by start() to write the extra and by initView to read it.
     */
    private static String EXTRA_BEAN = "bean";
    @Bind(R.id.tv_inv_type)
    TextView mTvInvType;
    @Bind(R.id.tv_inv_content)
    TextView mTvInvContent;
    @Bind(R.id.tv_kp_money)
    TextView mTvKpMoney;
    @Bind(R.id.tv_inv_rec_name)
    TextView mTvInvRecName;
    @Bind(R.id.tv_inv_rec_mobphone)
    TextView mTvInvRecMobphone;
    @Bind(R.id.tv_inv_goto_addr)
    MTextView mTvInvGotoAddr;
    @Bind(R.id.tv_express_name)
    TextView mTvExpressName;
    @Bind(R.id.tv_express_no)
    TextView mTvExpressNo;
    @Bind(R.id.mlv_order)
    MyListView mMlvOrder;
    private OrderInfoAdapter orderAdapter;

    /**
     * The bean is passed on unparsed; it must be JSON in the DatasBean shape, or the parse in
     * initView cannot fill the screen.
     */
    public static void start(Context context, String bean) {
        Intent starter = new Intent(context, BillDtActivity.class);
        starter.putExtra(EXTRA_BEAN, bean);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_dt;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("开票详情");

        // The adapter starts with an empty list and is filled only once the bean has been parsed.
        orderAdapter = new OrderInfoAdapter(mContext, new ArrayList<>());
        mMlvOrder.setAdapter(orderAdapter);
        mMlvOrder.setFocusable(false);

        String bean = getIntent().getStringExtra(EXTRA_BEAN);
        // The JSON from start() is parsed back into the bean that every field below reads from.
        KpListEntity.DatasBean kpBean = JsonUtils.fromJson(bean, KpListEntity.DatasBean.class);

        // The invoice type is mapped in three ways: an empty value shows "无"; "1" shows the
        // ordinary-invoice label; any other non-empty value, for example "2", shows the
        // VAT-invoice label.
        mTvInvType.setText(TextUtils.isEmpty(kpBean.getInv_type()) ? "无" : kpBean.getInv_type().equals("1") ?
                "普通发票" : "增值税发票");
        mTvInvContent.setText(kpBean.getInv_content());
        // The raw amount is shown only after formatting through SellerUiUtils with a yuan symbol.
        mTvKpMoney.setText(SellerUiUtils.formatYuanSymbol(kpBean.getKp_money()));

        mTvInvRecName.setText(kpBean.getInv_rec_name());
        mTvInvRecMobphone.setText(kpBean.getInv_rec_mobphone());
        mTvInvGotoAddr.setText(kpBean.getInv_goto_addr());

        // Only the two courier fields get the "暂无信息" fallback when empty; the recipient fields
        // above show whatever the bean holds.
        mTvExpressName.setText(SellerUiUtils.defaultIfEmpty(kpBean.getExpress_name(), "暂无信息"));
        mTvExpressNo.setText(SellerUiUtils.defaultIfEmpty(kpBean.getExpress_no(), "暂无信息"));

        // The new list is drawn only after notifyDataSetChanged runs.
        orderAdapter.setList(kpBean.getExtend_order_info());
        orderAdapter.notifyDataSetChanged();

    }


}
