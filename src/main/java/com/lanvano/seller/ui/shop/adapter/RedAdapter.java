/*
 * Lists red packets with name, recharged money and remaining money. The action buttons are chosen
 * by one status given to the constructor, so every row gets the same button set. bindRedpack
 * stores the row's four buttons in shared fields, and hideActions clears them before the buttons
 * for that status are shown again. Button taps are registered with addOnClickListener for the
 * owner's item-child click listener.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class RedAdapter extends BaseQuickAdapter<RedpackListEntity.DatasBean, BaseViewHolder> {

    /**
     * One value serves the whole list, and it must not be null because it is switched on. Values
     * other than "0" to "3" leave the buttons as the layout or an earlier bind left them.
     */
    private String status;
    private TextView logView;
    private TextView pauseView;
    private TextView editView;
    private TextView enableView;

    public RedAdapter(List<RedpackListEntity.DatasBean> datas, String status) {
        super(R.layout.item_red, datas);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, RedpackListEntity.DatasBean item) {
        RedpackListEntity.DatasBean bean = (RedpackListEntity.DatasBean) item;
        bindRedpack(holder, bean);
    }

    protected void bindRedpack(BaseViewHolder holder, RedpackListEntity.DatasBean bean) {
        holder
                .setText(R.id.tv_redpack_name, bean.getRedpack_name())
                .setText(R.id.tv_chongzhi_money, "¥" + SellerUiUtils.normalizeAmount(bean.getChongzhi_money()))
                .setText(R.id.tv_shengyu_money, "¥" + SellerUiUtils.normalizeAmount(bean.getShengyu_money()))
                .addOnClickListener(R.id.tv_log)
                .addOnClickListener(R.id.tv_pause)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_enable);

        // These fields are overwritten for each bound row, and hideActions uses whatever row was
        // bound last.
        logView = holder.getView(R.id.tv_log);
        pauseView = holder.getView(R.id.tv_pause);
        editView = holder.getView(R.id.tv_edit);
        enableView = holder.getView(R.id.tv_enable);

        switch (status){
            // "0" shows edit only, "1" shows pause and log, "2" shows edit, log and enable, and
            // "3" shows log only.
            case "0":
                hideActions();
                editView.setVisibility(View.VISIBLE);
                break;
            case "1":
                hideActions();
                pauseView.setVisibility(View.VISIBLE);
                logView.setVisibility(View.VISIBLE);
                break;
            case "2":
                hideActions();
                editView.setVisibility(View.VISIBLE);
                logView.setVisibility(View.VISIBLE);
                enableView.setVisibility(View.VISIBLE);
                break;
            case "3":
                hideActions();
                logView.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Called before each set of buttons is shown, so a recycled row never keeps a button from
     * another status.
     */
    private void hideActions(){
        logView.setVisibility(View.GONE);
        pauseView.setVisibility(View.GONE);
        editView.setVisibility(View.GONE);
        enableView.setVisibility(View.GONE);
    }

}
