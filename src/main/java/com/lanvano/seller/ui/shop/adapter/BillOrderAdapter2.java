/*
 * Binds invoice order rows that show each order's number, time and the amount still open for
 * invoicing, and keeps the amount typed into each row in that row's bean. The caller sets state
 * and kpMode before the list binds. When state is "1" the field can be edited; any other value
 * locks it and stores the computed amount. A non-empty kpMode hides the delete icon and shows the
 * amount already invoiced. One shared focus listener and one shared text watcher work as a pair:
 * gaining focus stores the row's index in the watcher, and each text change is written to the bean
 * at that index.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BillOrderListEntity;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class BillOrderAdapter2 extends BaseListAdapter<BillOrderListEntity.DatasBean> {

    /**
     * Every bindView calls equals on this, so setState must run before the first row binds.
     */
    private String state = null;
    private String kpMode;
    /**
     * Counts rows prefilled in kpMode. All rows share it and this class never resets it, so after
     * getCount() prefills, a row whose stored amount is still empty keeps an empty field.
     */
    private int editCount = 0;

    /**
     * Every row's EditText shares this single instance and the watcher below, so the watcher
     * learns its row from the focused view's tag.
     */
    private KpFocusListener focusListener = new KpFocusListener();

    private KpAmountWatcher kpWatcher = new KpAmountWatcher();

    public BillOrderAdapter2(Context context, List<BillOrderListEntity.DatasBean> list) {
        super(context, list);
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getKpMode() {
        return kpMode;
    }

    public void setKpMode(String kpMode) {
        this.kpMode = kpMode;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_order, null);
        }

        TextView tv_order_sn = (TextView) convertView.findViewById(R.id.tv_order_sn);
        TextView tv_add_time = (TextView) convertView.findViewById(R.id.tv_add_time);
        EditText edt_kp_money = (EditText) convertView.findViewById(R.id.edt_kp_money);
        TextView tv_can_kp_money = (TextView) convertView.findViewById(R.id.tv_can_kp_money);


        ImageView iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
        ImageView iv_del = (ImageView) convertView.findViewById(R.id.iv_del);
        LinearLayout ll_has_bill_money = (LinearLayout) convertView.findViewById(R.id.ll_has_bill_money);
        TextView tv_has_bill_money = (TextView) convertView.findViewById(R.id.tv_has_bill_money);

        BillOrderListEntity.DatasBean bean = list.get(position);

        SellerUiUtils.addDecimalLimitWatcher(edt_kp_money);

        tv_order_sn.setText(bean.getOrder_sn());
        tv_add_time.setText(SellerUiUtils.formatUnixTime(bean.getAdd_time()));
        iv_check.setVisibility(View.GONE);
        String kpAmount = "";
        if (bean.getOnce_kp_money() != null) {
            // 剩余可开 = 总金额 - 退款金额 - 已开票金额 + 本次要修改的金额
            if (TextUtils.isEmpty(getKpMode())) {
                kpAmount = computeKpAmount(bean);
            } else {
                iv_del.setVisibility(View.GONE);
                ll_has_bill_money.setVisibility(View.VISIBLE);
                tv_has_bill_money.setText(SellerUiUtils.formatYuanSymbol(bean.getOnce_kp_money()));

                // This repeats the call chain in computeKpAmount. If any value fails to parse,
                // kpAmount stays "" and the row shows formatYuanSymbol of an empty string.
                try {
                    kpAmount = SellerUiUtils.normalizeAmount(DecimalMath.add2(bean.getOnce_kp_money(), DecimalMath.subtract(DecimalMath.subtract(bean.getOrder_amount(), bean.getKp_money()) + "", bean.getRefund_amount()) + "") + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (TextUtils.isEmpty(getKpMode())) {
                kpAmount = computeKpAmount(bean);
            } else {
                // With no once_kp_money in kpMode, kpAmount stays "", so the prefill below stores
                // and shows an empty amount.
                iv_del.setVisibility(View.GONE);
                ll_has_bill_money.setVisibility(View.VISIBLE);
            }
        }

        tv_can_kp_money.setText(SellerUiUtils.formatYuanSymbol(kpAmount));

        if (state.equals("1")) {
            edt_kp_money.setEnabled(true);
            edt_kp_money.setBackground(ContextCompat.getDrawable(mContext, R.drawable.text_border_graym));
        } else {
            // In any state other than "1", every bind overwrites the bean's amount with the
            // computed value, so the locked field and the bean match.
            bean.setKpAmount(kpAmount);
            edt_kp_money.setEnabled(false);
            edt_kp_money.setBackground(ContextCompat.getDrawable(mContext, R.drawable.text_border_full_gray));
        }
        edt_kp_money.setOnFocusChangeListener(focusListener);
        // The tag carries this row's index for KpFocusListener, and a recycled view gets the new
        // index on each bind.
        edt_kp_money.setTag(position);

        // Detaching the watcher first stops setText from writing this row's text into the bean at
        // whatever index the watcher last held.
        edt_kp_money.removeTextChangedListener(kpWatcher);
        if (TextUtils.isEmpty(kpMode)) {
            edt_kp_money.setText(bean.getKpAmount());
        } else {
            if (TextUtils.isEmpty(bean.getKpAmount())) {
                if (editCount < getCount()) {
                    bean.setKpAmount(kpAmount);
                    edt_kp_money.setText(kpAmount);
                    editCount++;
                } else {
                    edt_kp_money.setText(bean.getKpAmount());
                }
            } else
                edt_kp_money.setText(bean.getKpAmount());
        }
        edt_kp_money.addTextChangedListener(kpWatcher);

        return convertView;
    }

    /**
     * Works out once_kp_money + ((order_amount - kp_money) - refund_amount) through DecimalMath,
     * turning each intermediate result into a string. For example, order_amount 100, kp_money 30
     * and refund_amount 10 give 60, and once_kp_money 20 raises it to 80, which normalizeAmount
     * then formats. A NumberFormatException is printed and "" is returned.
     */
    private String computeKpAmount(BillOrderListEntity.DatasBean bean) {
        String kpAmount = "";
        try {
            kpAmount = SellerUiUtils.normalizeAmount(DecimalMath.add2(bean.getOnce_kp_money(), DecimalMath.subtract(DecimalMath.subtract(bean.getOrder_amount(), bean.getKp_money()) + "", bean.getRefund_amount()) + "") + "");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return kpAmount;
    }

    /**
     * 开票金额输入监听
     */
    class KpAmountWatcher implements TextWatcher {

        /**
         * Index of the row being edited. It starts at 0 and changes only when an EditText gains
         * focus.
         */
        private int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The raw text is stored as typed, with no parsing.
            list.get(position).setKpAmount(s.toString());
        }
    }

    /**
     * 开票金额焦点监听
     */
    class KpFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // bindView set the tag as an Integer, and here it is read back through toString
                // and parsed.
                kpWatcher.position = Integer.valueOf(v.getTag().toString());
            }
        }
    }
}
