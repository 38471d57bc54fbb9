/*
 * Draws a list of sort options and colours the one at sort.getPosition() with main_color. That row
 * also shows a direction icon: state 1 uses ic_order_top, state 2 uses ic_order_up. While
 * showFirst is false, row 0 never shows an icon even when it is the selected one.
 * setShowFirst(true) makes row 0 behave like every other row.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SelectSort;
import com.lanvano.seller.bean.SortState;

import java.util.List;

public class SortAdapter extends BaseListAdapter<SortState> {

	/**
	 * Read on each bind, so the highlighted row moves only after the list is bound again.
	 */
	private SelectSort sort;
	private boolean showFirst;
	
	public SortAdapter(Context context, SelectSort sort, List<SortState> list) {
		super(context, list);
		this.sort = sort;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (convertView == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_sort,
					null);
		} else {
			view = convertView;
		}
		
		SortState item = list.get(position);
		TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
		ImageView ivState = (ImageView) view.findViewById(R.id.iv_state);
		
		// Example: with showFirst false and sort.getPosition() at 0, row 0 gets main_color text
		// but no icon.
		if (!showFirst) {
			if (position == 0) {
				ivState.setVisibility(View.GONE);
				
			} else if (position == sort.getPosition()) {
				ivState.setVisibility(View.VISIBLE);
				// Any state other than 1 or 2 leaves the icon visible with whatever image the
				// reused view already held.
				if (item.getState() == 1) {
					ivState.setImageResource(R.mipmap.ic_order_top);
					
				} else if (item.getState() == 2) {
					ivState.setImageResource(R.mipmap.ic_order_up);
				}
			} else {
				ivState.setVisibility(View.GONE);
			}
			
		} else {
			if (position == sort.getPosition()) {
				ivState.setVisibility(View.VISIBLE);
				if (item.getState() == 1) {
					ivState.setImageResource(R.mipmap.ic_order_top);
					
				} else if (item.getState() == 2) {
					ivState.setImageResource(R.mipmap.ic_order_up);
				}
				
			} else {
				ivState.setVisibility(View.GONE);
			}
		}
		
		if (position == sort.getPosition()) {
			tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
			
		} else {
			tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
		}
		
		tvTitle.setText(item.getTitle());
		return view;
	}

	/**
	 * Affects only rows bound after the call.
	 */
	public void setShowFirst(boolean showFirst) {
		this.showFirst = showFirst;
	}

}
