/*
 * Shows the details of one contract trade record passed in by intent: the contract number as title
 * and first field, names, available and frozen amounts, operation time and description.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.Trade;

public class RecordDetailsActivity extends BaseActivity {
    @Bind(R.id.tv_contacts_sn)
    TextView mTvContactsSn;
    @Bind(R.id.tv_operating_record)
    TextView mTvOperatingRecord;
    @Bind(R.id.tv_child_no)
    TextView mTvChildNo;
    @Bind(R.id.tv_avail)
    TextView mTvAvail;
    @Bind(R.id.tv_freeze)
    TextView mTvFreeze;
    @Bind(R.id.tv_operation_time)
    TextView mTvOperationTime;
    @Bind(R.id.tv_describe)
    TextView mTvDescribe;
    private Trade.DatasBean trade;

    /**
     * The extra key "trade" must match the key read in initView.
     */
    public static void start(Context context, Trade.DatasBean trade) {
        Intent intent = new Intent(context, RecordDetailsActivity.class);
        intent.putExtra("trade", trade);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_details;
    }

    @Override
    public void initView() {
        // initView needs the "trade" extra. A missing extra leaves trade null, and the first
        // getter call below then throws.
        trade = getIntent().getParcelableExtra("trade");
        mTitleBar.setTitleText(trade.getCtg_contracts_sn());
        mTvContactsSn.setText(trade.getCtg_contracts_sn());
        mTvOperatingRecord.setText(SellerUiUtils.emptyToNone(trade.getCtg_member_name()));
        mTvChildNo.setText(trade.getCtg_admin_name());
        // Amounts get a "¥" prefix, so an available amount of 12.50 shows as ¥12.50.
        mTvAvail.setText("¥" + trade.getCtg_av_amount());
        mTvFreeze.setText("¥" + trade.getCtg_freeze_amount());
        mTvOperationTime.setText(SellerUiUtils.formatDateTime(trade.getCtg_add_time()));
        mTvDescribe.setText(trade.getCtg_desc());
        // Runs after both amounts are set with setText, so that setText cannot undo whatever it
        // does to these two views. Both views use the same show_money_c value.
        SellerUiUtils.maskPriceIfNonZero(trade.getShow_money_c(), mTvAvail);
        SellerUiUtils.maskPriceIfNonZero(trade.getShow_money_c(), mTvFreeze);
    }
}
