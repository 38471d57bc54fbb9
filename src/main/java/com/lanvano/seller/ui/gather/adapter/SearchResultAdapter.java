/*
 * Binds GroupBuyItem.ListBean search hits into item_search_result. convert hands each item to
 * bindSearchResult, which repeats the group-buy row logic and also shows time left and the
 * purchaser. The status text set in the first chain is later replaced by the time-left check, so
 * the badge follows time left rather than getState_str.
 */
package com.lanvano.seller.ui.gather.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupBuyItem;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<GroupBuyItem.ListBean, BaseViewHolder> {

    public SearchResultAdapter(List data) {
        super(R.layout.item_search_result, data);
    }


    @Override protected void convert(BaseViewHolder helper, GroupBuyItem.ListBean item) {
        GroupBuyItem.ListBean listBean = (GroupBuyItem.ListBean) item;
        bindSearchResult(helper,listBean );
    }

    protected void bindSearchResult(BaseViewHolder holder, GroupBuyItem.ListBean Inquiry) {
        // Besides the shared fields, this row prefixes the raw time-left value with "剩余时间：". Taps
        // on ll_amount go to the item-child-click listener.
        holder.setText(R.id.tv_type_desc, Inquiry.getInquiry_type_desc())
                .setText(R.id.tv_inquiry_name, Inquiry.getInquiry_name())
                .setText(R.id.tv_area_info,"所在地：" + Inquiry.getArea_info())
                .setText(R.id.tv_inquiry_state,Inquiry.getState_str())
                .setText(R.id.tv_enroll_time,"截止时间：" + Inquiry.getEnroll_time())
                .setText(R.id.tv_sign_up_num,"已报名数：" + Inquiry.getSign_up_num())
                .setText(R.id.tv_time_left,"剩余时间：" + Inquiry.getTime_left())
                .addOnClickListener(R.id.ll_amount);
        ImageView iv_total = holder.getView(R.id.iv_total);
        TextView tv_total =  holder.getView(R.id.tv_total);
        // The icon is reset to hidden on every bind because rows are recycled. Only the
        // multi-goods branch below shows it again.
        iv_total.setVisibility(View.GONE);
        String amountTitle = "总量:";
        // The isEmpty check avoids calling equals on a null type. Only type "需求" switches the
        // label from "总量:" to "金额:".
        if (!TextUtils.isEmpty(Inquiry.getInquiry_type_desc())&&Inquiry.getInquiry_type_desc().equals("需求")){
            amountTitle = "金额:";
        }
        // With no goods the row shows "总量:不限", with one it shows getTotal, and with two it shows
        // "总量:2种商品" and reveals the icon.
        if (ListUtils.isEmpty(Inquiry.getExtend_inquiry_goods())) {
            tv_total.setText(amountTitle +"不限");
        }else if(Inquiry.getExtend_inquiry_goods().size()==1){
            tv_total.setText(amountTitle + Inquiry.getTotal());
        }else{
            iv_total.setVisibility(View.VISIBLE);
            tv_total.setText(amountTitle + Inquiry.getExtend_inquiry_goods().size()+"种商品");
        }
        TextView inquiry_state =  holder.getView(R.id.tv_inquiry_state);
        // Only the exact value "报名已截止" gives the black closed badge. Every other value gives the
        // orange open badge.
        if (Inquiry.getTime_left().equals("报名已截止")) {
            inquiry_state.setText("报名结束");
            inquiry_state.setBackgroundResource(R.drawable.text_rectangle_black);
            inquiry_state.setTextColor(App.getAppContext().getResources().getColor(R.color.no_right_txt));
        } else {
            inquiry_state.setText("报名中");
            inquiry_state.setBackgroundResource(R.drawable.text_rectangle_orange);
            inquiry_state.setTextColor(App.getAppContext().getResources().getColor(R.color.main_color));
        }
        TextView tv_purchaser =  holder.getView(R.id.tv_purchaser);
        // A null or empty purchaser shows "采购商：未认证". Otherwise the name follows the same "采购商："
        // prefix.
        if (TextUtils.isEmpty(Inquiry.getPurchaser())){
            tv_purchaser.setText("采购商：未认证");
        }else{
            tv_purchaser.setText("采购商：" + Inquiry.getPurchaser());
        }

    }


}
