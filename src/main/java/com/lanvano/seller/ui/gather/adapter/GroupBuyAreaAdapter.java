/*
 * Binds ProvinceBean rows into item_group_buy_area as either a letter header or an area name,
 * chosen per row by its type. indexOfPinyin lets a caller find the first row carrying a given
 * pinyin.
 */
package com.lanvano.seller.ui.gather.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetAreaEntity;

import java.util.List;

public class GroupBuyAreaAdapter extends BaseQuickAdapter<GetAreaEntity.DatasBean.ProvinceBean, BaseViewHolder> {

    public GroupBuyAreaAdapter(List data) {
        super(R.layout.item_group_buy_area, data);
    }


    @Override protected void convert(BaseViewHolder helper, GetAreaEntity.DatasBean.ProvinceBean item) {
        GetAreaEntity.DatasBean.ProvinceBean inquiryEntity = (GetAreaEntity.DatasBean.ProvinceBean) item;
        bindArea(helper,inquiryEntity );
    }

    protected void bindArea(BaseViewHolder holder, GetAreaEntity.DatasBean.ProvinceBean area) {
        LinearLayout linearLayout = holder.getView(R.id.ll_english_letters);
        LinearLayout llAreaName = holder.getView(R.id.ll_area_name);
        // Type "1" shows the header with the pinyin. Any other type shows the area name. Both
        // visibilities are set in each branch so that recycled rows switch cleanly.
        if (area.getType().equals("1")){
            linearLayout.setVisibility(View.VISIBLE);
            llAreaName.setVisibility(View.GONE);
            holder.setText(R.id.tv_english_letters,area.getPinyin());
        }else{
            linearLayout.setVisibility(View.GONE);
            llAreaName.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_area_name,area.getArea_name());
        }
    }

    /**
     * Scans the rows in order and returns the index of the first one whose pinyin equals str, or
     * -1 if none does. For example, with headers "A" at 0 and "B" at 5, the call
     * indexOfPinyin("B") returns 5.
     */
    public  int indexOfPinyin(String str) {
        for (int i = 0; i < getData().size(); i++) {
            if (((GetAreaEntity.DatasBean.ProvinceBean)getData().get(i)).getPinyin().equals(str)) {
                return i;
            }
        }
        return -1;
    }
}
