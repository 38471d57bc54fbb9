/*
 * Lets the user edit the signed quantity, deductions, unit price and remark of one shipment line,
 * with quantities kept both in display units and in basic units linked by unit_trans. initView
 * reads the shipment and a mode flag from the intent, fills the views and installs the listeners.
 * Each quantity editor sanitizes its own text in onTextChanged and, only while it holds focus,
 * recomputes the other quantity editors in afterTextChanged and refreshes the signed amount
 * through updateSignMoney. The focus flags are the shared state that keeps those programmatic
 * setText calls from cascading back. Confirm runs submitSign, which validates in a fixed order,
 * writes accepted values into the shipment and posts it on "depart_sign" before finishing.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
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
import com.lanvano.seller.bean.DepartSign;
import com.lanvano.seller.widget.ClearEditText;

import java.util.regex.Pattern;

/* 修改签收信息界面 */
public class DepartSignEditorActivity extends BaseActivity {
    @Bind(R.id.iv_goods_pic)
    ImageView mIvGoodsPic;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.tv_send_num)
    TextView mTvSendNum;
    /**
     * The four quantity editors come in pairs, signed and deducted, each in display and in basic
     * units; the TextView after each editor shows the matching unit name set in initView.
     */
    @Bind(R.id.et_sign_display_num)
    ClearEditText mEtSignDisplayNum;
    @Bind(R.id.tv_sign_display_num)
    TextView mTvSignDisplayNum;
    @Bind(R.id.et_sign_basic_num)
    ClearEditText mEtSignBasicNum;
    @Bind(R.id.tv_sign_basic_num)
    TextView mTvSignBasicNum;
    @Bind(R.id.et_display_deduct_num)
    ClearEditText mEtDisplayDeductNum;
    @Bind(R.id.tv_display_deduct_num)
    TextView mTvDisplayDeductNum;
    @Bind(R.id.et_basic_deduct_num)
    ClearEditText mEtBasicDeductNum;
    @Bind(R.id.tv_basic_deduct_num)
    TextView mTvBasicDeductNum;
    @Bind(R.id.tv_send_money)
    TextView mTvSendMoney;
    @Bind(R.id.tv_sign_money)
    TextView mTvSignMoney;
    @Bind(R.id.et_remark)
    ClearEditText mEtRemark;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.et_price)
    ClearEditText mEtPrice;
    @Bind(R.id.tv_price_yuan)
    TextView mTvPriceYuan;

    /**
     * Shipment line from the intent extra; initView dereferences it at once, so the activity must
     * be opened through start or with the same extra. submitSign writes the edited values back
     * into this object before posting it.
     */
    private DepartSign.DatasBean.ShipmentDetailBean shipmentDetail;
    /**
     * When true, initView disables both signed-quantity editors and moves focus to the display
     * deduction editor, so signed quantities can then only change by entering deductions.
     */
    private boolean isLyzgs;
    /**
     * Each flag mirrors whether its editor has focus, set by the focus listeners in
     * setupListeners. afterTextChanged propagates only when its own flag is true, so text written
     * by code into another editor, whose flag is false, does not start a chain of updates back and
     * forth.
     */
    private boolean signDisplayFocused;
    private boolean signBasicFocused;
    private boolean displayDeductFocused;
    private boolean basicDeductFocused;
    private boolean priceFocused;

    /**
     * Puts the mode flag and the parcelable shipment under the keys initView reads back; the key
     * strings must match there.
     */
    public static void start(Context context, boolean isLyzgs, DepartSign.DatasBean.ShipmentDetailBean shipmentDetail) {
        Intent intent = new Intent(context, DepartSignEditorActivity.class);
        intent.putExtra("is_lyzgs", isLyzgs);
        intent.putExtra("shipment_detail", shipmentDetail);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_sign_editor;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("修改签收信息");
        shipmentDetail = getIntent().getParcelableExtra("shipment_detail");
        isLyzgs = getIntent().getBooleanExtra("is_lyzgs", false);
        ImageLoader.display(mContext, mIvGoodsPic, shipmentDetail.getGoods_img());
        mTvGoodsName.setText(shipmentDetail.getGoods_name());
        mTvGoodsPrice.setText("单价：¥" + shipmentDetail.getGoods_price());
        // Shows the shipped quantity in both units, the display side left of the arrow and the
        // basic side right of it.
        mTvSendNum.setText(SellerUiUtils.normalizeAmount(shipmentDetail.getSend_display_num()) + "  " + shipmentDetail.getDisplay_unit() + " ⇔ "
                + SellerUiUtils.normalizeAmount(shipmentDetail.getSend_basic_num()) + "  " + shipmentDetail.getBasic_unit());
        mTvSignBasicNum.setText(shipmentDetail.getBasic_unit());
        mTvBasicDeductNum.setText(shipmentDetail.getBasic_unit());
        mTvSignDisplayNum.setText(shipmentDetail.getDisplay_unit());
        mTvDisplayDeductNum.setText(shipmentDetail.getDisplay_unit());
        // Listeners are installed before the editors are filled below, so those setText calls
        // already pass through the sanitizing onTextChanged, while afterTextChanged only
        // propagates for an editor that has focus.
        setupListeners();
        if (isLyzgs) {
            mEtSignBasicNum.setEnabled(false);
            mEtSignBasicNum.setHint("请输入扣量修改签收数");
            mEtSignDisplayNum.setEnabled(false);
            mEtSignDisplayNum.setHint("请输入扣量修改签收数");
            mEtDisplayDeductNum.setFocusable(true);
            mEtDisplayDeductNum.setFocusableInTouchMode(true);
            mEtDisplayDeductNum.requestFocus();
        }
        // Shipped amount is unit price times shipped display quantity, e.g. 3.2 and 10 give 32;
        // unlike the signed amount it is not passed through formatTwoDecimals.
        mTvSendMoney.setText("发货金额：¥" + DecimalMath.multiply(shipmentDetail.getGoods_price(), shipmentDetail.getSend_display_num()));
        // The price editor starts with the line's current goods_price; priceFocused is false at
        // this point, so its watcher does not recompute the signed amount, which is set directly
        // below instead.
        mEtPrice.setText(shipmentDetail.getGoods_price());
        // Signed quantities are prefilled only when the shipment already has a signed display
        // quantity; otherwise both editors stay empty and the signed amount shows zero.
        if (!TextUtils.isEmpty(shipmentDetail.getSign_display_num())) {
            mTvSignMoney.setText("签收金额：¥" + SellerUiUtils.formatTwoDecimals(DecimalMath.multiply(shipmentDetail.getGoods_price(), shipmentDetail.getSign_display_num())));
            mEtSignDisplayNum.setText(SellerUiUtils.normalizeAmount(shipmentDetail.getSign_display_num()));
            mEtSignBasicNum.setText(SellerUiUtils.normalizeAmount(shipmentDetail.getSign_basic_num()));
        } else {
            mTvSignMoney.setText("签收金额：¥0.00");
        }
        mEtRemark.setText(shipmentDetail.getRemark());
    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        // Only btn_confirm is bound to this method; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_confirm:
                submitSign();
                break;
            default:
                break;
        }
    }

    /**
     * Attaches one text watcher and one focus listener per editor. All five onTextChanged bodies
     * apply the same rules to their own editor: cut the text to at most four digits after the
     * point, clear a lone "." or "-", and drop a leading zero not followed by a point. Each
     * setText there fires that editor's watcher again on the new text.
     */
    private void setupListeners() {
        mEtSignDisplayNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts the digits after the point: "1.23456" has length 7 and point index 1,
                    // giving 5, so the text is cut at index 6 to "1.2345" and the cursor moves to
                    // its end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        mEtSignDisplayNum.setText(s);
                        mEtSignDisplayNum.setSelection(s.length());
                    }
                }
                // substring(0) returns the trimmed string unchanged, so this compares the whole
                // trimmed text with ".".
                if (s.toString().trim().substring(0).equals(".")) {
                    mEtSignDisplayNum.setText("");
                }

                if (s.toString().trim().substring(0).equals("-")) {
                    mEtSignDisplayNum.setText("");
                }
                // A leading zero followed by another character is removed unless that character is
                // a point: "05" becomes "5" with the cursor after it, while "0.5" stays as it is.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtSignDisplayNum.setText(s.subSequence(1, s.length()));
                        mEtSignDisplayNum.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only while the user types in this editor; a copy of s is cut to four
                // decimals the same way before it is used for the conversion.
                if (signDisplayFocused) {
                    double temp;
                    if (SellerUiUtils.isTextEmpty(mEtSignDisplayNum)) {
                        // Clearing the display quantity clears the basic quantity too, and the
                        // amount below then falls back to zero.
                        mEtSignBasicNum.setText("");
                    } else {
                        CharSequence cs = s.toString();
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                                cs = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 5);
                            }
                        }
                        try {
                            //基础签收数向下取整
                            temp = DecimalMath.multiply(cs.toString(), shipmentDetail.getUnit_trans());
                            // The int cast truncates toward zero, so 1.25 display units at a
                            // unit_trans of 3 give 3.75 and show as "3". If multiply throws, the
                            // exception is only printed and the basic editor keeps its previous
                            // text.
                            mEtSignBasicNum.setText(String.valueOf((int) temp));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs for both the empty and the filled case, so the signed amount follows
                    // every edit of this field.
                    updateSignMoney();
                }
            }
        });

        mEtSignBasicNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        mEtSignBasicNum.setText(s);
                        mEtSignBasicNum.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    mEtSignBasicNum.setText("");
                }

                if (s.toString().trim().substring(0).equals("-")) {
                    mEtSignBasicNum.setText("");
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtSignBasicNum.setText(s.subSequence(1, s.length()));
                        mEtSignBasicNum.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (signBasicFocused) {
                    if (SellerUiUtils.isTextEmpty(mEtSignBasicNum)) {
                        mEtSignDisplayNum.setText("");
                    } else {
                        CharSequence cs = s.toString();
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                                cs = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 5);
                            }
                        }
                        // The reverse direction divides instead of truncating: 30 basic units at a
                        // unit_trans of 12 give 2.5, which normalizeAmount formats for the display
                        // editor.
                        mEtSignDisplayNum.setText(SellerUiUtils.normalizeAmount(String.valueOf(DecimalMath.divide(cs.toString(), shipmentDetail.getUnit_trans()))));
                    }
                    updateSignMoney();
                }
            }
        });

        mEtDisplayDeductNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        mEtDisplayDeductNum.setText(s);
                        mEtDisplayDeductNum.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    mEtDisplayDeductNum.setText("");
                }

                if (s.toString().trim().substring(0).equals("-")) {
                    mEtDisplayDeductNum.setText("");
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtDisplayDeductNum.setText(s.subSequence(1, s.length()));
                        mEtDisplayDeductNum.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (displayDeductFocused) {
                    double temp;
                    // Clearing the display deduction clears both signed quantities and the basic
                    // deduction, so nothing derived from the old value remains.
                    if (SellerUiUtils.isTextEmpty(mEtDisplayDeductNum)) {
                        mEtSignDisplayNum.setText("");
                        mEtSignBasicNum.setText("");
                        mEtBasicDeductNum.setText("");
                    } else {
                        CharSequence cs = s.toString();
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                                cs = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 5);
                            }
                        }
                        // Signed display quantity is shipped minus deducted, e.g. 10 shipped and
                        // 2.5 deducted give 7.5. It is written first because the next step reads
                        // it back from the editor.
                        mEtSignDisplayNum.setText(SellerUiUtils.normalizeAmount(String.valueOf(DecimalMath.subtract(shipmentDetail.getSend_display_num(), cs.toString()))));
                        try {
                            //基础签收数向下取整
                            temp = DecimalMath.multiply(mEtSignDisplayNum.getText().toString(), shipmentDetail.getUnit_trans());
                            // The signed basic quantity comes from the normalized text just
                            // written, not from the deduction: 7.5 at a unit_trans of 12 gives 90.
                            mEtSignBasicNum.setText(String.valueOf((int) temp));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The basic deduction is the display deduction times unit_trans,
                            // truncated by the int cast: 2.5 at 12 gives 30. Each multiply has its
                            // own try block, so a failure in one still lets the other editor
                            // update.
                            temp = DecimalMath.multiply(cs.toString(), shipmentDetail.getUnit_trans());
                            mEtBasicDeductNum.setText(String.valueOf((int) temp));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    updateSignMoney();
                }
            }
        });

        mEtBasicDeductNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        mEtBasicDeductNum.setText(s);
                        mEtBasicDeductNum.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    mEtBasicDeductNum.setText("");
                }

                if (s.toString().trim().substring(0).equals("-")) {
                    mEtBasicDeductNum.setText("");
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtBasicDeductNum.setText(s.subSequence(1, s.length()));
                        mEtBasicDeductNum.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (basicDeductFocused) {
                    // Clearing the basic deduction clears the display deduction and both signed
                    // quantities.
                    if (SellerUiUtils.isTextEmpty(mEtBasicDeductNum)) {
                        mEtSignDisplayNum.setText("");
                        mEtSignBasicNum.setText("");
                        mEtDisplayDeductNum.setText("");
                    } else {
                        CharSequence cs = s.toString();
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                                cs = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 5);
                            }
                        }
                        // Order matters: the display deduction is written first because the next
                        // line reads it back. With 10 display and 120 basic units shipped and a
                        // unit_trans of 12, a basic deduction of 30 gives 2.5 deducted, 7.5 signed
                        // in display units and 90 signed in basic units, before normalizeAmount
                        // formats each.
                        mEtDisplayDeductNum.setText(SellerUiUtils.normalizeAmount(String.valueOf(DecimalMath.divide(cs.toString(), shipmentDetail.getUnit_trans()))));
                        mEtSignDisplayNum.setText(SellerUiUtils.normalizeAmount(String.valueOf(DecimalMath.subtract(shipmentDetail.getSend_display_num(), mEtDisplayDeductNum.getText().toString()))));
                        // The signed basic quantity is a direct subtraction from the shipped basic
                        // quantity, with no int cast, unlike the display-side watchers.
                        mEtSignBasicNum.setText(SellerUiUtils.normalizeAmount(String.valueOf(DecimalMath.subtract(shipmentDetail.getSend_basic_num(), cs.toString()))));
                    }
                    updateSignMoney();
                }
            }
        });

        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        mEtPrice.setText(s);
                        mEtPrice.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    mEtPrice.setText("");
                }

                if (s.toString().trim().substring(0).equals("-")) {
                    mEtPrice.setText("");
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtPrice.setText(s.subSequence(1, s.length()));
                        mEtPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Price edits only change the signed amount; no quantity depends on the price.
                if (priceFocused) {
                    updateSignMoney();
                }
            }
        });

        // These listeners only record focus state, but afterTextChanged in every watcher above
        // depends on them to propagate at all.
        mEtSignDisplayNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                signDisplayFocused = hasFocus;
            }
        });

        mEtSignBasicNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                signBasicFocused = hasFocus;
            }
        });

        mEtDisplayDeductNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                displayDeductFocused = hasFocus;
            }
        });

        mEtBasicDeductNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                basicDeductFocused = hasFocus;
            }
        });

        mEtPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                priceFocused = hasFocus;
            }
        });
    }

    /**
     * The signed amount is the signed display quantity times the price editor's value, e.g. 7.5
     * and 3.2 give 24, shown through formatTwoDecimals. An empty quantity or empty price shows
     * 0.00 without calling multiply. It reads the editors rather than shipmentDetail, so it
     * reflects unsaved edits.
     */
    private void updateSignMoney() {
        String signDisplayNum = SellerUiUtils.getTrimmedText(mEtSignDisplayNum);
        String signPrice = SellerUiUtils.getTrimmedText(mEtPrice);
        if (TextUtils.isEmpty(signDisplayNum)) {
            mTvSignMoney.setText("签收金额：¥0.00");
        } else {
            if (!TextUtils.isEmpty(signPrice)) {
                mTvSignMoney.setText("签收金额：¥" + SellerUiUtils.formatTwoDecimals(DecimalMath.multiply(signPrice, signDisplayNum)));
            } else {
                mTvSignMoney.setText("签收金额：¥0.00");
            }
        }
    }

    /**
     * Checks run in this order; the first failure shows its toast and returns without saving, and
     * the activity stays open so the user can correct the field.
     */
    private void submitSign() {
        String signDisplayNum = SellerUiUtils.getTrimmedText(mEtSignDisplayNum);
        String signBasicNum = SellerUiUtils.getTrimmedText(mEtSignBasicNum);
        String displayDeductNum = SellerUiUtils.getTrimmedText(mEtDisplayDeductNum);
        String basicDeductNum = SellerUiUtils.getTrimmedText(mEtBasicDeductNum);
        String signPrice = SellerUiUtils.getTrimmedText(mEtPrice);
        String remark = SellerUiUtils.getTrimmedText(mEtRemark);
        // Both signed fields must be non-empty, but only the display quantity is compared with
        // zero and with the shipped quantity below.
        if (TextUtils.isEmpty(signDisplayNum) || TextUtils.isEmpty(signBasicNum)) {
            ToastUtils.showToast("请输入签收数");
        } else if (DecimalMath.compare(signDisplayNum, "0") < 0) {
            ToastUtils.showToast("签收数不能小于0");
        } else if (DecimalMath.compare(signDisplayNum, shipmentDetail.getSend_display_num()) > 0) {
            ToastUtils.showToast("签收数不能大于发货数");
        } else if (!Pattern.compile("^[-\\+]?[\\d]*$").matcher(signBasicNum).matches()) {
            ToastUtils.showToast("基础签收数必须为整数");
        } else if (!TextUtils.isEmpty(displayDeductNum) && DecimalMath.compare(displayDeductNum, shipmentDetail.getSend_display_num()) > 0) {
            ToastUtils.showToast("扣量不能大于发货数");
        } else if (TextUtils.isEmpty(signPrice)) {
            ToastUtils.showToast("请输入单价");
        } else if (DecimalMath.compare(signPrice, "0") <= 0) {
            ToastUtils.showToast("发车单价不能小于等于0");
        } else if (DecimalMath.compare(signPrice, SellerUiUtils.formatTwoDecimals(DecimalMath.multiply(shipmentDetail.getGoods_pay_price(), "1.1"))) > 0) {
            ToastUtils.showToast("发车单价不能超过原订单单价10%");
        } else {
            // Writes the accepted values into the shipment object, the edited price replacing
            // goods_price, then posts that object under "depart_sign" through mRxManager and
            // closes the screen.
            shipmentDetail.setSign_basic_num(signBasicNum);
            shipmentDetail.setSign_display_num(signDisplayNum);
            shipmentDetail.setRemark(remark);
            shipmentDetail.setGoods_price(signPrice);
            mRxManager.post("depart_sign", shipmentDetail);
            finish();
        }
    }
}
