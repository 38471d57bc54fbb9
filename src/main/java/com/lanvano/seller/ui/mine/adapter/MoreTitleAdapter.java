/*
 * Lists shortcut groups, each as a title over a 5-column grid backed by a new MoreAdapter of that
 * group's children. The first group in mData is put in remove mode, and it becomes
 * drag-reorderable only while the adapter is editable. Other groups never drag. The
 * ItemTouchHelper attached to a grid is kept in that RecyclerView's tag, so a recycled row can
 * detach it before the next bind. setEditable rebinds every row so each grid picks up the new
 * mode.
 */
package com.lanvano.seller.ui.mine.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CustomerBarTitle;

import java.util.List;

public class MoreTitleAdapter extends BaseQuickAdapter<CustomerBarTitle, BaseViewHolder> {

    private boolean isEditable = false;

    public MoreTitleAdapter(List<CustomerBarTitle> data, boolean isEditable) {
        super(R.layout.item_more_title, data);
        this.isEditable = isEditable;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBarTitle o) {
        bindTitle(helper, (CustomerBarTitle) o);
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
        // Rebinding every row is how the new flag reaches the MoreAdapter instances, since they
        // are rebuilt in bindTitle.
        notifyDataSetChanged();
    }

    protected void bindTitle(BaseViewHolder helper, CustomerBarTitle title) {
        helper.setText(R.id.tv_title, title.getType_name());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and adapter are set on every bind, so nothing from the row's
        // previous group carries over.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        MoreAdapter adapter = new MoreAdapter(title.getChild());
        // The tag holds the helper attached in an earlier bind of this recycled view. Detaching it
        // and clearing the tag means at most one helper is ever attached to a grid.
        ItemTouchHelper oldHelper = (ItemTouchHelper) recyclerView.getTag(R.id.recyclerView);
        if (oldHelper != null) {
            oldHelper.attachToRecyclerView(null);
            recyclerView.setTag(R.id.recyclerView, null);
        }

        // indexOf scans mData with equals, and only the group at index 0 gets remove mode and drag
        // support.
        if (mData.indexOf(title) == 0) {
            adapter.setRemoveMode(true);
            if (isEditable) {
                OnItemDragListener onItemDragListener = new OnItemDragListener() {
                    @Override
                    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                        LinearLayout llBg = ((BaseViewHolder) viewHolder).getView(R.id.ll_bg);
                        shakeView(llBg);
                    }

                    @Override
                    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                    }

                    @Override
                    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                    }
                };

                // The helper is attached, saved in the tag for later detaching, given START and
                // END swipe flags, and passed to the adapter to enable dragging.
                ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(recyclerView);
                recyclerView.setTag(R.id.recyclerView, itemTouchHelper);
                callback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
                adapter.enableDragItem(itemTouchHelper);
                adapter.setOnItemDragListener(onItemDragListener);
            } else {
                adapter.disableDragItem();
            }
        } else {
            adapter.setRemoveMode(false);
            adapter.disableDragItem();
        }

        // Every group gets the same edit flag. Groups other than the first can only show add or
        // "had" icons, because their remove mode is false.
        adapter.setEditMode(isEditable);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The three translations run together and share one interpolator, so their x offsets add up to
     * 10 times the interpolated fraction. CycleInterpolator(2) swings that fraction between -1 and
     * 1 twice, so the view shakes between -10 and +10 px over 500 ms and ends back at its start.
     */
    public void shakeView(View view) {
        float x = 0f;
        float y = 0f;
        TranslateAnimation mTranslateAnimationRight = new TranslateAnimation(x, x + 10.0f, y, y);

        TranslateAnimation mTranslateAnimationLeft = new TranslateAnimation(x, x - 15.0f, y, y);

        TranslateAnimation mTranslateAnimationRIGHT2 = new TranslateAnimation(x, x + 15.0f, y, y);

        AnimationSet mAnimationSet = new AnimationSet(true);

        mAnimationSet.addAnimation(mTranslateAnimationRight);

        mAnimationSet.addAnimation(mTranslateAnimationLeft);

        mAnimationSet.addAnimation(mTranslateAnimationRIGHT2);

        mAnimationSet.setInterpolator(new CycleInterpolator(2));

        mAnimationSet.setDuration(500);

        view.startAnimation(mAnimationSet);
    }
}
