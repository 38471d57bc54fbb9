/*
 * Lists orders to invoice, showing each order's number, time and the amount still open for
 * invoicing, with an entry field for the amount to invoice now. One focus listener and one text
 * watcher are shared by all rows. When a field gains focus, the listener copies the row position
 * from the field's tag into the watcher, and the watcher then writes every edit into that row's
 * bean through setKpAmount. bindOrder tags each field with its position and detaches the watcher
 * while it fills the field from the bean, so binding itself never writes back into a bean.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BillOrderListEntity;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.List;

public class BillOrderAdapter extends BaseQuickAdapter<BillOrderListEntity.DatasBean, BaseViewHolder> {
    private int kpType = 1;
    private PositionFocusListener focusListener;
    private KpAmountWatcher amountWatcher;
    /**
     * Compared against "1" in bindOrder, so it must not be null. "1" lets the user type an amount;
     * anything else locks the field to the full open amount.
     */
    private String editable;

    public BillOrderAdapter(List<BillOrderListEntity.DatasBean> datas, String editable) {
        super(R.layout.item_bill_order, datas);
        this.editable = editable;
        this.focusListener = new PositionFocusListener();
        this.amountWatcher = new KpAmountWatcher();
    }

    @Override
    protected void convert(BaseViewHolder holder, BillOrderListEntity.DatasBean item) {
        bindOrder(holder, item);
    }

    public void setKpType(int kpType) {
        this.kpType = kpType;
    }

    protected void bindOrder(BaseViewHolder holder, BillOrderListEntity.DatasBean bean) {
        holder
                .setText(R.id.tv_order_sn, bean.getOrder_sn())
                .setText(R.id.tv_add_time, SellerUiUtils.formatUnixTime(bean.getAdd_time()))
                .addOnClickListener(R.id.edt_kp_money);

        TextView usableBalanceView = holder.getView(R.id.tv_can_kp_money);
        ClearEditText entryView = (ClearEditText) holder.getView(R.id.edt_kp_money);
        ImageView selectIconView = (ImageView) holder.getView(R.id.iv_check);

        holder.setVisible(R.id.iv_del, false);

        SellerUiUtils.addDecimalLimitWatcher(entryView);

        if (bean.isCheck()) {
            selectIconView.setSelected(true);
        } else {
            selectIconView.setSelected(false);
        }

        // 可开票金额 = 订单金额 - 已开票金额 - 退款金额
        Double dbSubRes = DecimalMath.subtract(bean.getOrder_amount(), bean.getKp_money());
        // With an order amount of 100, 30 already invoiced and 10 refunded, the first subtraction
        // gives 70 as a Double, which goes back to text for the second step and yields 60.
        // normalizeAmount then formats it before the ¥ sign is added.
        String sRes = String.valueOf(DecimalMath.subtract(String.valueOf(dbSubRes), bean.getRefund_amount()));
        sRes = SellerUiUtils.normalizeAmount(sRes);
        usableBalanceView.setText("¥" + sRes);

        if (editable.equals("1")) {
            entryView.setEnabled(true);
            entryView.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.text_border_graym));
        } else {
            // Stores the open amount as the bean's invoice amount, so in locked mode the whole
            // remainder is invoiced and the field below shows it.
            bean.setKpAmount(sRes);
            entryView.setEnabled(false);
            entryView.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.text_border_full_gray));
        }
        entryView.setOnFocusChangeListener(focusListener);
        // Re-tagged on each bind because recycled views move between positions;
        // PositionFocusListener reads this tag.
        entryView.setTag(holder.getLayoutPosition());
        // Detaching first keeps the setText below from firing afterTextChanged, which would copy
        // this row's text into whichever bean the watcher's position last pointed to.
        entryView.removeTextChangedListener(amountWatcher);
        entryView.setText(bean.getKpAmount());
        entryView.addTextChangedListener(amountWatcher);
    }

    class KpAmountWatcher implements TextWatcher {
        private int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            // position starts at 0 and changes only when a field gains focus, so edits land in the
            // bean of the last focused row.
            getItem(position).setKpAmount(s.toString());
        }
    }

    class PositionFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus){
                // Parses the tag back to an int; it holds the layout position set during binding.
                amountWatcher.position = Integer.valueOf(v.getTag().toString());
            }
        }
    }
}
