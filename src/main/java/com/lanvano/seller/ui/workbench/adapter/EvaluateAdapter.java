/*
 * Binds product reviews: goods name, formatted add time, the review, the seller's explanation, the
 * follow-up review with its explanation, the reviewer name and a star rating. The explanation area
 * and the follow-up block are child clicks handled by the host. The follow-up block and its
 * separator are shown only when follow-up content exists.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.EvaluateEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 评价列表
 */
public class EvaluateAdapter extends BaseQuickAdapter<EvaluateEntity.DatasBean, BaseViewHolder> {


    public EvaluateAdapter(List data) {
        super(R.layout.item_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateEntity.DatasBean item) {
        bindEvaluate(helper,(EvaluateEntity.DatasBean)item);
    }
    protected void bindEvaluate(BaseViewHolder holder, EvaluateEntity.DatasBean bean){
        holder.setText(R.id.tv_geval_goodsname,bean.getGeval_goodsname())
                .setText(R.id.tv_geval_addtime, SellerUiUtils.formatUnixTime(bean.getGeval_addtime()))
                .setText(R.id.tv_geval_content, SellerUiUtils.emptyToNone(bean.getGeval_content()))
                .setText(R.id.tv_geval_explain, SellerUiUtils.emptyToNone(bean.getGeval_explain()))
                .setText(R.id.tv_geval_content_again, SellerUiUtils.emptyToNone(bean.getGeval_content_again()))
                .setText(R.id.tv_geval_explain_again, SellerUiUtils.emptyToNone(bean.getGeval_explain_again()));

        // ll_geval_content_again is both a click target and the block that is hidden below, so it
        // receives no taps while it is GONE.
        holder.addOnClickListener(R.id.ll_explain_save)//解释
                .addOnClickListener(R.id.ll_geval_content_again);

        RatingBar ratingBar = holder.getView(R.id.ratingBar2);
        // The score string goes straight into Float.parseFloat, so a null score throws
        // NullPointerException and a non-numeric one throws NumberFormatException, and the bind
        // fails.
        ratingBar.setRating(Float.parseFloat(bean.getGeval_scores()));

        LinearLayout llAgainContent = holder.getView(R.id.ll_geval_content_again);
        View vAgain = holder.getView(R.id.vAgain);
        TextView tvFromMemberName = holder.getView(R.id.tv_geval_frommembername);
        tvFromMemberName.setText(bean.getGeval_frommembername());

        // The check uses the raw field, not the emptyToNone text set above. An empty follow-up
        // therefore keeps the block hidden even though its text view was filled.
        if (!TextUtils.isEmpty(bean.getGeval_content_again())) {//追评已评价
            vAgain.setVisibility(View.VISIBLE);
            llAgainContent.setVisibility(View.VISIBLE);
        } else {//追评未评价
            vAgain.setVisibility(View.GONE);
            llAgainContent.setVisibility(View.GONE);
        }
    }
}
