/*
 * Displays each template content field as a row with its name, type, content, required, editable
 * and shared flags, plus a selection icon. Type codes are one-based numeric strings. Code "4"
 * turns the date format code into a label, and every code picks its type label from the
 * attribute_type array. Flag strings are shown as 是 or 否, with empty values read as 否. The
 * selection icon follows the bean's select flag, which this adapter only reads.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.TempContent;

import java.util.List;

/**
 * 合同模板内容adapter
 */
public class TempContentAdapter extends BaseListAdapter<TempContent> {

    public TempContentAdapter(Context context, List<TempContent> datas) {
        super(context, datas);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_attr_template_details, null);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvSort = (TextView) convertView.findViewById(R.id.tv_sort);
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tvNecessary = (TextView) convertView.findViewById(R.id.tv_necessary);
        TextView tvChange = (TextView) convertView.findViewById(R.id.tv_change);
        TextView tvShare = (TextView) convertView.findViewById(R.id.tv_share);
        ImageView ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);

        TempContent item = list.get(position);
        tvTitle.setText(item.getName());
        // Clearing the content first means a recycled row shows empty content when the type name
        // is empty or the date code is not one of the three known codes.
        tvContent.setText("");
        if(!TextUtils.isEmpty(item.getTypename())){

            // Date types store a format code: rq_11 maps to time only, rq_22 to date only and
            // rq_33 to date plus time.
            if(item.getTypename().equals("4")){ //日期类型 需要特殊显示
                if(item.getTypecontent().equals("rq_11")){
                    tvContent.setText("仅时间");
                }else if(item.getTypecontent().equals("rq_22")){
                    tvContent.setText("仅日期");
                }else if(item.getTypecontent().equals("rq_33")){
                    tvContent.setText("日期+时间");
                }
            }else{
                tvContent.setText(item.getTypecontent());
            }

        }

        // The labels are fetched from resources on every bind, and the index used is the type code
        // minus one.
        String[] stringArray = mContext.getResources().getStringArray(R.array.attribute_type);
        try{
            // For example, typename "3" reads index 2. An empty, null or non-numeric typename
            // makes parseInt throw NumberFormatException, and the catch then shows the first
            // label.
            tvSort.setText(stringArray[Integer.parseInt(item.getTypename()) - 1]);
        }catch (NumberFormatException e){
            tvSort.setText(stringArray[0]);
            e.printStackTrace();
        }
        // The icon's selected state follows the bean's select flag on every bind.
        ivSelect.setSelected(item.isSelect());
        //是否必填(sfbt为1时为是)
        if(!TextUtils.isEmpty(item.getSfbt())){
            if(item.getSfbt().equals("1")){
                tvNecessary.setText("是");
            }else{
                tvNecessary.setText("否");
            }
        }else {
            tvNecessary.setText("否");
        }

        //是否修改(sfxg为1时为是)
        if(!TextUtils.isEmpty(item.getSfxg())){
            if(item.getSfxg().equals("1")){
                tvChange.setText("是");
            }else{
                tvChange.setText("否");
            }
        }else{
            tvChange.setText("否");
        }

        //是否共享(sfgx为1或3时为是)
        if(!TextUtils.isEmpty(item.getSfgx())){
            if(item.getSfgx().equals("1") || item.getSfgx().equals("3")){
                tvShare.setText("是");
            }else{
                tvShare.setText("否");
            }
        }else{
            tvShare.setText("否");
        }
        return convertView;
    }
}
