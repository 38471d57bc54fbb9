/*
 * Binds rows that pair a user name with an editable percentage and writes each edit back into the
 * matching entity. A shared focus listener records the focused row's index in a shared text
 * watcher, and the watcher copies every change into that entity's percentage.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedProbbEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class RedProbbAdapter extends BaseListAdapter<RedProbbEntity> {

    private final ProbbFocusListener focusListener = new ProbbFocusListener();
    private final ProbbPercentWatcher percentWatcher = new ProbbPercentWatcher();

    public RedProbbAdapter(Context context, List<RedProbbEntity> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // This is checked before inflation because a recycled view already carries the limit
        // watcher added when it was created.
        boolean isNewView = convertView == null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_red_probb_new, null);
        }

        RedProbbEntity bean = list.get(position);

        TextView tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
        EditText edt_percentage = (EditText) convertView.findViewById(R.id.edt_percentage);

        tv_userName.setText(bean.getUserName());

        edt_percentage.setOnFocusChangeListener(focusListener);
        edt_percentage.setTag(position);
        // The watcher is detached around setText so that filling a recycled row does not overwrite
        // the entity at the watcher's previous index.
        edt_percentage.removeTextChangedListener(percentWatcher);
        edt_percentage.setText(bean.getPercentage());
        edt_percentage.addTextChangedListener(percentWatcher);

        // Passes "100" as the limit for the percentage field, once per created row view.
        if (isNewView) {
            SellerUiUtils.addAmountLimitWatcher(edt_percentage, "100");
        }

        return convertView;
    }

    class ProbbPercentWatcher implements TextWatcher {

        /**
         * Starts at 0 and follows the last focused field, so typing always goes to the row that
         * most recently gained focus.
         */
        private int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Saved in onTextChanged rather than afterTextChanged, so the entity holds the new
            // text as each change happens.
            list.get(position).setPercentage(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class ProbbFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The row index comes back from the tag set in bindView.
                percentWatcher.position = Integer.valueOf(v.getTag().toString());
            }
        }
    }
}
