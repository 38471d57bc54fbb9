/*
 * Binds group-buy inquiry rows from GroupBuyItem.ListBean into item_group_buy. convert casts each
 * untyped item and passes it to bindInquiry, which fills the text fields, builds the amount line
 * from the goods list and sets the status badge from the time-left text. The badge text from
 * getState_str is replaced later in the same call, so what finally shows depends on time left.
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

public class GroupBuyAdapter extends BaseQuickAdapter {


    public GroupBuyAdapter(List data) {
        super(R.layout.item_group_buy, data);
    }


    /**
     * The adapter is raw, so every list item must be a GroupBuyItem.ListBean, or this cast throws
     * ClassCastException.
     */
    @Override protected void convert(BaseViewHolder helper, Object item) {
        GroupBuyItem.ListBean inquiryEntity = (GroupBuyItem.ListBean) item;
        bindInquiry(helper,inquiryEntity );
    }

    protected void bindInquiry(BaseViewHolder holder, GroupBuyItem.ListBean Inquiry) {
        // Taps on ll_amount are registered as child clicks and reach the item-child-click listener
        // of BaseQuickAdapter.
        holder.setText(R.id.tv_type_desc, Inquiry.getInquiry_type_desc())
                .setText(R.id.tv_inquiry_name, Inquiry.getInquiry_name())
                .setText(R.id.tv_area_info,"所在地：" + Inquiry.getArea_info())
                .setText(R.id.tv_inquiry_state,Inquiry.getState_str())
                .setText(R.id.tv_enroll_time,"截止时间：" + Inquiry.getEnroll_time())
                .setText(R.id.tv_sign_up_num,"已报名数：" + Inquiry.getSign_up_num())
                .addOnClickListener(R.id.ll_amount);
        ImageView iv_total = holder.getView(R.id.iv_total);
        TextView tv_total =  holder.getView(R.id.tv_total);
        // The icon is hidden first because rows are recycled. Only the multi-goods branch shows it
        // again, so a reused row never keeps an icon from an earlier item.
        iv_total.setVisibility(View.GONE);
        String amountTitle = "总量:";
        // The isEmpty check keeps equals off a null type. Type "需求" labels the amount "金额:", and
        // every other type uses "总量:".
        if (!TextUtils.isEmpty(Inquiry.getInquiry_type_desc())&&Inquiry.getInquiry_type_desc().equals("需求")){
            amountTitle = "金额:";
        }
        // A null or empty goods list gives "总量:不限", one entry shows getTotal, and three entries
        // give "总量:3种商品" with the icon visible.
        if (ListUtils.isEmpty(Inquiry.getExtend_inquiry_goods())) {
            tv_total.setText(amountTitle +"不限");
        }else if(Inquiry.getExtend_inquiry_goods().size()==1){
            tv_total.setText(amountTitle + Inquiry.getTotal());
        }else{
            iv_total.setVisibility(View.VISIBLE);
            tv_total.setText(amountTitle + Inquiry.getExtend_inquiry_goods().size()+"种商品");
        }
        TextView inquiry_state =  holder.getView(R.id.tv_inquiry_state);
        // The exact text "报名已截止" selects the black closed badge. Any other value selects the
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

    }


}
