/*
 * Shows a full-width dialog at the bottom of the screen with three sort choices for group buys.
 * The choice that matches the type argument is marked in advance. Tapping a choice marks only that
 * one, hands its GroupBuySort to the listener and closes the dialog.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupBuySort;
import com.lanvano.seller.ui.gather.adapter.GroupBuySortAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 集采排序的Popup
 *
 */
public class GroupBuySortPopup {

    private LayoutDialog dialog;

    public GroupBuySortPopup(Context context,String type, final GroupBuySortListener listener) {
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_group_buy_sort,
                ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // The last constructor argument is the sort key, and the switch below uses the same "hot"
        // and "rec" strings. The newest-first choice uses the empty key.
        final List<GroupBuySort> sortList = new ArrayList<>();
        // Type must not be null, because a switch on a null String throws. Any value other than
        // "rec" or "hot" marks the newest-first choice.
        switch (type){
            case "rec":
                sortList.add(new GroupBuySort(false,"最新发布",""));
                sortList.add(new GroupBuySort(false,"最近热门","hot"));
                sortList.add(new GroupBuySort(true,"推荐内容","rec"));
                break;
            case "hot":
                sortList.add(new GroupBuySort(false,"最新发布",""));
                sortList.add(new GroupBuySort(true,"最近热门","hot"));
                sortList.add(new GroupBuySort(false,"推荐内容","rec"));
                break;
            default:
                sortList.add(new GroupBuySort(true,"最新发布",""));
                sortList.add(new GroupBuySort(false,"最近热门","hot"));
                sortList.add(new GroupBuySort(false,"推荐内容","rec"));
                break;
        }
        ListView lvSort = (ListView) dialog.findViewById(R.id.lv_sort);
        final GroupBuySortAdapter adapter = new GroupBuySortAdapter(context,sortList);
        lvSort.setAdapter(adapter);
        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every entry before setting the tapped one means exactly one entry is
                // marked.
                for(GroupBuySort sort:adapter.getList()){
                    sort.setSelect(false);
                }
                adapter.getList().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                // The result is read from sortList at the same position, so the order of the three
                // entries decides what each row reports.
                listener.onSortSelected(sortList.get(position));
                // The popup closes at once; a new popup rebuilds its marks from the type argument,
                // not from this click.
                dialog.dismiss();
            }
        });
    }

    public void show(){
        if(dialog!=null){
            dialog.show();
        }
    }

    public interface GroupBuySortListener{
        void onSortSelected(GroupBuySort groupBuySort);
    }
}
