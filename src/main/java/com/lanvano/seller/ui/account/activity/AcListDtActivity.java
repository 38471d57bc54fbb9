/*
 * Shows one account's details from a JSON string passed in the intent. start stores the string
 * under EXTRA_BEAN. initView parses it back into an AccountListEntity.DatasBean and writes four of
 * its fields into the bound views.
 */
package com.lanvano.seller.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.AccountListEntity;
import com.lanvano.seller.widget.MTextView;

public class AcListDtActivity extends BaseActivity {
    @Bind(R.id.tv_member_name)
    TextView mTvMemberName;
    @Bind(R.id.tv_member_truename)
    TextView mTvMemberTruename;
    @Bind(R.id.tv_buyer_group_name)
    MTextView mTvBuyerGroupName;
    @Bind(R.id.tv_seller_group_name)
    MTextView mTvSellerGroupName;

    private static String EXTRA_BEAN = "bean";

    private AccountListEntity.DatasBean bean;

    public static void start(Context context, String item) {
        Intent intent = new Intent(context, AcListDtActivity.class);
        intent.putExtra(EXTRA_BEAN, item);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ac_list_dt;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("账号详情");
        // The extra must hold JSON for a DatasBean, as AcListActivity produces with
        // JsonUtils.toJson. The text views are filled only after this parse.
        bean = JsonUtils.fromJson(getIntent().getStringExtra(EXTRA_BEAN), AccountListEntity.DatasBean.class);
        mTvMemberName.setText(bean.getMember_name());
        mTvMemberTruename.setText(bean.getMember_truename());
        // The two group names pass through SellerUiUtils.emptyToNone before display, while the
        // member name fields are shown as they are.
        mTvBuyerGroupName.setText(SellerUiUtils.emptyToNone(bean.getBuyer_group_name()));
        mTvSellerGroupName.setText(SellerUiUtils.emptyToNone(bean.getSeller_group_name()));
    }
}
