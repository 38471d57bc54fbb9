/*
 * Binds a read-only row for each attribute: sort order, name, a type label, whether the attribute
 * is required, and its current value. The type label is looked up in the attribute_type
 * string-array resource at index attr_typename minus one. If parsing fails, the index stays 0 and
 * the first array entry is shown. The editing widgets in the row layout (text field, spinner,
 * delete icon) are hidden, leaving a single right-aligned text value.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Attribute;

import java.util.List;

public class AttributeAdapter extends BaseListAdapter<Attribute> {

    public AttributeAdapter(Context c, List<Attribute> list){
        super(c, list);
    }

    @Override
    public View bindView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_attribute, null);
        }

        final Attribute attribute = list.get(position);


        TextView tvSort = (TextView) view.findViewById(R.id.tv_sort);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvType = (TextView) view.findViewById(R.id.tv_type);
        TextView tvStar = (TextView) view.findViewById(R.id.tv_star);
        TextView tvNecessary = (TextView) view.findViewById(R.id.tv_necessary);
        final EditText etOptions = (EditText) view.findViewById(R.id.et_options);
        final TextView tvOptions = (TextView) view.findViewById(R.id.tv_options);
        final Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        ImageView ivDel = (ImageView) view.findViewById(R.id.ivDel);

        String[] attributeType = mContext.getResources().getStringArray(R.array.attribute_type);
        tvSort.setText("排        序：" + attribute.getAttr_sort());
        tvTitle.setText(attribute.getAttr_name());
        // attr_typename is 1-based: a stored value of "3" parses to 3 and gives index 2, the third
        // entry of attribute_type.
        int attrTypeName = 0;
        try {
            attrTypeName = Integer.parseInt(attribute.getAttr_typename()) - 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tvType.setText("属性类型：" + attributeType[attrTypeName]);

        // attr_type_ischeck must be non-null. Only the exact string "0" is labeled optional; any
        // other value, such as "1" or "", is labeled required.
        if (attribute.getAttr_type_ischeck().equals("0")) {
            tvNecessary.setText("是否必填：否");
            tvStar.setVisibility(View.INVISIBLE);
        } else {
            tvNecessary.setText("是否必填：是");
            tvStar.setVisibility(View.VISIBLE);
        }

        // Each optional widget is hidden first so a recycled row starts from the same state, then
        // only the plain value text is made visible.
        etOptions.setVisibility(View.GONE);
        tvOptions.setVisibility(View.GONE);
        spinner.setVisibility(View.GONE);
        ivDel.setVisibility(View.GONE);
        tvOptions.setVisibility(View.VISIBLE);
        tvStar.setVisibility(View.GONE);
        // The placeholder stays when the value is null or empty; otherwise the stored value
        // replaces it.
        tvOptions.setText("未填写");
        if(!TextUtils.isEmpty(attribute.getAttr_val())){
            tvOptions.setText(attribute.getAttr_val());
        }
        tvOptions.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        return view;
    }

}
