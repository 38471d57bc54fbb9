/*
 * Lists fare-purchase goods with an editable price field in each row and writes each edit back
 * into the matching list item. One PriceWatcher and one FocusListener are shared by every row.
 * Each row's field carries its position as a tag, gaining focus copies that tag into the watcher,
 * and the watcher's afterTextChanged stores the text into the item at that position. So bindView
 * has to detach the watcher before filling a field and reattach it afterward.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.android.common.utils.ImageLoader;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.FarePurchaseGoods;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.List;

public class FarePurchaseRuleAdapter extends BaseListAdapter<FarePurchaseGoods.DatasBean> {

    public FarePurchaseRuleAdapter(Context context, List<FarePurchaseGoods.DatasBean> data) {
        super(context, data);
    }

    /**
     * A single instance is attached to every row's field, so which item it writes to depends only
     * on its position field.
     */
    private PriceWatcher priceWatcher = new PriceWatcher();

    private FocusListener focusListener = new FocusListener();

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {

        // This is recorded before inflation so the decimal limit watcher is added once per view. A
        // recycled view still has the one added when it was created, and adding it again would
        // stack a second one.
        final boolean isNewView = convertView == null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_fare_purchase_rule, null);
        }

        ClearEditText et_discount = (ClearEditText) convertView.findViewById(R.id.et_discount);
        ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);

        FarePurchaseGoods.DatasBean item = list.get(position);

        ImageLoader.loadImage(mContext, iv_image, item.getGoods_image());
        tv_name.setText(item.getGoods_name());
        tv_price.setText("¥" + item.getGoods_price());

        et_discount.setOnFocusChangeListener(focusListener);
        // FocusListener reads this tag to learn which item the focused field belongs to. It must
        // be refreshed on every bind because a recycled view may now show a different position.
        et_discount.setTag(position);

        // detach the shared watcher so filling in the text does not write back into the list
        et_discount.removeTextChangedListener(priceWatcher);
        et_discount.setText(item.getPrice());
        et_discount.addTextChangedListener(priceWatcher);
        if (isNewView) {
            SellerUiUtils.addDecimalLimitWatcher(et_discount);
        }

        return convertView;
    }

    class FocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                priceWatcher.position = Integer.valueOf(v.getTag().toString());
            }
        }
    }

    class PriceWatcher implements TextWatcher {
        /**
         * Only FocusListener sets this, and it stays 0 until some field first gains focus.
         */
        private int position;

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        public void afterTextChanged(Editable s) {
            list.get(position).setPrice(s.toString());
        }

    }
}
