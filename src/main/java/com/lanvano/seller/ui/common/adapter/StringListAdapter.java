/*
 * Shows a list of strings in item_type rows, each with a name label and a divider above it. The
 * two-argument constructor leaves smallText false, and the three-argument one can set it to force
 * 14sp text.
 */
package com.lanvano.seller.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;

import java.util.List;

public class StringListAdapter extends BaseListAdapter<String> {

    private boolean smallText;

    public StringListAdapter(Context context, List<String> list) {
        super(context, list);
    }

    public StringListAdapter(Context context, List<String> list, boolean smallText) {
        super(context, list);
        this.smallText = smallText;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view to reuse, but its children are
        // looked up on every call.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_type, null);

        View divV = convertView.findViewById(R.id.div);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);

        tvName.setText(list.get(position));
        if (smallText) tvName.setTextSize(14);

        // The first row uses INVISIBLE rather than GONE, so its divider still takes space and all
        // rows keep the same height.
        divV.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        return convertView;
    }
}
