/*
 * A form for one red-packet range: the trigger order amount plus the minimum and maximum packet
 * amounts. startWithLimit opens it empty; startEdit prefills it from an order-money JSON and
 * remembers that entry's position. Both pass the daily limit and the send amount that the inputs
 * are checked against. On save the checks run in order, and the first failure shows a toast. If
 * all pass, a new OrderMoneyArrBean carrying the position is posted on "red_range_bus" and the
 * screen closes.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.RedpackDetailEntity;
import com.lanvano.seller.widget.ClearEditText;

public class RedRangeActivity extends BaseActivity {
    @Bind(R.id.edt_order_money)
    ClearEditText mEdtOrderMoney;
    @Bind(R.id.edt_hb_money_min)
    ClearEditText mEdtHbMoneyMin;
    @Bind(R.id.edt_hb_money_max)
    ClearEditText mEdtHbMoneyMax;

    private static String orderMoneyKey = "orderMoneyBean";
    private static String positionKey = "position";
    private static String limitKey = "hbmoneyLimit";
    private static String sendMoneyKey = "sendMoney";

    /**
     * position stays null unless an order-money bean was read from the intent. A range saved after
     * startWithLimit is therefore posted with a null position.
     */
    private String position, dailyLimit, sendMoney;

    public static void startWithLimit(Context context, String sendMoney, String hbmoneyLimit) {
        Intent intent = new Intent(context, RedRangeActivity.class);
        intent.putExtra(limitKey, hbmoneyLimit);
        intent.putExtra(sendMoneyKey, sendMoney);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, String sendMoney, String orderMoneyJson, String position, String hbmoneyLimit) {
        Intent intent = new Intent(context, RedRangeActivity.class);
        intent.putExtra(sendMoneyKey, sendMoney);
        intent.putExtra(orderMoneyKey, orderMoneyJson);
        intent.putExtra(positionKey, position);
        intent.putExtra(limitKey, hbmoneyLimit);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_range;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("红包范围");

        String orderMoneyJson = getIntent().getStringExtra(orderMoneyKey);
        RedpackDetailEntity.DatasBean.OrderMoneyArrBean orderMoneyBean = JsonUtils.fromJson(orderMoneyJson, RedpackDetailEntity.DatasBean.OrderMoneyArrBean.class);

        dailyLimit = getIntent().getStringExtra(limitKey);
        sendMoney = getIntent().getStringExtra(sendMoneyKey);

        // Fields are prefilled only when a bean was read. Otherwise the form starts blank.
        if (orderMoneyBean != null) {
            position = getIntent().getStringExtra(positionKey);
            // Concatenating with "" turns the double amount into text before normalizeAmount
            // formats it.
            mEdtOrderMoney.setText(SellerUiUtils.normalizeAmount("" + orderMoneyBean.getOrder_money()));
            mEdtHbMoneyMin.setText(SellerUiUtils.normalizeAmount("" + orderMoneyBean.getHb_money_min()));
            mEdtHbMoneyMax.setText(SellerUiUtils.normalizeAmount("" + orderMoneyBean.getHb_money_max()));
        }

        // The decimal watchers are attached after prefilling.
        SellerUiUtils.addDecimalLimitWatcher(mEdtOrderMoney);
        SellerUiUtils.addDecimalLimitWatcher(mEdtHbMoneyMin);
        SellerUiUtils.addDecimalLimitWatcher(mEdtHbMoneyMax);
    }


    @OnClick(R.id.btn_save)
    public void onClick() {
        if (SellerUiUtils.isTextEmpty(mEdtOrderMoney)) {
            ToastUtils.show("触发红包订单金额不能为空");
        } else if (SellerUiUtils.isTextEmpty(mEdtHbMoneyMin)) {
            ToastUtils.show("请输入红包最小金额");
        } else if (SellerUiUtils.isTextEmpty(mEdtHbMoneyMax)) {
            ToastUtils.show("请输入红包最大金额");
        } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtHbMoneyMin), dailyLimit) == 1) {
            ToastUtils.show("最小值不能大于每天红包金额限制");
        } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtHbMoneyMax), sendMoney) == 1) {
            ToastUtils.show("最大值不能大于红包发放金额");
        } else if (DecimalMath.compare(SellerUiUtils.getTrimmedText(mEdtHbMoneyMin), SellerUiUtils.getTrimmedText(mEdtHbMoneyMax)) == 1) {
            ToastUtils.show("最小值不能大于最大值");
        } else {
            RedpackDetailEntity.DatasBean.OrderMoneyArrBean orderMoneyBean = new RedpackDetailEntity.DatasBean.OrderMoneyArrBean();
            // All three texts are known to be non-empty by this point. They are stored as doubles
            // in a new bean rather than in the one read at start.
            orderMoneyBean.setOrder_money(Double.parseDouble(SellerUiUtils.getTrimmedText(mEdtOrderMoney)));
            orderMoneyBean.setHb_money_min(Double.parseDouble(SellerUiUtils.getTrimmedText(mEdtHbMoneyMin)));
            orderMoneyBean.setHb_money_max(Double.parseDouble(SellerUiUtils.getTrimmedText(mEdtHbMoneyMax)));
            orderMoneyBean.setPosition(position);
            // Receivers of "red_range_bus" get the edited range, and its position tells them which
            // entry it belongs to.
            mRxManager.post("red_range_bus", orderMoneyBean);
            finish();
        }
    }
}
