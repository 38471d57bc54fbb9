/*
 * Shows one member's contract account figures, which start passes as a Parcelable extra. initView
 * uses the member name as the title and writes each figure into its text view. Four money values
 * get a ¥ prefix, and each is then passed with the show-money flag to maskPriceIfNotOne. The other
 * four values are shown as they are received.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.Contract;

public class PersonalInfoActivity extends BaseActivity {


    private Contract.DatasBean personalBean;
    @Bind(R.id.tv_yse)
    TextView mTvYse;
    @Bind(R.id.tv_xye)
    TextView mTvXye;
    @Bind(R.id.tv_sxb)
    TextView mTvSxb;
    @Bind(R.id.tv_xyb)
    TextView mTvXyb;
    @Bind(R.id.tv_zhk)
    TextView mTvZhk;
    @Bind(R.id.tv_htye)
    TextView mTvHtye;
    @Bind(R.id.tv_yfye)
    TextView mTvYfye;
    @Bind(R.id.tv_ys)
    TextView mTvYs;

    /**
     * The "personal" key must match what initView reads, and the bean must be Parcelable to travel
     * in the intent.
     */
    public static void start(Context context, Contract.DatasBean personal) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra("personal", personal);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        // The title and every field come from this one bean, and the screen makes no request of
        // its own.
        personalBean = getIntent().getParcelableExtra("personal");
        mTitleBar.setTitleText(personalBean.getMember_name());
        // maskPriceIfNotOne runs after setText, so anything it does to the view acts on the amount
        // already written.
        mTvYse.setText("¥" + SellerUiUtils.toTwoDecimalString(personalBean.getReceivable_sum()));
        SellerUiUtils.maskPriceIfNotOne(personalBean.getShow_money_seller(), mTvYse);
        mTvZhk.setText("¥" + SellerUiUtils.toTwoDecimalString(personalBean.getGoods_money_sum()));
        SellerUiUtils.maskPriceIfNotOne(personalBean.getShow_money_seller(), mTvZhk);
        // Unlike the other amounts, this one is not formatted to two decimals, and a 万元 suffix is
        // added. For example, a value of 50 displays as "¥50万元".
        mTvXye.setText("¥" + personalBean.getCredit_amount_sum() + "万元");
        SellerUiUtils.maskPriceIfNotOne(personalBean.getShow_money_seller(), mTvXye);
        mTvHtye.setText("¥" + SellerUiUtils.toTwoDecimalString(personalBean.getCredit_available()));
        SellerUiUtils.maskPriceIfNotOne(personalBean.getShow_money_seller(), mTvHtye);
        // These four values are written as given, with no prefix, formatting or masking.
        mTvSxb.setText(personalBean.getOn_credit());
        mTvYfye.setText(personalBean.getPrepay_available());
        mTvXyb.setText(personalBean.getCredit_proportion());
        mTvYs.setText(personalBean.getIn_use());

    }
}
