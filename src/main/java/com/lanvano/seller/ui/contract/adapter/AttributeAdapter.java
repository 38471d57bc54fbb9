/*
 * Turns each contract template attribute into a table-like row showing its name, type, content and
 * three yes/no flags. Type codes arrive as numeric strings. Code "4" marks a date type, whose
 * content is translated to a readable label, and every code picks its type label from the
 * attribute_type string array. The three flags are string codes shown as 是 or 否, with empty values
 * treated as 否.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Attribute;

import java.util.List;

/**
 * 合同属性中合同模板属性adapter
 */
public class AttributeAdapter extends BaseListAdapter<Attribute> {

    public AttributeAdapter(Context context, List<Attribute> datas) {
        super(context, datas);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_attrs, null);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvSort = (TextView) convertView.findViewById(R.id.tv_sort);
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tvNecessary = (TextView) convertView.findViewById(R.id.tv_necessary);
        TextView tvChange = (TextView) convertView.findViewById(R.id.tv_change);
        TextView tvShare = (TextView) convertView.findViewById(R.id.tv_share);
        Attribute item = list.get(position);
        tvTitle.setText(item.getAttr_name());
        // Date-typed attributes store a format code rather than text. Any content other than the
        // three codes below leaves tvContent holding whatever text the reused row had before.
        if(item.getAttr_typename().equals("4")){ //日期类型 需要特殊显示
            if(item.getAttr_typecontent().equals("rq_11")){
                tvContent.setText("仅时间");
            }else if(item.getAttr_typecontent().equals("rq_22")){
                tvContent.setText("仅日期");
            }else if(item.getAttr_typecontent().equals("rq_33")){
                tvContent.setText("日期+时间");
            }
        }else{
            tvContent.setText(item.getAttr_typecontent());
        }
        // The type code is one-based, so code "4" reads array index 3. A non-numeric code makes
        // Integer.parseInt throw NumberFormatException here, because this adapter does not catch
        // it.
        tvSort.setText(mContext.getResources().getStringArray(R.array.attribute_type)[Integer.parseInt(item.getAttr_typename()) - 1]);

        //是否必填(为1时为是)
        if(!TextUtils.isEmpty(item.getAttr_type_ischeck())){
            if(item.getAttr_type_ischeck().equals("1")){
                tvNecessary.setText("是");
            }else{
                tvNecessary.setText("否");
            }
        }else {
            tvNecessary.setText("否");
        }

        //是否共享(为1或3时为是)
        if(!TextUtils.isEmpty(item.getAttr_type_isshare())){
            if(item.getAttr_type_isshare().equals("1") || item.getAttr_type_isshare().equals("3")){
                tvShare.setText("是");
            }else{
                tvShare.setText("否");
            }
        }else{
            tvShare.setText("否");
        }

        //是否修改(为1时为是)
        if(!TextUtils.isEmpty(item.getAttr_type_ischange())){
            if(item.getAttr_type_ischange().equals("1")){
                tvChange.setText("是");
            }else{
                tvChange.setText("否");
            }
        }else{
            tvChange.setText("否");
        }
        return convertView;
    }
}
