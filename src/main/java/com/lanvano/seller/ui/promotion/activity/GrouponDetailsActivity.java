/*
 * Shows one group-buy promotion handed over from the list screen. start puts the item into the
 * Intent under "data", and initView reads it back and copies its fields into the bound views, so
 * the screen works only when opened with an item passed that way.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Groupon;
import com.lanvano.seller.util.SellerUiUtils;

/**
 * Description: 团购商品详情
 */

public class GrouponDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_state)
    TextView mTvState;
    @Bind(R.id.tv_groupon_title)
    TextView mTvGrouponTitle;
    @Bind(R.id.tv_groupon_)
    TextView mTvGroupon;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.tv_views)
    TextView mTvViews;
    @Bind(R.id.tv_buyer_count)
    TextView mTvBuyerCount;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_groupbuy_price)
    TextView mTvGroupbuyPrice;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;

    /**
     * The item passed by start, read once in initView.
     */
    private Groupon.DatasBean mGroupon;

    public static void start(Context context, Groupon.DatasBean groupon) {
        Intent intent = new Intent(context, GrouponDetailsActivity.class);
        intent.putExtra("data", groupon);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_groupon_details;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("团购详情");

        mGroupon = getIntent().getParcelableExtra("data");
        mTvState.setText(mGroupon.getGroupbuy_state_text());
        mTvGrouponTitle.setText(mGroupon.getGroupbuy_name());
        mTvGroupon.setText(SellerUiUtils.emptyToNone(mGroupon.getRemark()));
        mTvStartTime.setText(mGroupon.getStart_time_text());
        mTvEndTime.setText(mGroupon.getEnd_time_text());
        mTvViews.setText(mGroupon.getViews());
        mTvBuyerCount.setText(mGroupon.getBuyer_count());
        mTvName.setText(mGroupon.getGoods_name());

        // Uses the goods image and falls back to the common image when it is null or empty.
        if (!TextUtils.isEmpty(mGroupon.getGoods_image())) {
            ImageLoader.load(mContext, mIvImage, mGroupon.getGoods_image());
        } else {
            ImageLoader.load(mContext, mIvImage, mGroupon.getGoodscommon_image());
        }
        // Both prices get a ¥ prefix; the goods price below is drawn struck through.
        mTvGroupbuyPrice.setText("¥" + mGroupon.getGroupbuy_price());
        mTvGoodsPrice.setText("¥" + mGroupon.getGoods_price());
        // OR-ing the strike flag into the current flags keeps whatever flags the paint already has
        // instead of replacing them.
        mTvGoodsPrice.getPaint().setFlags(mTvGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
