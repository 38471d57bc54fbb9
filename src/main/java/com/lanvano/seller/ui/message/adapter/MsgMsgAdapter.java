/*
 * Binds message entities into swipeable item_msg_msg rows; BaseQuickAdapter calls convert for each
 * bound position, and convert passes the work to the overridable bindMsgItem. Each row shows
 * trimmed content, time, selection and unread state, and sends edit and delete taps to the
 * constructor's OnMsgActionListener, with delete going through a confirm dialog first.
 */
package com.lanvano.seller.ui.message.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.MsgListEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.SwipeMenuLayout;

import java.util.List;

public class MsgMsgAdapter extends BaseQuickAdapter<MsgListEntity.DatasBean, BaseViewHolder> {

    /**
     * Both menu buttons call this without a null check, so it must be non-null whenever a button
     * is tapped.
     */
    private OnMsgActionListener listener;

    public interface OnMsgActionListener {
        void onEditClick(int position);
        void onDeleteClick(int position);
    }

    public MsgMsgAdapter(List<MsgListEntity.DatasBean> data, OnMsgActionListener listener) {
        super(R.layout.item_msg_msg, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListEntity.DatasBean item) {
        bindMsgItem(helper, item);
    }

    protected void bindMsgItem(final BaseViewHolder helper, final MsgListEntity.DatasBean item) {
        String sm_content = item.getSm_content();
        // Only show the text before an embedded link
        int aIndex = sm_content.indexOf("<a");
        // For "Hi<a href>" indexOf returns 2 and the row shows "Hi"; with no "<a" the full text is
        // kept. ll_select is registered as a child click, so the adapter's item-child listener
        // receives its taps.
        helper.setText(R.id.tv_sm_content, aIndex != -1 ? sm_content.substring(0,aIndex) : sm_content)
        .setText(R.id.tv_sm_addtime, SellerUiUtils.formatUnixTime(item.getSm_addtime()))
        .addOnClickListener(R.id.ll_select);

        ImageView iv_select = helper.getView(R.id.iv_select);
        ImageView iv_read = helper.getView(R.id.iv_read);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        if (item.isSelect()) {
            iv_select.setSelected(true);
        } else{
            iv_select.setSelected(false);
        }
        // Only is_read 0 shows the unread marker; any other value hides it.
        if(item.getIs_read() == 0){
            iv_read.setVisibility(View.VISIBLE);
        }else{
            iv_read.setVisibility(View.GONE);
        }
        // The delete button is shown only when SellerUiUtils.isSameAccount returns true.
        if(!SellerUiUtils.isSameAccount()) {
            tv_delete.setVisibility(View.GONE);
        }else{
            tv_delete.setVisibility(View.VISIBLE);
        }
        // Both menu listeners are set again on every bind, replacing those of the view's previous
        // item, and each casts itemView to SwipeMenuLayout, so the item layout's root must be one.
        helper.getView(R.id.tv_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeMenuLayout) helper.itemView).closeMenu();
                listener.onEditClick(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeMenuLayout) helper.itemView).closeMenu();
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {

                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        // The position is read when the user confirms, not when delete was tapped.
                        listener.onDeleteClick(helper.getPosition());
                    }
                });
            }
        });
    }
}
