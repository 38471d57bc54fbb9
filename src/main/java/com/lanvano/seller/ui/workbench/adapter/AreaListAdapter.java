/*
 * Shows a plain list of area names taken from CityList area entries, using the standard
 * BaseAdapter view-holder pattern. The area list is not given at construction. It must be supplied
 * through setAreas, and until then the adapter reports zero rows.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvano.seller.R;
import com.lanvano.seller.bean.CityList;

import java.util.List;

public class AreaListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CityList.DatasBean.AreaListBean> areas;

    public AreaListAdapter(Context context) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so an attached list view shows nothing instead of failing
        // before setAreas is called.
        return areas == null ? 0 : areas.size();
    }

    @Override
    public Object getItem(int position) {
        // Only valid once setAreas has supplied a list. The list view requests positions only
        // below getCount, which is zero until then.
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The item_voucher layout is reused here, and its searchKeyWord text view holds the
            // area name.
            convertView = inflater.inflate(R.layout.item_voucher, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.searchKeyWord);
            // The holder is stored as the view's tag so that recycled rows skip the findViewById
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CityList.DatasBean.AreaListBean suggestItem = areas.get(position);
        holder.nameView.setText(suggestItem.getArea_name());
        return convertView;
    }

    /**
     * Only the reference is kept. The caller must call notifyDataSetChanged afterwards for the
     * list view to show the new areas.
     */
    public void setAreas(List<CityList.DatasBean.AreaListBean> areas) {
        this.areas = areas;
    }

    public class ViewHolder {
        TextView nameView;
    }

}
