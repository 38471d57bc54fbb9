/*
 * Lets the user edit one order item's shipping quantity, unit price and remark, then posts the
 * edited item under an event key and closes. initView fills the form from the parcelled item and
 * only afterwards installs the text watchers, so its prefilling does not trigger them. The
 * display-unit and basic-unit quantity fields are kept in step through the item's unit_trans
 * factor, with focus flags limiting conversion to the field being typed in. refreshSendMoney
 * recomputes price × display quantity after each change, and submit validates the form in a fixed
 * order before writing the values back.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.NewDepart;
import com.lanvano.seller.widget.ClearEditText;

import java.util.regex.Pattern;

public class NewDepartGoodsEditorActivity extends BaseActivity {

    /**
     * Set by the focus listeners; a field's afterTextChanged converts only while that field has
     * focus, so the setText it performs on the other quantity field does not convert back and loop
     * between the two.
     */
    private boolean displayNumFocused;
    private boolean basicNumFocused;
    private boolean priceFocused;

    @Bind(R.id.iv_goods_pic)
    ImageView mIvGoodsPic;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.et_send_display_num)
    ClearEditText mEtSendDisplayNum;
    @Bind(R.id.tv_send_display_num)
    TextView mTvSendDisplayNum;
    @Bind(R.id.et_send_basic_num)
    ClearEditText mEtSendBasicNum;
    @Bind(R.id.tv_send_basic_num)
    TextView mTvSendBasicNum;
    @Bind(R.id.tv_send_money)
    TextView mTvSendMoney;
    @Bind(R.id.et_remark)
    ClearEditText mEtRemark;
    @Bind(R.id.et_goods_price)
    ClearEditText mEtGoodsPrice;

    /**
     * The item passed in by start(); initView reads it, and submit mutates this same instance
     * before posting it.
     */
    private NewDepart.DatasBean.OrderGoodsBean orderGoods;

    /**
     * Puts the item in the "order_goods" extra that initView requires: without it
     * getParcelableExtra returns null and initView throws on its first getter.
     */
    public static void start(Context context, NewDepart.DatasBean.OrderGoodsBean orderGoods) {
        Intent starter = new Intent(context, NewDepartGoodsEditorActivity.class);
        starter.putExtra("order_goods", orderGoods);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_goods_editor;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("修改发货信息");

        orderGoods = getIntent().getParcelableExtra("order_goods");
        ImageLoader.load(mContext,mIvGoodsPic,orderGoods.getGoods_image());
        mTvGoodsName.setText(orderGoods.getGoods_name());
        mTvGoodsPrice.setText("单价：¥" + orderGoods.getGoods_price());

        mEtGoodsPrice.setText(orderGoods.getGoods_price());

        // Quantities are prefilled only when present; a blank field later makes refreshSendMoney
        // show ¥0.00.
        if (!TextUtils.isEmpty(orderGoods.getSend_display_num())) {
            mEtSendDisplayNum.setText(SellerUiUtils.normalizeAmount(orderGoods.getSend_display_num()));
        }
        mTvSendDisplayNum.setText(orderGoods.getGoods_display_unit());
        if (!TextUtils.isEmpty(orderGoods.getSend_basic_num())) {
            mEtSendBasicNum.setText(SellerUiUtils.normalizeAmount(orderGoods.getSend_basic_num()));
        }
        mTvSendBasicNum.setText(orderGoods.getGoods_basic_unit());
        mEtRemark.setText(orderGoods.getGoods_remark());

        // Moves the cursor to the end of the prefilled display quantity so typing appends to it.
        Editable etext = mEtSendDisplayNum.getText();
        Selection.setSelection(etext, etext.length());

        // Shows the starting amount, because the watchers that normally refresh it are not
        // attached yet.
        refreshSendMoney();

        addInputListeners();
    }

    private void addInputListeners() {
        mEtSendDisplayNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limits input to four decimal places: the digits after the point are length − 1 −
                // index of the point, e.g. "1.23456" gives 7 − 1 − 1 = 5 > 4, so it is cut to the
                // first indexOf + 5 = 6 chars, "1.2345", and the cursor goes to the end. The
                // setText re-enters this watcher with the shortened text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        mEtSendDisplayNum.setText(s);
                        mEtSendDisplayNum.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed string, so only a field holding exactly a
                // point, or exactly a minus sign, is wiped.
                if (s.toString().trim().substring(0).equals(".")) {
                    mEtSendDisplayNum.setText("");
                }
                if (s.toString().trim().substring(0).equals("-")) {
                    mEtSendDisplayNum.setText("");
                }
                // Drops a leading zero unless a point follows it: "05" becomes "5" with the cursor
                // at 1, while "0.5" is kept; "005" takes two passes because each setText re-enters
                // this watcher.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtSendDisplayNum.setText(s.subSequence(1, s.length()));
                        mEtSendDisplayNum.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (displayNumFocused) {
                    // Clearing the display quantity clears the basic quantity as well, and the
                    // amount then reads ¥0.00.
                    if (SellerUiUtils.isTextEmpty(mEtSendDisplayNum)) {
                        mEtSendBasicNum.setText("");
                    } else {
                        // Conversion uses the text cut to four decimals, the same truncation
                        // onTextChanged applies.
                        CharSequence temp = s.toString();
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                                temp = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 5);
                            }
                        }
                        try {
                            // Basic quantity = display quantity × unit_trans, with the fraction
                            // dropped by the int cast: "2.5" × "12" gives 30.0 and writes "30",
                            // while "0.1" × "12" gives about 1.2 and writes "1". If the call
                            // throws, the trace is printed and the basic field keeps its old text.
                            double multiply = DecimalMath.multiply(temp.toString(), orderGoods.getUnit_trans());
                            mEtSendBasicNum.setText(String.valueOf((int) multiply));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    refreshSendMoney();
                }
            }
        });

        mEtSendBasicNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same input rules as the display field: at most four decimals, no lone point or
                // minus, no leading zero before a digit.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        mEtSendBasicNum.setText(s);
                        mEtSendBasicNum.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    mEtSendBasicNum.setText("");
                }
                if (s.toString().trim().substring(0).equals("-")) {
                    mEtSendBasicNum.setText("");
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtSendBasicNum.setText(s.subSequence(1, s.length()));
                        mEtSendBasicNum.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (basicNumFocused) {
                    if (SellerUiUtils.isTextEmpty(mEtSendBasicNum)) {
                        mEtSendDisplayNum.setText("");
                    } else {
                        CharSequence temp = s.toString();
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                                temp = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 5);
                            }
                        }
                        // The reverse conversion, display quantity = basic quantity ÷ unit_trans,
                        // e.g. "30" ÷ "12" gives 2.5; the quotient keeps its fraction and goes
                        // through normalizeAmount instead of an int cast.
                        mEtSendDisplayNum.setText(SellerUiUtils.normalizeAmount(String.valueOf(
                                DecimalMath.divide(temp.toString(), orderGoods.getUnit_trans()))));
                    }
                    refreshSendMoney();
                }
            }
        });

        mEtGoodsPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        mEtGoodsPrice.setText(s);
                        mEtGoodsPrice.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    mEtGoodsPrice.setText("");
                }
                if (s.toString().trim().substring(0).equals("-")) {
                    mEtGoodsPrice.setText("");
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtGoodsPrice.setText(s.subSequence(1, s.length()));
                        mEtGoodsPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (priceFocused) {

                    refreshSendMoney();
                }
            }
        });

        // While none of the three fields has focus, their watchers only tidy input and perform no
        // conversion or refresh.
        mEtSendDisplayNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                displayNumFocused = hasFocus;
            }
        });

        mEtSendBasicNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                basicNumFocused = hasFocus;
            }
        });

        mEtGoodsPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                priceFocused = hasFocus;
            }
        });
    }

    /**
     * 计算发货金额
     */
    private void refreshSendMoney() {
        // Amount = unit price × display quantity, passed through formatTwoDecimals; the basic
        // quantity is not used. Example: price "3.5" and quantity "4" give 14. An empty quantity
        // or an empty price shows ¥0.00 instead.
        String displayNum = SellerUiUtils.getTrimmedText(mEtSendDisplayNum);
        String price = SellerUiUtils.getTrimmedText(mEtGoodsPrice);
        if (TextUtils.isEmpty(displayNum)) {
            mTvSendMoney.setText("金        额：¥0.00");
        } else if (TextUtils.isEmpty(price)) {
            mTvSendMoney.setText("金        额：¥0.00");
        } else {
            mTvSendMoney.setText("金        额：¥" + SellerUiUtils.formatTwoDecimals(DecimalMath.multiply(price, displayNum)));
        }
    }

    private void submit() {
        String displayNum = SellerUiUtils.getTrimmedText(mEtSendDisplayNum);
        String basicNum = SellerUiUtils.getTrimmedText(mEtSendBasicNum);
        String remark = SellerUiUtils.getTrimmedText(mEtRemark);
        String goodsPrice = SellerUiUtils.getTrimmedText(mEtGoodsPrice);

        // Checks run in order and stop at the first failure, each with its own toast: both
        // quantities must be present, the display quantity must exceed zero, and the basic
        // quantity must match the sign-and-digits pattern, so "30" passes and "30.5" fails.
        if (TextUtils.isEmpty(displayNum) || TextUtils.isEmpty(basicNum)) {
            ToastUtils.showToast("请输入发货数");
        } else if (DecimalMath.compare(displayNum, "0") <= 0) {
            ToastUtils.showToast("发货数不能小于等于0");
        } else if (!Pattern.compile("^[-\\+]?[\\d]*$").matcher(basicNum).matches()) {
            ToastUtils.showToast("基础发货数必须为整数");
        } else if (SellerUiUtils.isTextEmpty(mEtGoodsPrice)) {
            ToastUtils.showToast("请输入单价");
        } else if (DecimalMath.compare(goodsPrice, "0") <= 0) {
            ToastUtils.showToast("发车单价不能小于等于0");
        } else if (DecimalMath.compare(goodsPrice, SellerUiUtils.formatTwoDecimals(DecimalMath.multiply(orderGoods.getGoods_pay_price(), "1.1"))) > 0) {
            ToastUtils.showToast("发车单价不能超过原订单单价10%");
        } else {
            // Only once every check passes are the values written into orderGoods; the item is
            // then posted under "depart_goods_editor" and the screen closed.
            orderGoods.setSend_basic_num(basicNum);
            orderGoods.setSend_display_num(displayNum);
            orderGoods.setGoods_remark(remark);
            orderGoods.setGoods_price(goodsPrice);
            mRxManager.post("depart_goods_editor", orderGoods);
            finish();
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
        }
    }
}
