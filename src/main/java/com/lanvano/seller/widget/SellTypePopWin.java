/*
 * Full-screen, transparent popup window that lists four publish types, with the first,
 * unrestricted entry marked at the start. Tapping an entry marks only that one and sends the
 * listener a SellSearch with the entry's name and its position as a string, then closes the popup.
 * The two background views also close it, but without telling the listener. On API 24 only,
 * showAsDropDown first sizes the window to the space below the anchor.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellPopWin;
import com.lanvano.seller.bean.SellSearch;
import com.lanvano.seller.ui.workbench.adapter.SellTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *发布选择的popwin
 *
 *
 */
public class SellTypePopWin extends PopupWindow {

    /**
     * Set by initView, which the constructor has to call before it looks up the RecyclerView.
     */
    private View contentView;

    private void initView(Activity context){
        contentView = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popwin_sell, null);
        setContentView(contentView);
        setWidth(android.view.WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(android.view.WindowManager.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        setFocusable(true);
        //设置可以触摸弹出框以外的区域
        setOutsideTouchable(true);
        //实例化一个ColorDrawable颜色为透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        //刷新状态
        update();

        // Both tv_bg and tv_empty only dismiss, so the listener hears nothing when the user backs
        // out this way.
        contentView.findViewById(R.id.tv_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SellTypePopWin(final Activity context, final SellSearchListener listener) {
        initView(context);
        // The order here is the type code sent out: 0 is the unrestricted entry and 1 to 3 are the
        // others in the order they are added.
        final List<SellPopWin> list = new ArrayList<>();
        SellPopWin sellPopWin0 = new SellPopWin("不限",true);
        SellPopWin sellPopWin1 = new SellPopWin("商品集采",false);
        SellPopWin sellPopWin2 = new SellPopWin("项目招标",false);
        SellPopWin sellPopWin3 = new SellPopWin("需求招标",false);
        list.add(sellPopWin0);
        list.add(sellPopWin1);
        list.add(sellPopWin2);
        list.add(sellPopWin3);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        final SellTypeAdapter adapter = new SellTypeAdapter(list);
        recyclerView.setAdapter(adapter);
        // This click helper from BaseQuickAdapter is attached as an item touch listener on the
        // RecyclerView, not set on the adapter.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Sets the tapped row to selected and every other row to unselected, so one mark
                // remains.
                for(int i=0; i< adapter.getData().size(); i++){
                    if(i==position){
                        ((SellPopWin)adapter.getData().get(i)).setSelect(true);
                    }else{
                        ((SellPopWin)adapter.getData().get(i)).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Tapping the third row, position 2, sends that entry's name together with the
                // code "2".
                listener.onSearchSelected(new SellSearch(list.get(position).getTypeName(),String.valueOf(position)));
                dismiss();
            }
        });
    }

    public interface SellSearchListener{
        void onSearchSelected(SellSearch search);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 仅在 API 24 上按锚点下方剩余高度设置弹窗高度
        if (android.os.Build.VERSION.SDK_INT == 24) {
            Rect r=new Rect();
            anchor.getGlobalVisibleRect(r);
            // The height is the screen height minus the anchor's visible bottom edge. With a 1920
            // px screen and an anchor ending at 300 px, the window is 1620 px tall.
            int h= anchor.getResources().getDisplayMetrics().heightPixels-r.bottom;
            setHeight(h );
        }
        super.showAsDropDown(anchor);
    }
}
